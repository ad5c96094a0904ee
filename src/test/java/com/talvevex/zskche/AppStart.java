/*
 * The test drives the app the way a person first opening it would, under Robolectric with native
 * graphics, and leaves PNG pictures and printed view trees for inspection. After each step that
 * can change the screen, start calls settle, shot and print in turn: the first screen, the first
 * shown list scrolled to its end, and each tab. settle is the only wait, and it judges from the
 * server's request count alone. The base address goes to the app through a system property, so it
 * must be set before the activity is built. The server is stopped in finally, also when a step
 * throws.
 */
package com.talvevex.zskche;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.talvevex.zskche.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as the launcher would do it: `mvn -B test -Dtest=AppStart`. Runs the server stand-in on 127.0.0.1
 * with the data in stubs/data, launches the manifest's MAIN/LAUNCHER activity, waits for the first answers to show,
 * prints the view tree and writes target/start/start.png (start-end.png: the home list scrolled to its end; one
 * picture and tree per main tab, clicked in turn).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 is passed in, and the test reads the address back from url() instead of assuming
        // one.
        StubServer server = new StubServer(new File("stubs/data"), 0);
        server.start();
        // Set before the launcher activity is built, so every request of the run goes to this
        // server.
        System.setProperty("zskche.base_url", server.url());
        try {
            // Resolving the class from the launcher intent follows whatever activity the manifest
            // marks; if none is marked, launch is null and getComponent fails.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
            Class<?> main = Class.forName(launch.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible, so the decor view is
            // attached and sized before anything is drawn.
            ActivityController<?> controller = Robolectric.buildActivity(main.asSubclass(android.app.Activity.class), launch).setup();
            View decor = controller.get().getWindow().getDecorView();
            settle(server);
            File dir = new File("target/start");
            // mkdirs returns false when the folder already exists; the result is ignored, and
            // reruns overwrite the pictures.
            dir.mkdirs();
            shot(decor, new File(dir, "start.png"));
            print(decor, "");
            // firstList searches depth first, so on a screen with several shown lists only the
            // earliest in child order is scrolled.
            AbsListView home = firstList(decor);
            if (home != null) {
                // Selecting the last position scrolls the list to its end; the following settle
                // waits in case the scroll leads to new requests.
                home.setSelection(home.getCount() - 1);
                settle(server);
                shot(decor, new File(dir, "start-end.png"));
                print(home, "");
            }
            // Looked up by name through getIdentifier, which returns 0 for an unknown name; such
            // names, and ids not in this window, are skipped. rl_home comes last, so the run ends
            // on the first tab.
            String[] tabs = {"rl_task_car", "rl_find", "rl_me", "rl_home"};
            for (String tab : tabs) {
                int id = controller.get().getResources().getIdentifier(tab, "id", BuildConfig.APPLICATION_ID);
                View item = id == 0 ? null : decor.findViewById(id);
                if (item == null) continue;
                item.performClick();
                settle(server);
                System.out.println("== tab " + tab);
                print(decor, "");
                shot(decor, new File(dir, tab + ".png"));
            }
            // Prints every request the server recorded during the whole run.
            for (StubServer.Request request : server.requests()) System.out.println("request: " + request);
            System.out.println("pictures in " + dir.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void settle(StubServer server) throws InterruptedException {
        // Starting at -1 makes the first pass always run, because a request count is never
        // negative.
        int seen = -1;
        // Each pass sleeps 10 × 50ms of real time so network threads can finish, and advances the
        // main looper 10 × 20ms. Passes stop after the first one that saw no new request, or after
        // 40 passes, which is about 20 seconds of sleep.
        for (int i = 0; i < 40 && seen != server.requests().size(); i++) {
            seen = server.requests().size();
            for (int j = 0; j < 10; j++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        }
    }

    private static AbsListView firstList(View view) {
        // isShown leaves out lists inside hidden tabs or parents, so the list picked is one the
        // user can see.
        if (view instanceof AbsListView && view.isShown()) return (AbsListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AbsListView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are left out, together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only ids whose top byte is 0x7f, the app's own resource range, are named. Generated ids
        // have a top byte of 0, and getResourceEntryName would throw for them.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private static void shot(View view, File file) throws Exception {
        // Measures and lays out again at the view's current size, so newly loaded or scrolled
        // content is placed before drawing; a zero-sized view makes createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getWidth(), view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
