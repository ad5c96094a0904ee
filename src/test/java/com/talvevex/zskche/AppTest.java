package com.talvevex.zskche;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.server.StubServer;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.Socket;
import java.net.URI;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the server stand-in on 127.0.0.1 (answers given per test), the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(new File("target/no-data"), 0);
        server.start();
        System.setProperty("zskche.base_url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The state a successful login leaves (LoginActivity.dealWithLogin). */
    protected void login(String accType) {
        Account account = Account.getAccount();
        account.setSid("sid-1");
        account.setToken("token-1");
        account.setTelephone("13800138000");
        account.setAcc_type(accType);
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** Runs the main looper until every request has been answered and none came for a while (answers shown). */
    protected void settle() {
        int seen = -1;
        for (int i = 0; i < 80 && (seen != server.requests().size() || server.answered() < seen); i++) {
            seen = server.requests().size();
            for (int j = 0; j < 8; j++) {
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        }
    }

    /** Holds the server, which answers one request at a time, until release: answers then come after what the test did meanwhile. */
    protected Socket hold() throws Exception {
        Socket hold = new Socket("127.0.0.1", URI.create(server.url()).getPort());
        hold.getOutputStream().write("POST /hold HTTP/1.1\r\nContent-Length: 1\r\n\r\n".getBytes());
        Thread.sleep(200);
        return hold;
    }

    protected void release(Socket hold) throws Exception {
        hold.getOutputStream().write('x');
        settle();
        hold.close();
    }

    /** Drags the list up at its end, which asks for the next page. */
    protected static void pullUp(View ptr) {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}})
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
    }

    /** Shows the screen's first page, then asks for the next one (answered by nextPage) and leaves before the answer comes. */
    protected void leaveWhileTheNextPageLoads(Class<? extends Activity> cls, String path, String nextPage) throws Exception {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls).setup();
        settle();
        server.answer(path, nextPage);
        Socket hold = hold();
        pullUp(((BaseRefreshView) c.get().findViewById(R.id.bsview)).getmRefreshView());
        shadowOf(Looper.getMainLooper()).idle();
        c.pause().stop().destroy();
        release(hold);
    }

    /** The last request the server got on this path. */
    protected StubServer.Request request(String path) {
        List<StubServer.Request> requests = server.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        throw new AssertionError("no request to " + path + " in " + requests);
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
