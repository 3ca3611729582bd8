/*
 * Helpers the market-area Robolectric tests share: starting the app through its splash screen
 * against the shared test backend, finding visible text views by exact text, tapping views, list
 * rows and texts, and driving the presale buy sheet until the order is placed. Search is a
 * depth-first walk from a root view that skips hidden subtrees. Every tap is followed by a
 * zero-timeout AppHost.waitFor, which lets the main looper run the work the tap posted before the
 * next step. Toast text is read from the app's own toast view, not from the platform toast text.
 */
package com.ixlelin.zfw.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.payconfirm.PreBuyConfirmActivity;
import com.ixlelin.zfw.ui.activity.start.SplashActivity;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the market-area tests: open the app, find and tap shown texts. */
public final class MarketScreens {

    /**
     * Only static helpers, so no instances are made.
     */
    private MarketScreens() {
    }

    /** Starts the app from its splash screen and returns the main screen. */
    public static MainActivity openMain() {
        AppHost.backend();
        AppHost.start(SplashActivity.class, null);
        // Waits up to 15000 ms for the splash screen to start the main screen and returns that
        // activity.
        return AppHost.follow(MainActivity.class, 15000);
    }

    /**
     * Starts the app from its splash screen and returns the controller of the main screen it opens,
     * for tests that hand the main screen a new intent later (as a finished screen's REORDER_TO_FRONT does).
     */
    public static ActivityController<MainActivity> openMainController() {
        AppHost.backend();
        AppHost.start(SplashActivity.class, null);
        // Rather than taking the activity the splash screen opened, this rebuilds MainActivity
        // from the intent the splash screen started it with and runs it through setup. The test
        // then owns a controller it can later hand a new intent to.
        return Robolectric.buildActivity(MainActivity.class, AppHost.started(MainActivity.class, 15000)).setup();
    }

    /**
     * Logs in through the login screen. Sessions earlier tests of this JVM left in the shared
     * backend are dropped first, so this login does not count as a login elsewhere for them.
     */
    public static void login(String tel, String password) {
        AppHost.backend();
        // Ends all sessions already in the backend before logging in, so only this login's session
        // is live afterwards.
        server.BackendServer.expireSessions();
        AppHost.login(tel, password);
    }

    /** Waits until a view under the activity shows the text. */
    public static boolean waitText(final Activity activity, final String text) {
        // Each poll searches the whole window from the decor view, for up to 10000 ms.
        return AppHost.waitFor(() -> find(activity.getWindow().getDecorView(), text) != null, 10000);
    }

    /** The first shown text view whose text is the given one. */
    public static TextView find(View root, String text) {
        // A view that is not VISIBLE ends the search in its whole subtree, so a matching text
        // under an INVISIBLE or GONE parent is never found. Parents are checked before their
        // children, and children in index order, so the first match in that order wins.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must be equal, so "丽江" does not match "丽江市". A null text becomes the
        // string "null".
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls a list to a row and returns the row's view, as shown. */
    public static View row(android.widget.ListView list, int position) {
        // setSelection only asks the list to bring the row into view, and the looper turn lays it
        // out. Child indexes do not equal adapter positions, so each shown child is mapped back to
        // its position. If the row still has no view, an AssertionError is thrown.
        list.setSelection(position);
        AppHost.waitFor(() -> true, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getPositionForView(list.getChildAt(i)) == position) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("row " + position + " not shown");
    }

    /** Taps a list row as a finger on it would. */
    public static void tapRow(android.widget.ListView list, int position) {
        // Passes the row's view, position and adapter id, the same values a real touch gives the
        // item-click listener.
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
        AppHost.waitFor(() -> true, 0);
    }

    /** Taps a view and lets the main looper run, as between two taps of a finger. */
    public static void tap(View view) {
        view.performClick();
        AppHost.waitFor(() -> true, 0);
    }

    /** Taps the nearest clickable view holding the shown text, as a finger on it would. */
    public static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        // Climbs from the matched text view to the first ancestor that has a click listener. At
        // the top of the tree, where the parent is not a View, it taps whatever view it reached,
        // even one without a listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * Buys days of the presale house 100004 (200 a day) through the presale buy sheet, as the
     * logged-in user whose pay password is 123456; returns when the order is placed.
     */
    public static void buyPresale(String days) {
        // Opens the sheet directly with the house code, daily price and name extras, without going
        // through the market list.
        PreBuyConfirmActivity sheet = AppHost.start(PreBuyConfirmActivity.class, new Intent()
                .putExtra("code", "100004").putExtra("price", "200").putExtra("name", "鼓浪屿·听涛阁"));
        ((android.widget.EditText) sheet.findViewById(R.id.time)).setText(days);
        tap(sheet.findViewById(R.id.prebuy_confim));
        final View confirm = sheet.findViewById(R.id.confirm_ll);
        // The confirm panel appears only after the first tap is handled, so the next taps wait up
        // to 5000 ms for it.
        if (!AppHost.waitFor(() -> confirm.getVisibility() == View.VISIBLE, 5000)) {
            throw new AssertionError("the sheet did not confirm");
        }
        // The box is ticked before the buy button is tapped.
        tap(sheet.findViewById(R.id.ll_buy_check));
        tap(sheet.findViewById(R.id.buy_confim));
        View keyboard = sheet.findViewById(R.id.Keyboard_pay);
        // Enters the pay password key by key by tapping the on-screen key whose text is that
        // digit.
        for (String key : new String[]{"1", "2", "3", "4", "5", "6"}) {
            tap(find(keyboard, key));
        }
        // The failure message carries the latest toast text, which shows why the order was
        // refused.
        if (!waitToast("委托成功")) {
            throw new AssertionError("the order was not placed: " + toast());
        }
    }

    /** Waits for a toast with the given text. */
    public static boolean waitToast(final String text) {
        // Only the latest toast is compared, so a matching toast that a later toast replaced does
        // not count.
        return AppHost.waitFor(() -> text.equals(toast()), 10000);
    }

    /** The text of the latest toast (the app's toasts carry it in their own view). */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown or the toast has no custom view.
        if (toast == null || toast.getView() == null) {
            return null;
        }
        View message = toast.getView().findViewById(com.ixlelin.zfw.R.id.message);
        // The text comes from the R.id.message view inside the toast's own layout. Null is
        // returned if that view is missing or is not a TextView.
        return message instanceof TextView ? String.valueOf(((TextView) message).getText()) : null;
    }
}
