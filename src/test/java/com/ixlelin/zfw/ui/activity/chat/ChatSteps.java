package com.ixlelin.zfw.ui.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the chat tests: log in and reach the main screen, and the seed's people. */
public final class ChatSteps {
    /**
     * Seeded users of the backend, with their login passwords.
     */
    public static final String ISSUER = "13800000000";
    public static final String ISSUER_PW = "issuer123";
    public static final String TRADER = "13800000001";
    public static final String TRADER_PW = "trader123";

    private ChatSteps() {
    }

    /**
     * Logs in through the login screen, runs the chat service the login starts, and opens the main
     * screen the login leads to.
     */
    public static MainActivity mainAs(String tel, String password) {
        AppHost.login(tel, password);
        Intent service;
        // Robolectric only records started services. This drains the queue and runs HXChatService
        // alone; other started services are dropped.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (HXChatService.class.getName().equals(service.getComponent().getClassName())) {
                // startCommand takes flags 0 and start id 1.
                Robolectric.buildService(HXChatService.class, service).create().startCommand(0, 1);
            }
        }
        return AppHost.follow(MainActivity.class, 5000);
    }

    /** Opens a tab of the main screen (0 market .. 3 mine). */
    public static void tab(MainActivity main, int index) {
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(index)).performClick();
        // 300 ms of looper time lets the chosen tab load before the caller reads it.
        AppHost.waitFor(() -> true, 300);
    }

    /** A user's tap: the app has run what the last tap posted (ButterKnife lets one click through per main-loop pass). */
    public static void tap(View view) {
        // The pass before the click runs the click re-enable the previous tap posted. The pass
        // after runs what this click posted.
        AppHost.waitFor(() -> true, 0);
        view.performClick();
        AppHost.waitFor(() -> true, 0);
    }

    /** Waits until the screen shows the text (outside input boxes), failing with what it shows instead. */
    public static void shows(final Activity activity, final String text) {
        final View root = activity.getWindow().getDecorView();
        if (!AppHost.waitFor(() -> {
            // Scrolling on each poll lets rows that arrived since the last check get laid out and
            // counted.
            scrollDown(activity);
            return shown(root).contains(text);
        }, 5000)) {
            // The list's height and row count tell a list that was never laid out from one that is
            // empty.
            View list = activity.findViewById(R.id.list);
            String rows = list instanceof android.widget.ListView ? " list " + list.getHeight() + "px, "
                    + ((android.widget.ListView) list).getAdapter().getCount() + " rows" : "";
            throw new AssertionError("\"" + text + "\" not shown; shown: " + shown(root) + rows);
        }
    }

    /** The texts a screen shows, leaving out what is typed in its input boxes. */
    public static java.util.List<String> shown(View root) {
        java.util.List<String> texts = AppHost.texts(root);
        for (View input : inputs(root, new java.util.ArrayList<View>())) {
            // remove drops only the first equal text. A label that reads the same as typed input
            // can be removed instead of the input's own entry.
            texts.remove(((android.widget.EditText) input).getText().toString());
        }
        return texts;
    }

    private static java.util.List<View> inputs(View root, java.util.List<View> out) {
        if (root instanceof android.widget.EditText && root.isShown()) {
            out.add(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                inputs(group.getChildAt(i), out);
            }
        }
        return out;
    }

    /** Scrolls the chat list to its newest row, as a user does to read it. */
    public static void scrollDown(Activity activity) {
        View list = activity.findViewById(R.id.list);
        if (list instanceof android.widget.ListView && ((android.widget.ListView) list).getAdapter() != null) {
            android.widget.ListView l = (android.widget.ListView) list;
            l.setSelection(l.getAdapter().getCount() - 1);
        }
    }

    /** The first view of the type under root, or null. */
    public static View find(View root, Class<?> type) {
        // The root itself is checked first. Visibility is not checked at all.
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the newest toast (the app's toasts carry their text in their own view). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The message view is preferred; the text Robolectric recorded is only a fallback.
        if (toast.getView() != null && toast.getView().findViewById(R.id.message) != null) {
            return ((android.widget.TextView) toast.getView().findViewById(R.id.message)).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Taps the button of the newest dialog that shows the text. */
    public static void answerDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null) {
            throw new AssertionError("no dialog shown");
        }
        View button = withText(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("the dialog has no \"" + text + "\": " + AppHost.texts(dialog.getWindow().getDecorView()));
        }
        tap(button);
    }

    /** The shown view under root whose text is the text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands the result a finished screen set to the screen that started it, as Android does. */
    public static void returnResult(Activity from, Activity to) {
        // A screen that does not finish within 5 s fails the test and reports what it still shows.
        if (!AppHost.waitFor(from::isFinishing, 5000)) {
            throw new AssertionError(from.getClass().getSimpleName() + " did not close; shown: "
                    + AppHost.texts(from.getWindow().getDecorView()));
        }
        // The finished screen's own intent is passed as the request. This assumes `to` started it
        // for a result.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // 100 ms of looper time lets what onActivityResult posted run.
        AppHost.waitFor(() -> true, 100);
    }

    /** Clicks the view once it is shown. */
    public static void click(final Activity activity, final int id) {
        // The wait's result is not used. If the view is still missing, tap receives null.
        AppHost.waitFor(() -> {
            View v = activity.findViewById(id);
            return v != null && v.isShown();
        }, 5000);
        tap(activity.findViewById(id));
    }

    public static Store.User user(String tel) {
        return AppHost.backend().getStore().userByTel(tel);
    }

    public static String chatId(String tel) {
        return user(tel).easemobId;
    }

    /** The user holds nights of the issuer's house, as after a trade, and so is in its holder group. */
    public static String hold(String tel, String code, int nights) {
        Store s = AppHost.backend().getStore();
        // Changes are made while holding the store's monitor, so other code that synchronizes on
        // the store never sees them half-done.
        synchronized (s) {
            Store.User u = s.userByTel(tel);
            Store.Position p = s.pos(u, code);
            // Nights add to any holding the user already has.
            p.num += nights;
            s.joinHolderGroup(u, s.houses.get(code));
            return s.houses.get(code).groupId;
        }
    }

    /** A red packet of nights of a house, sent by the user, not yet grabbed; returns its id. */
    public static String redPacket(String tel, String code, int nights) {
        Store s = AppHost.backend().getStore();
        synchronized (s) {
            Store.RedPacket p = new Store.RedPacket();
            p.id = s.nextId();
            p.senderId = s.userByTel(tel).id;
            p.title = "恭喜发财,大吉大利";
            p.type = "2";
            p.amount = nights;
            p.count = 1;
            p.investorsCode = code;
            p.time = System.currentTimeMillis();
            // One share of all the nights with count 1, so a single grab takes the whole packet.
            p.shares.add((double) nights);
            // The sent nights are counted as frozen in the sender's position; num is left
            // unchanged.
            s.pos(s.userByTel(tel), code).frozen += nights;
            s.reds.put(p.id, p);
            return p.id;
        }
    }
}
