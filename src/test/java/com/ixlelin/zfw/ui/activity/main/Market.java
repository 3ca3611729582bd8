package com.ixlelin.zfw.ui.activity.main;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.utils.Md5Utils;

import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertTrue;

/** Shared steps of the market and trading tests: the trader with a pay password, waiting for texts. */
public final class Market {
    /**
     * The seeded trader. Tests type PAY_PASSWORD in plain digits, while the backend keeps its MD5
     * hash.
     */
    public static final String TRADER = "13800000001";
    public static final String PAY_PASSWORD = "123456";

    private Market() {
    }

    /** Logs the trader in through the app after giving him a pay password on the backend. */
    public static Store.User loginTrader() {
        return login(TRADER, "trader123");
    }

    /** Logs a seeded user in through the app after giving him this password and a pay password on the backend. */
    public static Store.User login(String tel, String password) {
        AppHost.backend();
        Store.User user = store().userByTel(tel);
        // Other tests of the run may have changed these passwords.
        user.password = Store.md5(password);
        user.payPassword = Md5Utils.MD5(PAY_PASSWORD);
        AppHost.login(tel, password);
        return user;
    }

    public static Store store() {
        return BackendServer.get().getStore();
    }

    /** Waits until the activity shows the text. */
    public static void waitText(final Activity activity, final String text) {
        // The failure message lists every text the window shows, to tell what was there instead.
        assertTrue("shows " + text + ": " + AppHost.texts(activity.getWindow().getDecorView()),
                AppHost.waitFor(() -> AppHost.texts(activity.getWindow().getDecorView()).contains(text), 10000));
    }

    /** Waits until a toast with the text is shown, then forgets it so the next wait needs a new one. */
    public static void waitToast(final String text) {
        assertTrue("toast " + text + ", last: " + AppHost.lastToast(),
                AppHost.waitFor(() -> text.equals(AppHost.lastToast()), 10000));
        ShadowToast.reset();
    }

    /** Opens the house's quote detail, fills its buy form, once it shows a price, with the days and confirms it. */
    public static DetailsActivity confirmBuyForm(String house, String days) {
        DetailsActivity detail = ConfimBuyActivityTest.openDetail(house);
        // Retried on each poll, because a click can be lost to the debounce or come before the
        // quote has loaded. Clicking stops once a price shows.
        assertTrue(AppHost.waitFor(() -> {
            if (detail.price.getText().length() == 0) {
                click(detail, com.ixlelin.zfw.R.id.relative_buy);
            }
            return detail.price.getText().length() > 0;
        }, 10000));
        detail.time.setText(days);
        click(detail, com.ixlelin.zfw.R.id.prebuy_confim);
        return detail;
    }

    /** Clicks the row of an adapter view whose item view shows the text. */
    public static void clickRow(final AdapterView<?> list, final String text) {
        assertTrue("a row shows " + text, AppHost.waitFor(() -> rowOf(list, text) >= 0, 10000));
        int row = rowOf(list, text);
        // A new item view is built for the row, because the row need not be laid out as a child of
        // the list.
        View item = list.getAdapter().getView(row, null, list);
        list.performItemClick(item, row, list.getAdapter().getItemId(row));
    }

    /**
     * Index of the first adapter row whose built view shows the text. Returns -1 without an
     * adapter or a match. Every row's view is built on each call.
     */
    public static int rowOf(AdapterView<?> list, String text) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        if (adapter == null) {
            return -1;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            if (AppHost.texts(adapter.getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Types the pay password on the app's own pay keyboard (keys 1..9, position 10 is 0). */
    public static void typePayPassword(Activity activity, String digits) {
        com.ixlelin.zfw.widget.keyboard.Keyboard keyboard = (com.ixlelin.zfw.widget.keyboard.Keyboard)
                activity.findViewById(com.ixlelin.zfw.R.id.Keyboard_pay);
        for (char c : digits.toCharArray()) {
            // Maps digits to keyboard positions, e.g. '1' -> 0 (row 0, key 0), '9' -> 8 (row 2,
            // key 2), '0' -> 10 (row 3, key 1).
            int key = c == '0' ? 10 : c - '1';
            ((android.view.ViewGroup) keyboard.getChildAt(key / 3)).getChildAt(key % 3).performClick();
        }
    }

    /** Clicks a view as a user does: the app's debounced click listeners take one click per frame. */
    public static void click(Activity activity, int id) {
        // The empty waits before and after keep this click from sharing a frame with the one
        // before it and let its work run.
        AppHost.waitFor(() -> true, 0);
        activity.findViewById(id).performClick();
        AppHost.waitFor(() -> true, 0);
    }

    /** Clicks the view showing the text in a dialog the app shows, the latest first. */
    public static void clickDialogButton(final String text) {
        assertTrue("a dialog shows " + text, AppHost.waitFor(() -> dialogButton(text) != null, 5000));
        dialogButton(text).performClick();
        AppHost.waitFor(() -> true, 0);
    }

    static View dialogButton(String text) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Newest first, and only dialogs still showing, so a dismissed dialog with the same text
        // is never clicked.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                View found = AppHost.find(dialogs.get(i).getWindow().getDecorView(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view must be a TextView; any other view fails the cast.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
