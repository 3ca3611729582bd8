/*
 * Exercises the group chat: opening it from the message centre, receiving group messages sent
 * through ChatServer as another member, composing an @ mention through the member picker, and red
 * packets posted into a group. The static helpers each wrap one repeated step: openGroup reaches
 * the screen, say posts as a member, mention runs the picker and hands its result back, and last
 * reads a member's newest message. Sent messages are verified on the owner's copy of the group
 * conversation, polling until they arrive. The second test recreates the chat screen from its
 * starting intent and counts the red-packet messages to show the packet goes out once.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.activity.redpacket.GrapRedActivity;
import com.ixlelin.zfw.ui.activity.chat.ChatSteps;
import com.ixlelin.zfw.ui.activity.chat.MessageActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A holder's group chat from the message centre: messages both ways, an @ mention, a red packet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GroupChatTest {

    /** Opens the group's chat from the message centre, as its member. */
    static GroupChatActivity openGroup(String tel, String password, String groupId) {
        MainActivity main = ChatSteps.mainAs(tel, password);
        ChatSteps.click(main, R.id.price_message_layout);
        MessageActivity centre = AppHost.follow(MessageActivity.class, 5000);
        ListView groups = (ListView) centre.findViewById(R.id.group_list);
        // The group list fills asynchronously, so rows are matched only after it has children or
        // 3000 ms have passed.
        AppHost.waitFor(() -> groups.getChildCount() > 0, 3000);
        // Items are matched by group id over the whole adapter, and child i is passed with
        // position i; the two refer to the same row while the list shows its first item at the
        // top.
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            if (groupId.equals(((com.ixlelin.zfw.ui.model.LoginModel.LISTBean) groups.getAdapter().getItem(i)).getGroupId())) {
                groups.performItemClick(groups.getChildAt(i), i, i);
            }
        }
        return AppHost.follow(GroupChatActivity.class, 5000);
    }

    /**
     * Posts text into the group as the user from. The GroupChat type sends it to the group id
     * rather than to a single user, and the nickname attribute is always the issuer's name,
     * whatever from is.
     */
    static void say(String from, String groupId, String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, groupId);
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("nickname", ChatSteps.user(ChatSteps.ISSUER).name);
        ChatServer.send(from, message);
    }

    static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_edit_input)).append(text);
    }

    /** Types "@" and picks the member from the list the app opens. */
    static void mention(GroupChatActivity chat, String name) {
        // Typing "@" is what opens the member picker that follow waits for.
        type(chat, "@");
        ChatGropContactActivity members = AppHost.follow(ChatGropContactActivity.class, 5000);
        ChatSteps.shows(members, name);
        ListView list = (ListView) members.findViewById(R.id.country_lvcountry);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(name)) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                break;
            }
        }
        // Choosing a member finishes the picker. Its result code and intent are then passed to the
        // chat through receiveResult, and the short wait gives the chat time to insert the
        // mention.
        assertTrue(members.isFinishing());
        shadowOf(chat).receiveResult(members.getIntent(), shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        AppHost.waitFor(() -> true, 500);
    }

    /** The user's newest message in the conversation. */
    static EMMessage last(String user, String groupId) {
        // Reads the given user's side of the group conversation; it throws if that conversation is
        // missing or empty.
        EMConversation conversation = ChatServer.getConversation(user, groupId);
        return conversation.getAllMessages().get(conversation.getAllMessages().size() - 1);
    }

    @Test
    public void holderChatsInTheGroupAndMentionsTheOwner() throws Exception {
        String groupId = ChatSteps.hold(ChatSteps.TRADER, "100002", 3);
        String owner = ChatSteps.chatId(ChatSteps.ISSUER);
        GroupChatActivity chat = openGroup(ChatSteps.TRADER, ChatSteps.TRADER_PW, groupId);
        ChatSteps.shows(chat, "古城·四合院持有人群");

        say(owner, groupId, "欢迎各位房东");
        ChatSteps.shows(chat, "欢迎各位房东");

        mention(chat, "青松客栈");
        type(chat, "明天有空房吗");
        EditText input = (EditText) chat.findViewById(R.id.chat_edit_input);
        // The mention is inserted as "@" plus the name and a trailing space, and the typed text
        // follows it.
        assertEquals("@青松客栈 明天有空房吗", input.getText().toString());
        ChatSteps.tap(chat.findViewById(R.id.btn_send));
        ChatSteps.shows(chat, "@青松客栈 明天有空房吗");

        assertTrue(AppHost.waitFor(() -> "@青松客栈 明天有空房吗".equals(
                ((com.hyphenate.chat.EMTextMessageBody) last(owner, groupId).getBody()).getMessage()), 3000));
        // The isAtMessage attribute must contain the owner's chat id, which ties the mention to
        // the member picked in the list.
        assertTrue(String.valueOf(last(owner, groupId).ext().get("isAtMessage")).contains(owner));

        // Delete right after a mention takes the whole mention and nothing before it.
        type(chat, "好");
        mention(chat, "青松客栈");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("好", input.getText().toString());
        // The input is cleared so that the red-packet steps start with an empty field.
        input.setText("");

        // The owner hands out a red packet in the group; the member opens it.
        String redId = ChatSteps.redPacket(ChatSteps.ISSUER, "100002", 1);
        EMMessage red = EMMessage.createTxtSendMessage("你收到一个秒啊红包", groupId);
        red.setChatType(EMMessage.ChatType.GroupChat);
        red.setAttribute(ApiConstants.redKeyParam, new JSONObject().put("red_id", redId).put("red_note", "房东请喝茶").put("red_head", ""));
        ChatServer.send(owner, red);
        ChatSteps.shows(chat, "房东请喝茶");
        // Only one red-packet row exists in this chat, so the activity-wide lookup finds it.
        ChatSteps.tap(chat.findViewById(R.id.relative_redchat));
        GrapRedActivity grab = AppHost.follow(GrapRedActivity.class, 5000);
        assertEquals(redId, grab.getIntent().getStringExtra("red_id"));
    }

    @Test
    public void aRedPacketGoesToTheGroupPickedFromTheList() throws Exception {
        String groupId = ChatSteps.hold(ChatSteps.TRADER, "100003", 2);
        String owner = ChatSteps.chatId(ChatSteps.ISSUER);
        ChatSteps.mainAs(ChatSteps.TRADER, ChatSteps.TRADER_PW);
        String redId = ChatSteps.redPacket(ChatSteps.TRADER, "100003", 1);
        // The red-packet screen opens the list with the packet it made.
        GroupListActivity groups = AppHost.start(GroupListActivity.class, new android.content.Intent()
                .putExtra("red_id", redId).putExtra("red_note", "一起来住").putExtra("red_head", ""));
        ChatSteps.shows(groups, "束河·花园客栈持有人群");
        View row = ChatSteps.withText(groups.getWindow().getDecorView(), "束河·花园客栈持有人群");
        ListView list = (ListView) groups.findViewById(R.id.content_view);
        // Climbs from the text view to the list's direct child, because getPositionForView and
        // performItemClick work on whole rows.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, position);
        // After the send dialog is confirmed, the chat activity is built from the intent it was
        // started with. That makes the recreate below reuse the same intent, including the packet
        // extras.
        ChatSteps.answerDialog("发送");
        ActivityController<GroupChatActivity> screen = Robolectric.buildActivity(GroupChatActivity.class,
                AppHost.started(GroupChatActivity.class, 5000)).setup();
        ChatSteps.shows(screen.get(), "一起来住");
        assertTrue(AppHost.waitFor(() -> String.valueOf(last(owner, groupId).ext().get(ApiConstants.redKeyParam)).contains(redId), 5000));
        // Turning the phone makes the screen anew from the same intent; the packet goes once.
        screen.recreate();
        // A condition that is never true turns waitFor into a plain 500 ms pause, giving any
        // second send time to arrive.
        AppHost.waitFor(() -> false, 500);
        // Counts each message in the owner's copy whose red-packet attribute contains the id;
        // exactly 1 shows the recreated screen did not send again.
        int sent = 0;
        for (EMMessage m : ChatServer.getConversation(owner, groupId).getAllMessages()) {
            if (String.valueOf(m.ext().get(ApiConstants.redKeyParam)).contains(redId)) sent++;
        }
        assertEquals(1, sent);
    }
}
