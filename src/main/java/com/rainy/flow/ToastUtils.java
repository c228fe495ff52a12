/*
 * Shows short toasts through the application context, and turns exception messages into
 * user-facing text by matching substrings.
 */
package com.rainy.flow;

import android.widget.Toast;

public class ToastUtils {

    private static Toast mToast;

    public static void show(String str) {
        String text = str;
        if (str == null) {
            text = "";
        }

        Toast.makeText(App.gContext, text, Toast.LENGTH_SHORT).show();
    }


    public static void showError(Exception e) {

        // A null exception or message gets a fixed notice, which also keeps the contains calls
        // below from failing.
        if(e==null||e.getMessage()==null) {
            show("发生异常,异常内容为空");
            return;
        }
        // Checks run in order, so a message that matches several substrings gets the first one's
        // text.
        if (e.getMessage().contains("Unable to resolve host")) {
            show("无网络,请检查网络连接");

        } else if (e.getMessage().contains("Failed to connect to")) {
            show("您没有联网,请检查网络连接");
        } else if (e.getMessage().contains("timeout")) {
            show("连接超时");
        } else {
            show(e.getMessage());
        }
    }
}
