package com.ixlelin.zfw.ui.activity.redpacket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.zfw.ui.activity.main.SettingActivity;
import com.ixlelin.zfw.utils.Md5Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the red-packet tests: the seed's people, a pay password, and the set and pay screens. */
final class RedSteps {
    static final String ISSUER = "13800000000";
    static final String ISSUER_PW = "issuer123";
    static final String TRADER = "13800000001";
    static final String TRADER_PW = "trader123";
    static final String SERVICE = "13800000009";
    static final String SERVICE_PW = "service123";
    /**
     * Stored as its MD5 hash by loginWithPayPassword.
     */
    static final String PAY_PW = "123456";

    private RedSteps() {
    }

    static Store store() {
        return BackendServer.get().getStore();
    }

    static Store.User user(String tel) {
        return store().userByTel(tel);
    }

    /** The user has set a pay password (as through the app's pay-password screen) and logs in. */
    static void loginWithPayPassword(String tel, String password) {
        AppHost.backend();
        // The store is shared with the backend, so the hash is written under its lock.
        synchronized (store()) {
            user(tel).payPassword = Md5Utils.MD5(PAY_PW);
        }
        AppHost.login(tel, password);
        // openSetRed reads this user's holdings.
        currentTel = tel;
    }

    /** Logs out through the settings screen's log-out button and its confirmation. */
    static void logout() {
        SettingActivity settings = AppHost.start(SettingActivity.class, new Intent());
        settings.findViewById(R.id.ll_login_out).performClick();
        // The latest dialog is the confirmation the log-out button just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText((ViewGroup) confirm.getWindow().getDecorView(), "确定").performClick();
        // Fails if the app still counts itself logged in after 5 s.
        if (!AppHost.waitFor(() -> !MyApplication.getInstance().isLogin(), 5000)) throw new AssertionError("logout failed");
    }

    /** Opens a group chat as the app's message list does. */
    static ActivityController<GroupChatActivity> openGroupChat(String groupId) {
        // setup() takes the chat through create, start and resume. "userId" carries the group id.
        return Robolectric.buildActivity(GroupChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class).putExtra("userId", groupId)).setup();
    }

    /**
     * From an open group chat, sends a red packet of nights of a held house (picked on the
     * selection screen) with the chat's red button and the pay screen; the chat gets it back.
     */
    static void sendIntoGroup(ActivityController<GroupChatActivity> chat, String code, String nights, String count) {
        chat.get().findViewById(R.id.btn_take_red).performClick();
        SetRedActivity set = AppHost.follow(SetRedActivity.class, 3000);
        set.findViewById(R.id.select_des_linear).performClick();
        final SelectDespositionActivity select = AppHost.follow(SelectDespositionActivity.class, 3000);
        AppHost.waitFor(() -> select.mDatas.size() > 0, 5000);
        int row = 0;
        while (!code.equals(select.mDatas.get(row).getInvestorsCode())) row++;
        ListView list = (ListView) select.findViewById(R.id.content_view);
        // Fires the list's item listener as a tap on that row would.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Delivers the selection screen's result straight to the set screen's onActivityResult.
        shadowOf(set).receiveResult(new Intent(set, SelectDespositionActivity.class),
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        typePassword(fill(set, nights, count), PAY_PW);
        Intent back = AppHost.started(GroupChatActivity.class, 5000);
        // The packet must return to the chat already open, through FLAG_ACTIVITY_CLEAR_TOP, not in
        // a new chat.
        if ((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) throw new AssertionError("the packet does not go back to the open chat");
        // Gives the intent to the open chat as a new intent.
        chat.newIntent(back);
    }

    /** Opens the set-red screen as a holdings row of the trade tab does. */
    static SetRedActivity openSetRed(String code) {
        Store.House h = store().houses.get(code);
        Store.Position p = user(currentTel).positions.get(code);
        // The extras a holdings row sends. haveNum is the free nights: 10 held with 3 frozen gives
        // "7".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SetRedActivity.class).putExtra("code", code)
                .putExtra("haveNum", String.valueOf(p.num - p.frozen)).putExtra("head", h.avatar)
                .putExtra("name", h.name).putExtra("isChatGroup", "0");
        return AppHost.start(SetRedActivity.class, open);
    }

    /** Sends a packet as a share from a holdings row; returns its id as the share screen holds it. */
    static String sendAsShare(String code, String nights, String count) {
        typePassword(fill(openSetRed(code), nights, count), PAY_PW);
        return AppHost.follow(SendRedActivity.class, 5000).redId;
    }

    /** Opens the grab screen of an open packet, as a chat's packet row does, and taps open. */
    static GrapRedActivity grab(String redId) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GrapRedActivity.class).putExtra("red_id", redId)
                .putExtra("code", "0").putExtra("name", "青松客栈").putExtra("red_note", "恭喜发财,大吉大利");
        GrapRedActivity grab = AppHost.start(GrapRedActivity.class, open);
        // Taps open at once. Callers wait for the opened or finished panel themselves.
        grab.findViewById(R.id.open_red_iv).performClick();
        return grab;
    }

    /** Logs out whoever is logged in and logs in as the user. */
    static void switchTo(String tel, String password) {
        // Skips logout when nobody is logged in.
        if (MyApplication.getInstance().isLogin()) logout();
        AppHost.login(tel, password);
        currentTel = tel;
    }

    /**
     * Tel of the logged-in user, set by loginWithPayPassword and switchTo and read by openSetRed.
     */
    static String currentTel;

    /** The last red packet the user sent. */
    static Store.RedPacket lastSent(String tel) {
        Store.RedPacket last = null;
        // Keeps the last match in the iteration order of store().reds. Returns null when the user
        // sent none.
        for (Store.RedPacket p : store().reds.values()) if (p.senderId.equals(user(tel).id)) last = p;
        return last;
    }

    /** Fills the set-red screen (nights, count) and presses send; returns the pay screen the app opens. */
    static PayRedActivity fill(SetRedActivity set, String nights, String count) {
        ((EditText) set.findViewById(R.id.red_time)).setText(nights);
        ((EditText) set.findViewById(R.id.red_num)).setText(count);
        set.findViewById(R.id.set_red_btn).performClick();
        return AppHost.follow(PayRedActivity.class, 3000);
    }

    /** Types the pay password on the pay screen's own keyboard. */
    static void typePassword(PayRedActivity pay, String digits) {
        ViewGroup keyboard = (ViewGroup) pay.findViewById(R.id.Keyboard_pay);
        for (char c : digits.toCharArray()) {
            // Fails with a NullPointerException when no key shows the digit.
            withText(keyboard, String.valueOf(c)).performClick();
        }
    }

    /**
     * Depth-first search for the first TextView whose text is exactly the label. Returns null when
     * there is none.
     */
    static View withText(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
            if (v instanceof ViewGroup) {
                View found = withText((ViewGroup) v, label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a toast with the text (the app's toasts carry it in their own view). */
    static boolean toasted(final String text) {
        return AppHost.waitFor(() -> {
            Toast toast = ShadowToast.getLatestToast();
            // A toast without its own view, or without a message view, never matches.
            View message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.message);
            return message instanceof TextView && text.equals(((TextView) message).getText().toString());
        }, 5000);
    }

    static boolean shows(final Activity a, final String text) {
        return AppHost.waitFor(() -> {
            // Matches any text on the screen that contains the given text as a substring.
            for (String t : AppHost.texts(a.getWindow().getDecorView())) if (t.contains(text)) return true;
            return false;
        }, 5000);
    }
}
