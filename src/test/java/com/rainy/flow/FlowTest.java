/*
 * Robolectric tests for toast text, the list screen and push-message handling. The toast test
 * expects null text to show as empty, certain network-error messages to become fixed texts, and
 * any other message to pass through unchanged. The list test first runs with no server, so the
 * fetch fails. It then serves two rows from a local HTTP server and checks each row's remark and
 * click toast. The push test feeds a notification message and expects MainActivity to start and
 * the push activity to finish.
 */
package com.rainy.flow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    @Test
    public void toasts() {
        ToastUtils.show(null);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        ToastUtils.showError(null);
        assertEquals("发生异常,异常内容为空", ShadowToast.getTextOfLatestToast());
        String[][] cases = {{null, "发生异常,异常内容为空"}, {"Unable to resolve host x", "无网络,请检查网络连接"},
                {"Failed to connect to x", "您没有联网,请检查网络连接"}, {"timeout", "连接超时"}, {"x", "x"}};
        for (String[] c : cases) {
            ToastUtils.showError(new Exception(c[0]));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void mainShowsServedRowsOrError() throws Exception {
        // Runs AsyncTask background work directly on the calling thread, so the fetch completes
        // during activity setup instead of on a pool thread the test would have to wait for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // No server is listening yet, so the fetch throws and the activity toasts the error
        // without ever setting an adapter.
        assertNull(Robolectric.setupActivity(MainActivity.class).getListAdapter());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        byte[] json = "{\"object\":[{\"itemId\":\"a\",\"remark\":\"Ra\"},{\"itemId\":\"b\",\"remark\":\"Rb\"}]}".getBytes();
        // Binds localhost:8080 with the default backlog. The two-row assertions hold only if
        // list_url points at this server's /list.json path.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/list.json", exchange -> {
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        ListAdapter list = Robolectric.setupActivity(MainActivity.class).getListAdapter();
        assertEquals(2, list.getCount());
        String[] ids = {"a", "b"};
        for (int i = 0; i < ids.length; i++) {
            View row = list.getView(i, null, null);
            assertEquals("R" + ids[i], ((TextView) row.findViewById(R.id.tvName)).getText().toString());
            // Clicking the row's get-flow view should toast that row's itemId through
            // onGetFlowClick.
            row.findViewById(R.id.tvGetFlow).performClick();
            assertEquals(ids[i], ShadowToast.getTextOfLatestToast());
        }
        server.stop(0);
    }

    @Test
    public void pushClickOpensMain() {
        MiPushActivity activity = Robolectric.setupActivity(MiPushActivity.class);
        activity.onMessage(new Intent().putExtra("body",
                "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"text\":\"hi\"}}"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
