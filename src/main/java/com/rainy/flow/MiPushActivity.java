/*
 * Activity the push library opens when a notification is tapped; it logs the message body, starts
 * MainActivity and then closes itself.
 */
package com.rainy.flow;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.umeng.message.UmengNotifyClickActivity;

public class MiPushActivity extends UmengNotifyClickActivity {
    private static String TAG = MiPushActivity.class.getName();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(new TextView(this));
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Log.i(TAG, "body" + body);
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
        // Zero transition animations make the hand-off look immediate, since this activity only
        // shows an empty TextView.
        overridePendingTransition(0, 0);
    }
}
