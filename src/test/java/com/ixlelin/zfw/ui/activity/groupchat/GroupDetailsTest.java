/*
 * Walks the group owner's management screens in a chat the trader also belongs to. A message from
 * the trader gives the owner an avatar to tap, which opens the mute screen; the mute is then
 * checked on the group manager. The details screen is opened from the chat to publish a notice and
 * to set a group nickname. Each sub-screen's result is passed back to the details screen, which
 * must then show the new text. A blank nickname must be refused first.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.chat.ChatSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The owner mutes a member from the chat, then sets a notice and a group nickname in the details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GroupDetailsTest {

    @Test
    public void ownerMutesAMemberAndSetsNoticeAndNickname() throws Exception {
        String groupId = ChatSteps.hold(ChatSteps.TRADER, "100003", 2);
        String trader = ChatSteps.chatId(ChatSteps.TRADER);
        // The chat is opened as ISSUER, the group's owner.
        GroupChatActivity chat = GroupChatTest.openGroup(ChatSteps.ISSUER, ChatSteps.ISSUER_PW, groupId);

        // A member's message: the owner taps the sender's avatar and mutes them for an hour.
        GroupChatTest.say(trader, groupId, "请问几点入住");
        ChatSteps.shows(chat, "请问几点入住");
        ListView list = (ListView) chat.findViewById(R.id.list);
        // Keeps the last visible row with the message; the shows call above ensures one exists.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains("请问几点入住")) {
                row = list.getChildAt(i);
            }
        }
        // The left avatar belongs to the received message, so tapping it targets the trader.
        ChatSteps.tap(row.findViewById(R.id.iv_imgImg_left));
        GroupSetForbid forbid = AppHost.follow(GroupSetForbid.class, 3000);
        ChatSteps.tap(forbid.findViewById(R.id.linear2));
        // The button confirms the chosen mute and must answer with the 禁言成功 toast.
        ChatSteps.tap(forbid.findViewById(R.id.login_btn));
        assertTrue(AppHost.waitFor(() -> "禁言成功".equals(ChatSteps.toast()), 5000));
        // Reads page 0 of up to 200 entries of the group's mute list, which must contain the
        // trader's chat id.
        assertTrue(EMClient.getInstance().groupManager().fetchGroupMuteList(groupId, 0, 200).containsKey(trader));

        // The details list the members; the owner publishes a notice and sets a group nickname.
        ChatSteps.tap(chat.findViewById(R.id.xuzhi));
        GroupDetailsActivity details = AppHost.follow(GroupDetailsActivity.class, 3000);
        ChatSteps.shows(details, "老王");
        ChatSteps.shows(details, "青松客栈");

        ChatSteps.tap(details.findViewById(R.id.no_set_group_notification));
        GroupSetNotifyActivity notify = AppHost.follow(GroupSetNotifyActivity.class, 3000);
        ((EditText) notify.findViewById(R.id.et_input)).setText("下午两点后入住");
        ChatSteps.tap(notify.findViewById(R.id.ll_eidt));
        // Publishing needs the 发布 confirmation, and returnResult then passes the notice screen's
        // result on to the details screen.
        ChatSteps.answerDialog("发布");
        ChatSteps.returnResult(notify, details);
        ChatSteps.shows(details, "下午两点后入住");

        ChatSteps.tap(details.findViewById(R.id.set_group_nickname));
        GroupSetNicknameActivity nick = AppHost.follow(GroupSetNicknameActivity.class, 3000);
        ((EditText) nick.findViewById(R.id.et_input)).setText(" ");
        ChatSteps.tap(nick.findViewById(R.id.tv_edit));
        assertEquals("输入的内容不能为空", ChatSteps.toast());
        ((EditText) nick.findViewById(R.id.et_input)).setText("青松掌柜");
        ChatSteps.tap(nick.findViewById(R.id.tv_edit));
        // The valid nickname's result is handed back the same way as the notice.
        ChatSteps.returnResult(nick, details);
        ChatSteps.shows(details, "青松掌柜");
    }
}
