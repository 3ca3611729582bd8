package com.ixlelin.zfw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for tests and the launcher: starts the backend stand-in, starts activities the
 * way Android does from the intents the app sends, runs the main looper while the app waits for
 * its server, and reads what a screen shows.
 */
public final class AppHost {
    /**
     * One backend for every test in the JVM. It is started on first use and never stopped.
     */
    private static BackendServer backend;

    private AppHost() {
    }

    /** Starts the backend stand-in once, on the port of the app's "zfw.api" setting. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start();
        }
        return backend;
    }

    /** Runs the main looper, advancing its clock, until the condition holds or the time is up. */
    public static boolean waitFor(Callable<Boolean> condition, long millis) {
        // The deadline is in wall-clock time, while each pass moves the looper's clock 50 ms. App
        // timers can therefore fire faster than real time.
        long end = System.currentTimeMillis() + millis;
        try {
            while (true) {
                // The looper runs before the condition is first checked, so even millis 0 gives at
                // least one 50 ms pass. The callers' waitFor(() -> true, 0) relies on this.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (Boolean.TRUE.equals(condition.call())) {
                    return true;
                }
                if (System.currentTimeMillis() > end) {
                    return false;
                }
                // The real-time pause lets the backend's own threads answer the app's network
                // calls.
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // Exceptions from the condition, and interruption, become unchecked so the test fails
            // rather than reading them as false.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs in through the app's own login screen, answering the SMS check the backend asks for on
     * a new device; returns when the app counts itself logged in.
     */
    public static void login(String tel, String password) {
        // The backend has to be listening before the login screen sends its request.
        backend();
        final LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.ed_phone)).setText(tel);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        Callable<Boolean> loggedIn = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.getInstance().isLogin();
            }
        };
        // Login stays pending when the backend asks for an SMS check on a new device. The code it
        // issued is typed in and login is sent again, for at most 10 s in all.
        if (!waitFor(loggedIn, 5000)) {
            ((EditText) login.findViewById(R.id.zh_login_sms_validate)).setText(BackendServer.lastSmsCode(tel));
            login.findViewById(R.id.login_btn).performClick();
            if (!waitFor(loggedIn, 5000)) {
                throw new AssertionError("login failed for " + tel);
            }
        }
    }

    /** Builds and shows an activity as Android would. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Every start re-enables ButterKnife clicks, so a screen built after an earlier test can
        // still be tapped.
        clicksEnabled();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        return controller.get();
    }

    /** Waits for the app to start an activity of the given class and starts it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(final Class<T> type, long millis) {
        return start(type, started(type, millis));
    }

    /** Waits for the app to start an activity of the given class and returns the intent, without starting it. */
    public static Intent started(final Class<?> type, long millis) {
        final Intent[] found = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next;
                // This drains every queued start, keeping the last matching one and dropping the
                // rest. A later started() call for another class will not see intents consumed
                // here.
                while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                        found[0] = next;
                    }
                }
                return found[0] != null;
            }
        }, millis);
        // The result of waitFor is not used. The found intent is what decides success.
        if (found[0] == null) {
            throw new AssertionError("the app did not start " + type.getSimpleName());
        }
        return found[0];
    }

    /**
     * ButterKnife lets one click through per frame and enables clicks again by a message on the
     * main looper; Robolectric drops that message between tests, so it is enabled here.
     */
    public static void clicksEnabled() {
        try {
            // This reads the private static field by name. If the library renames it, every start
            // fails with IllegalStateException.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown text views under a view, in screen order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so the list has only views that show something.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The shown text view under a view whose text is exactly this one, or null. */
    public static View find(View view, String text) {
        // isShown also requires every ancestor to be visible and the view to be attached. Matches
        // are found depth-first and the first one wins.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast (the app's toasts show their text in a view of their own). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast without a view of its own only has the text Robolectric recorded.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = texts(toast.getView());
        // A custom toast view showing no text gives "", not null.
        return texts.isEmpty() ? "" : texts.get(0);
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view measures 0. The shot then falls back to 480×800 so
        // createBitmap gets a valid size.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file's path must include a parent directory; a bare file name has none.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // The stream is closed even when compress throws.
            out.close();
        }
        return file;
    }
}
