/*
 * Checks the group rules the chat depends on, with ChatServer supplying the other side. Each test
 * makes the trader a holder of a house so a group exists, then opens the chat as the trader or the
 * owner. The tests cover a mute that blocks sending, the sender's own recall, a recall arriving
 * from another member, and a member who may not edit the notice and can leave. hasText reads a
 * user's server-side conversation, and rowWith finds a message row among the laid-out list
 * children.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.chat.ChatSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The group rules the chat rests on: mutes, recall and leaving a group. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GroupRulesTest {

    /**
     * A missing conversation counts as not having the text; only text messages are compared, by
     * exact equality.
     */
    static boolean hasText(EMConversation conversation, String text) {
        if (conversation == null) {
            return false;
        }
        for (EMMessage m : conversation.getAllMessages()) {
            if (m.getType() == EMMessage.Type.TXT && text.equals(((EMTextMessageBody) m.getBody()).getMessage())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches only the rows currently laid out, and returns null when none holds the text.
     */
    static View rowWith(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aMutedMemberCannotSend() {
        String groupId = ChatSteps.hold(ChatSteps.TRADER, "100005", 1);
        String owner = ChatSteps.chatId(ChatSteps.ISSUER);
        // 60 * 60 * 1000 ms is one hour; the mute is set on the server before the chat opens.
        ChatServer.muteMember(groupId, ChatSteps.chatId(ChatSteps.TRADER), 60 * 60 * 1000);
        GroupChatActivity chat = GroupChatTest.openGroup(ChatSteps.TRADER, ChatSteps.TRADER_PW, groupId);
        GroupChatTest.type(chat, "有人吗");
        ChatSteps.tap(chat.findViewById(R.id.btn_send));
        final ListView list = (ListView) chat.findViewById(R.id.list);
        // A visible msg_status view on the row is how the chat marks the message as not sent.
        assertTrue("the message is marked as not sent", AppHost.waitFor(() -> {
            View row = rowWith(list, "有人吗");
            return row != null && row.findViewById(R.id.msg_status).getVisibility() == View.VISIBLE;
        }, 5000));
        assertFalse(hasText(ChatServer.getConversation(owner, groupId), "有人吗"));
        // Lifting the mute at the end keeps it from outlasting this test.
        ChatServer.unmuteMember(groupId, ChatSteps.chatId(ChatSteps.TRADER));
    }

    @Test
    public void recallRemovesTheMessageForBothSides() {
        String groupId = ChatSteps.hold(ChatSteps.TRADER, "100004", 1);
        String owner = ChatSteps.chatId(ChatSteps.ISSUER);
        GroupChatActivity chat = GroupChatTest.openGroup(ChatSteps.TRADER, ChatSteps.TRADER_PW, groupId);
        GroupChatTest.type(chat, "订错房了");
        ChatSteps.tap(chat.findViewById(R.id.btn_send));
        ChatSteps.shows(chat, "订错房了");
        // The owner must hold the message before it is recalled, so the recall has something to
        // remove.
        assertTrue(AppHost.waitFor(() -> hasText(ChatServer.getConversation(owner, groupId), "订错房了"), 3000));

        ListView list = (ListView) chat.findViewById(R.id.list);
        // The list drops the earlier test's recall notice on its first pass and reloads; the press
        // comes after that, as a person's would.
        AppHost.waitFor(() -> false, 300);
        // A long press on the bubble text opens the ContextMenu activity, whose revoke result is
        // handed back to the chat.
        rowWith(list, "订错房了").findViewById(R.id.tv_chatcontent).performLongClick();
        ContextMenu menu = AppHost.follow(ContextMenu.class, 3000);
        ChatSteps.tap(menu.findViewById(R.id.revoke));
        ChatSteps.returnResult(menu, chat);
        // The failure message lists every shown text, so it reveals what stayed on screen.
        assertTrue(ChatSteps.shown(chat.getWindow().getDecorView()).toString(),
                AppHost.waitFor(() -> !ChatSteps.shown(chat.getWindow().getDecorView()).contains("订错房了"), 5000));
        ChatSteps.shows(chat, "你撤回了一条消息");

        // The owner's copy gets the recall, which names the recalled message.
        EMMessage recalled = null;
        // Because hasText looks at the whole conversation rather than at m, this keeps the last
        // message with a non-empty sendMsgId, provided the owner's conversation still has the
        // original text.
        for (EMMessage m : ChatServer.getConversation(owner, groupId).getAllMessages()) {
            if (hasText(ChatServer.getConversation(owner, groupId), "订错房了")
                    && !m.getStringAttribute("sendMsgId", "").isEmpty()) {
                recalled = m;
            }
        }
        assertTrue("the recall reached the owner", recalled != null);
        assertEquals("老王撤回了一条消息", recalled.getStringAttribute("system_content", ""));
    }

    @Test
    public void aMembersRecallHidesTheirMessageFromTheOthers() {
        String groupId = ChatSteps.hold(ChatSteps.TRADER, "100004", 1);
        String trader = ChatSteps.chatId(ChatSteps.TRADER);
        GroupChatActivity chat = GroupChatTest.openGroup(ChatSteps.ISSUER, ChatSteps.ISSUER_PW, groupId);
        // The trader's message reaches the owner's open chat first.
        EMMessage wrong = EMMessage.createTxtSendMessage("房号写错了", groupId);
        wrong.setChatType(EMMessage.ChatType.GroupChat);
        ChatServer.send(trader, wrong);
        ChatSteps.shows(chat, "房号写错了");

        // The member's app recalls it: a message naming the recalled one, as GroupChatActivity sends it.
        EMMessage recall = EMMessage.createTxtSendMessage(wrong.getMsgId(), groupId);
        recall.setChatType(EMMessage.ChatType.GroupChat);
        recall.setAttribute("sendMsgId", wrong.getMsgId());
        recall.setAttribute("system_content", "老王撤回了一条消息");
        ChatServer.send(trader, recall);
        ChatSteps.shows(chat, "老王撤回了一条消息");
        assertFalse(ChatSteps.shown(chat.getWindow().getDecorView()).contains("房号写错了"));
    }

    @Test
    public void aMemberCannotEditTheNoticeAndLeavingTakesThemOut() {
        // Holding one unit makes the trader a member but not the owner of this group.
        String groupId = ChatSteps.hold(ChatSteps.TRADER, "100001", 1);
        String me = ChatSteps.chatId(ChatSteps.TRADER);
        GroupChatActivity chat = GroupChatTest.openGroup(ChatSteps.TRADER, ChatSteps.TRADER_PW, groupId);
        ChatSteps.tap(chat.findViewById(R.id.xuzhi));
        GroupDetailsActivity details = AppHost.follow(GroupDetailsActivity.class, 3000);
        ChatSteps.shows(details, "老王");
        ChatSteps.tap(details.findViewById(R.id.no_set_group_notification));
        assertTrue(AppHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("温馨提示：只有群主才可以编辑群公告"));
        ChatSteps.answerDialog("我知道了");
        // After the dismissed dialog, no notice editing screen may have been started.
        assertEquals(null, org.robolectric.Shadows.shadowOf(details).getNextStartedActivity());

        ChatSteps.tap(details.findViewById(R.id.bootom_btn));
        ChatSteps.answerDialog("确定");
        // Leaving must drop the group from the user's groups, finish the chat and remove both the
        // client group and the server conversation.
        assertTrue(AppHost.waitFor(() -> !ChatSteps.user(ChatSteps.TRADER).groups.contains(groupId), 5000));
        assertTrue(AppHost.waitFor(chat::isFinishing, 3000));
        assertNull(EMClient.getInstance().groupManager().getGroup(groupId));
        assertNull(ChatServer.getConversation(me, groupId));

        // The owner's messages no longer reach the user.
        GroupChatTest.say(ChatSteps.chatId(ChatSteps.ISSUER), groupId, "本周六打扫");
        // A later message from the owner must not recreate the conversation for the user who left.
        assertNull(ChatServer.getConversation(me, groupId));
    }
}
