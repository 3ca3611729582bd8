package com.ixlelin.zfw.ui.activity.login;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.start.SplashActivity;

import org.robolectric.shadows.ShadowToast;

/** Shared steps of the account tests: start the app, open the login screen from the Mine tab, read toasts. */
public final class Account {
    private Account() {
    }

    /** Lets the main looper run what is due, as between two taps of a user. */
    public static void settle() {
        AppHost.waitFor(() -> true, 0);
    }

    /** Starts a screen from its manifest entry (or with the intent the app sends). */
    public static <T extends android.app.Activity> T start(Class<T> type, android.content.Intent intent) {
        AppHost.backend();
        return AppHost.start(type, intent);
    }

    /** Starts the app from its launcher and returns the main screen. */
    public static MainActivity startApp() {
        AppHost.backend();
        // There is no intent here. The splash leads on to the main screen, which gets up to 15 s.
        AppHost.start(SplashActivity.class, null);
        return AppHost.follow(MainActivity.class, 15000);
    }

    /** Opens the Mine tab and taps its "not logged in" avatar, which opens the login screen. */
    public static LoginActivity openLogin(MainActivity main) {
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.main_rgp);
        ((RadioButton) tabs.getChildAt(3)).setChecked(true);
        // The result of this wait is ignored, so a missing avatar fails on the click below.
        AppHost.waitFor(() -> main.findViewById(R.id.iv_nologin) != null
                && main.findViewById(R.id.iv_nologin).isShown(), 5000);
        main.findViewById(R.id.iv_nologin).performClick();
        return AppHost.follow(LoginActivity.class, 5000);
    }

    /** A user of the backend made for one test (password "pass1234"), so tests share no account state. */
    public static String newUser(String tel) {
        server.Store store = AppHost.backend().getStore();
        // The user is added under the store's lock so it does not interleave with other access to
        // the store.
        synchronized (store) {
            store.newUser(tel, server.Store.md5("pass1234"), "86");
        }
        return tel;
    }

    /**
     * Logs in from the Mine tab with a password, answering the SMS check a new device gets, and
     * returns the main screen the login screen opens.
     */
    public static MainActivity login(MainActivity main, String tel, String password) {
        LoginActivity login = openLogin(main);
        ((android.widget.EditText) login.findViewById(R.id.ed_phone)).setText(tel);
        ((android.widget.EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        // Stops at whichever comes first: logged in, or the SMS code field shown for a new device.
        AppHost.waitFor(() -> com.ixlelin.zfw.app.MyApplication.getInstance().isLogin()
                || login.findViewById(R.id.zh_login_sms).getVisibility() == View.VISIBLE, 5000);
        // Not being logged in here means the SMS step is due. The backend's last code for this
        // number is entered and the form is sent again.
        if (!com.ixlelin.zfw.app.MyApplication.getInstance().isLogin()) {
            ((android.widget.EditText) login.findViewById(R.id.zh_login_sms_validate))
                    .setText(server.BackendServer.lastSmsCode(tel));
            login.findViewById(R.id.login_btn).performClick();
        }
        // A failed login puts the last toast in the error message.
        if (!AppHost.waitFor(() -> com.ixlelin.zfw.app.MyApplication.getInstance().isLogin(), 5000)) {
            throw new AssertionError("login failed for " + tel + ", last toast: " + toast());
        }
        return AppHost.follow(MainActivity.class, 5000);
    }

    /** Clicks the view showing this text in the dialog on screen. */
    public static void clickInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts, since the latest one may already be
        // dismissed.
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shows");
        }
        View view = AppHost.find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("the dialog has no \"" + text + "\": " + AppHost.texts(dialog.getWindow().getDecorView()));
        }
        view.performClick();
    }

    /** The texts of the dialog on screen, empty when none shows. */
    public static java.util.List<String> dialogTexts() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return new java.util.ArrayList<>();
        }
        return AppHost.texts(dialog.getWindow().getDecorView());
    }

    /** The text of the last toast the app showed, or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // A toast with its own view holds the text in R.id.message. Otherwise the shadow's
        // recorded text is used.
        if (t.getView() != null) {
            View m = t.getView().findViewById(R.id.message);
            if (m instanceof TextView) {
                return ((TextView) m).getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the app shows a toast with this text. */
    public static void expectToast(String text) {
        // The whole toast text must match, not just part of it.
        if (!AppHost.waitFor(() -> text.equals(toast()), 5000)) {
            throw new AssertionError("expected the toast \"" + text + "\", last toast: " + toast());
        }
    }
}
