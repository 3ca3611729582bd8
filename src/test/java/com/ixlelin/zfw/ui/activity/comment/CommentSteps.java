package com.ixlelin.zfw.ui.activity.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.main.SettingActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.Store;

/** Shared steps of the comment tests: the seed's people, the board as a house page opens it, what screens show. */
public final class CommentSteps {
    public static final String ISSUER = "13800000000";
    public static final String ISSUER_PW = "issuer123";
    public static final String TRADER = "13800000001";
    public static final String TRADER_PW = "trader123";

    private CommentSteps() {
    }

    /** Opens a house's comment board as the house page's "more comments" does. */
    public static CommentActivity openBoard(String code) {
        // The backend must be running before its store is read.
        AppHost.backend();
        // The code must be a seeded house; otherwise h is null and h.name throws.
        Store.House h = BackendServer.get().getStore().houses.get(code);
        return AppHost.start(CommentActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("name", h.name).putExtra("code", code));
    }

    /** A comment the user wrote earlier on a house's board; returns it. */
    public static Store.Comment writtenBy(String tel, String code, String content) {
        Store s = BackendServer.get().getStore();
        // The store is locked so the new id and the insert happen as one step.
        synchronized (s) {
            Store.Comment c = new Store.Comment();
            c.id = s.nextId();
            c.code = code;
            c.userId = s.userByTel(tel).id;
            c.content = content;
            c.time = Store.now("yyyy-MM-dd HH:mm:ss");
            // Inserted at index 0, so the newest comment comes first.
            s.comments.add(0, c);
            return c;
        }
    }

    /** Logs out through the settings screen's log-out button and its confirmation. */
    public static void logout() {
        SettingActivity settings = AppHost.start(SettingActivity.class, new Intent());
        settings.findViewById(R.id.ll_login_out).performClick();
        // The latest dialog is taken as the confirmation the click just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        // Throws instead of returning false, so callers fail right at the logout.
        if (!AppHost.waitFor(() -> !MyApplication.getInstance().isLogin(), 5000)) throw new AssertionError("logout failed");
    }

    /** The first view under root that shows the text. */
    public static View withText(View root, String text) {
        // Depth-first search, parent before children, exact match on the text. It returns null
        // when nothing matches, and a caller that clicks the result then throws.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a toast with the text (the app's toasts carry it in their own view). */
    public static boolean toasted(final String text) {
        return AppHost.waitFor(() -> {
            Toast toast = ShadowToast.getLatestToast();
            // A toast may be missing or have no view; then there is no message to match.
            View message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.message);
            return message instanceof TextView && text.equals(((TextView) message).getText().toString());
        }, 5000);
    }

    /** Waits until a shown text of the screen contains the text. */
    public static boolean shows(final Activity a, final String text) {
        return AppHost.waitFor(() -> {
            // Matches by substring, so a longer text that contains the one given also counts.
            for (String t : AppHost.texts(a.getWindow().getDecorView())) if (t.contains(text)) return true;
            return false;
        }, 5000);
    }
}
