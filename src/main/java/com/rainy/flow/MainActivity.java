/*
 * Fetches a JSON list from the list_url string resource on a background task and shows its entries
 * as list rows. The task yields either the parsed entries or the caught exception. The main-thread
 * callback then either toasts the error or installs a FlowAdapter whose row clicks return here as
 * item ids to be toasted.
 */
package com.rainy.flow;

import android.app.ListActivity;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;

public class MainActivity extends ListActivity implements FlowAdapter.OnGetFlowClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AsyncTask<String, Void, Object>() {
            @Override
            protected Object doInBackground(String... url) {
                try (Reader reader = new InputStreamReader(new URL(url[0]).openStream())) {
                    return new Gson().fromJson(reader, ListBean.class).object;
                } catch (Exception e) {
                    // Returning the exception instead of throwing lets onPostExecute choose
                    // between the error toast and the adapter by checking the result's type.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof Exception) {
                    ToastUtils.showError((Exception) result);
                } else {
                    FlowAdapter adapter = new FlowAdapter((ArrayList<ListBean.ObjectBean>) result);
                    adapter.setOnGetFlowClickListener(MainActivity.this);
                    setListAdapter(adapter);
                }
            }
        }.execute(getString(R.string.list_url));
    }

    @Override
    public void onGetFlowClick(String itemId) {
        ToastUtils.show(itemId);
    }
}
