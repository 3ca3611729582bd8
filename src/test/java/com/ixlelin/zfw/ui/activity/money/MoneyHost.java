/*
 * Shared setup for the money tests. Accounts are made directly in the backend store under its
 * lock, then logged in through the app's login screen with the fixed password money123. The card,
 * pay password and Sina wallet helpers edit the same user record, so they run after newUser and
 * before the screen under test loads the account. The remaining helpers drive and read the UI:
 * taps that idle the main looper, depth-first lookup by exact text, and polling through
 * AppHost.waitFor for toasts, dialogs and texts.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import server.BackendServer;
import server.Store;

/** Shared setup of the money tests: a fresh account logged in through the app, toasts and dialogs read as shown. */
public final class MoneyHost {
    /**
     * Counter behind new phone numbers; it is only ever incremented here.
     */
    private static int next;

    private MoneyHost() {
    }

    /** Makes a new account with the given app balance on the backend; returns its phone number. */
    public static String newUser(double balance) {
        Store store = AppHost.backend().getStore();
        synchronized (store) {
            // Pre-incremented under the lock: the first call gives 13900000001 and the second
            // 13900000002. Past 9999 the suffix grows to five digits.
            String tel = "1390000" + String.format("%04d", ++next);
            // The password is stored as Store.md5 of money123, the same text that login types.
            store.newUser(tel, Store.md5("money123"), "86").balance = balance;
            return tel;
        }
    }

    /** Logs in through the app's login screen. */
    public static void login(String tel) {
        AppHost.login(tel, "money123");
    }

    /** A new account with the given balance, logged in through the app; returns its phone number. */
    public static String loginNewUser(double balance) {
        String tel = newUser(balance);
        login(tel);
        return tel;
    }

    /** Gives the account a withdrawal card and a pay password, as its earlier visits to the app would have. */
    public static void withCardAndPayPassword(String tel, String card, String payPassword) {
        Store store = BackendServer.get().getStore();
        synchronized (store) {
            Store.User u = store.userByTel(tel);
            Store.Card c = new Store.Card();
            // The card id comes from the store's shared id counter, and the card is marked as the
            // default.
            c.id = store.nextId();
            c.card = card;
            c.type = "1";
            c.owner = u.name;
            c.isDefault = "1";
            u.cards.add(c);
            // The pay password is hashed with the app's own Md5Utils rather than Store.md5.
            u.payPassword = com.ixlelin.zfw.utils.Md5Utils.MD5(payPassword);
        }
    }

    /** Gives the account an open Sina wallet: real name, a confirmed card and its pay password, as onboarding leaves it. */
    public static void withSinaWallet(String tel, String bankCode, String cardNo, String phone) {
        Store store = BackendServer.get().getStore();
        synchronized (store) {
            Store.User u = store.userByTel(tel);
            // Every field of a finished wallet is set together: activated, a real name and id
            // number, a confirmed card and a set password.
            u.sinaActivated = true;
            u.realName = "张三";
            u.certNo = "11010119900307123X";
            Store.SinaCard c = new Store.SinaCard();
            c.cardId = store.nextId();
            c.bankCode = bankCode;
            c.accountNo = cardNo;
            c.phone = phone;
            c.province = "北京市";
            c.city = "北京市";
            c.confirmed = true;
            u.sinaCard = c;
            u.sinaPasswordSet = true;
        }
    }

    /** Opens the main screen's "mine" tab and taps one of its entries; returns the screen it opens. */
    public static <T extends android.app.Activity> T fromMineTab(int entry, Class<T> screen) {
        // Each call starts a fresh MainActivity; the mine tab is the last child of its radio
        // group.
        final android.app.Activity main = AppHost.start(com.ixlelin.zfw.ui.activity.main.MainActivity.class, new android.content.Intent());
        android.view.ViewGroup tabs = (android.view.ViewGroup) main.findViewById(R.id.main_rgp);
        tap(tabs.getChildAt(tabs.getChildCount() - 1));
        final int id = entry;
        // Waits up to 5 s for the entry to exist and be shown before tapping it.
        AppHost.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View v = main.findViewById(id);
                return v != null && v.isShown();
            }
        }, 5000);
        tap(main.findViewById(entry));
        return AppHost.follow(screen, 5000);
    }

    /** Types digits on the app's number keyboard. */
    public static void typeKeys(View keyboard, String digits) {
        for (char ch : digits.toCharArray()) {
            // Each key is found by its exact label, so the digits are matched one character at a
            // time, and a missing key fails the test at once.
            View key = find(keyboard, String.valueOf(ch));
            if (key == null) throw new AssertionError("no key " + ch);
            key.performClick();
        }
    }

    /**
     * Returns the account's live store record, read under the lock, so fields read later reflect
     * what the backend has changed since.
     */
    public static Store.User user(String tel) {
        Store store = BackendServer.get().getStore();
        synchronized (store) {
            return store.userByTel(tel);
        }
    }

    /** The text of the latest toast, or "" when none. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        // A custom toast view carries its text in R.id.message. A plain toast falls back to the
        // shadow's text, and no toast gives "".
        if (toast.getView() != null) {
            TextView message = (TextView) toast.getView().findViewById(R.id.message);
            if (message != null) return message.getText().toString();
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text;
    }

    /** Waits until the latest toast says the given text. */
    public static boolean waitToast(final String text, long ms) {
        return AppHost.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return toast().contains(text);
            }
        }, ms);
    }

    /** Waits for a shown dialog whose texts contain the given text. */
    public static Dialog waitDialog(final String text, long ms) {
        // A one-element array holds the match because the anonymous Callable can only write
        // through an effectively final local.
        final Dialog[] found = new Dialog[1];
        AppHost.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest dialog is checked, and only while it is showing.
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing() && String.valueOf(AppHost.texts(d.getWindow().getDecorView())).contains(text)) {
                    found[0] = d;
                }
                return found[0] != null;
            }
        }, ms);
        // Fails, naming the text, when no matching dialog appeared within ms.
        if (found[0] == null) throw new AssertionError("no dialog saying " + text);
        return found[0];
    }

    /** Clicks a view as a user's tap, then lets the main looper run (ButterKnife lets one click through per frame). */
    public static void tap(View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the view of a dialog that shows the given text. */
    public static void click(Dialog dialog, String text) {
        View v = find(dialog.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in the dialog");
        v.performClick();
    }

    /** Waits until the view's shown texts contain the text. */
    public static boolean waitText(final View root, final String text, long ms) {
        return AppHost.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> texts = AppHost.texts(root);
                for (String t : texts) if (t.contains(text)) return true;
                return false;
            }
        }, ms);
    }

    static View find(View v, String text) {
        // Matches the whole text exactly, searching depth first; the first hit wins.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
