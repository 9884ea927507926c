/*
 * Base class for the app's Robolectric tests. Before each test it gets the stub server and the
 * application and starts ARouter again on that application. Its helpers drive the app as a user
 * would. Server answers arrive on other threads, so every helper that waits runs the main looper
 * in a polling loop through await. login, open, pick and click build on this loop, and Answer
 * turns an ApiCallback into a value a test can wait for.
 */
package com.selriro.linglu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selriro.linglu.api.Api;
import com.selriro.linglu.api.ApiCallback;
import com.selriro.linglu.entity.HttpEntity;
import com.selriro.linglu.entity.User;
import com.selriro.linglu.utils.UserUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stub server, started once in this JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Shared by every test in the JVM, so each login uses a phone number that no earlier test has
     * registered.
     */
    private static final AtomicInteger MOBILES = new AtomicInteger();

    protected StubServer server;
    protected Application app;

    @Before
    public void startApp() throws IOException {
        server = StubServer.start(StubServer.PORT, StubServer.DEFAULT_DATA);
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps its state in statics, which outlive a test: start it again on this app.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    /**
     * Runs the main looper until done holds, as answers from the server arrive on other threads.
     */
    protected static void await(BooleanSupplier done) {
        // Gives up after ten seconds of wall time, checking every 20 ms.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first delivers the callbacks that worker threads have posted to the main
            // looper before done is checked.
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs a new phone number in through Api, as LoginActivity does; returns the number.
     */
    protected String login() {
        // Numbers run 13900000001, 13900000002 and so on; %04d pads the counter to four digits, so
        // numbers keep eleven digits for the first 9999 logins.
        String mobile = "1390000" + String.format("%04d", MOBILES.incrementAndGet());
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // The code answer itself is ignored; the wait is on the server, which records the last
        // code sent to each number.
        Api.getCode(app, params, new Answer<com.selriro.linglu.entity.CodeData>() {
        });
        await(() -> server.lastCode(mobile) != null);
        params.put("code", server.lastCode(mobile));
        Answer<User> answer = new Answer<User>() {
        };
        Api.Login(app, params, answer);
        // Saved as LoginActivity would save it, so later Api calls carry this user's token.
        UserUtils.saveUser(answer.await());
        return mobile;
    }

    /**
     * The screen that the app asked to start last, or fails when it asked for none.
     */
    protected Intent started() {
        // getNextStartedActivity removes the intent from the queue, so each call returns the next
        // start and never the same one twice.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    /**
     * Opens a route as the app does, and starts the screen it names.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Uri uri) {
        // ARouter asks the application to start the activity, and Robolectric only records that
        // request, so launch builds the activity from the recorded intent.
        ARouter.getInstance().build(uri).navigation();
        return (T) launch(started());
    }

    protected static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Answers the gallery that the screen opened last with a picture file.
     */
    protected void pick(Activity activity) throws IOException {
        File file = File.createTempFile("picked", ".png", app.getCacheDir());
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The intent taken here is the gallery request, and the activity receives RESULT_OK with
        // the file's uri as if the picker had returned it.
        shadowOf(activity).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks a view and returns the toast it shows, if any; the looper runs so that the next
     * click is taken.
     */
    protected static String click(Activity activity, int id) {
        // Reset so that a toast from an earlier step is not returned for this click; null means
        // the click showed no toast.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void clickItem(RecyclerView list, int position) {
        // Waits until the item is bound and laid out, since the adapter fills in asynchronously.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * An ApiCallback that keeps the answer; subclass it anonymously so that its type is known.
     */
    protected abstract static class Answer<T> extends ApiCallback<T> {
        /**
         * data stays null on failure and failure stays null on success; done is set in either
         * case.
         */
        T data;
        String failure;
        boolean done;

        @Override
        public void onSuccess(T data, HttpEntity<T> entity) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFail(int code, String msg) {
            failure = msg;
            done = true;
        }

        /**
         * Returns null when the call failed; tests then read failure.
         */
        T await() {
            AppTest.await(() -> done);
            return data;
        }
    }
}
