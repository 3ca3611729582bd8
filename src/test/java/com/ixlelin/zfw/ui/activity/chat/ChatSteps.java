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
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (HXChatService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(HXChatService.class, service).create().startCommand(0, 1);
            }
        }
        return AppHost.follow(MainActivity.class, 5000);
    }

    /** Opens a tab of the main screen (0 market .. 3 mine). */
    public static void tab(MainActivity main, int index) {
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(index)).performClick();
        AppHost.waitFor(() -> true, 300);
    }

    /** A user's tap: the app has run what the last tap posted (ButterKnife lets one click through per main-loop pass). */
    public static void tap(View view) {
        AppHost.waitFor(() -> true, 0);
        view.performClick();
        AppHost.waitFor(() -> true, 0);
    }

    /** Waits until the screen shows the text, failing with what it shows instead. */
    public static void shows(final Activity activity, final String text) {
        final View root = activity.getWindow().getDecorView();
        if (!AppHost.waitFor(() -> {
            scrollDown(activity);
            return AppHost.texts(root).contains(text);
        }, 5000)) {
            View list = activity.findViewById(R.id.list);
            String rows = list instanceof android.widget.ListView ? " list " + list.getHeight() + "px, "
                    + ((android.widget.ListView) list).getAdapter().getCount() + " rows" : "";
            throw new AssertionError("\"" + text + "\" not shown; shown: " + AppHost.texts(root) + rows);
        }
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

    /** Clicks the view once it is shown. */
    public static void click(final Activity activity, final int id) {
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
        synchronized (s) {
            Store.User u = s.userByTel(tel);
            Store.Position p = s.pos(u, code);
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
            p.shares.add((double) nights);
            s.pos(s.userByTel(tel), code).frozen += nights;
            s.reds.put(p.id, p);
            return p.id;
        }
    }
}
