package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.groupchat.GroupChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.Store;

import static com.ixlelin.zfw.ui.activity.redpacket.RedSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** R2: a holder grabs a packet from the group chat, sees its detail and his records. */
@RunWith(RobolectricTestRunner.class)
public class GrabRedTest {

    @Test
    public void grabsFromTheGroupChatThenSeesDetailAndRecords() {
        AppHost.backend();
        synchronized (store()) {
            store().joinHolderGroup(user(TRADER), store().houses.get("100003"));
        }
        loginWithPayPassword(ISSUER, ISSUER_PW);
        String group = store().houses.get("100003").groupId;
        ActivityController<GroupChatActivity> issuerChat = openGroupChat(group);
        sendIntoGroup(issuerChat, "100003", "5", "2");
        issuerChat.pause().stop().destroy();
        Store.RedPacket p = lastSent(ISSUER);

        logout();
        AppHost.login(TRADER, TRADER_PW);
        final ActivityController<GroupChatActivity> chat = openGroupChat(group);
        final ListView list = (ListView) chat.get().findViewById(R.id.list);
        assertTrue("the chat has the packet", AppHost.waitFor(() -> list.getAdapter().getCount() == 1, 5000));
        list.getAdapter().getView(0, null, list).findViewById(R.id.relative_redchat).performClick();
        final GrapRedActivity grab = AppHost.follow(GrapRedActivity.class, 5000);
        grab.findViewById(R.id.open_red_iv).performClick();
        assertTrue("the opened panel shows", AppHost.waitFor(() -> grab.findViewById(R.id.red_opened_linear).getVisibility() == View.VISIBLE, 5000));
        String got = p.grabs.get(0)[1];
        assertEquals(Integer.parseInt(got), user(TRADER).positions.get("100003").num);
        assertTrue(shows(grab, got));

        grab.findViewById(R.id.to_red_detail).performClick();
        RedDetailActivity detail = AppHost.follow(RedDetailActivity.class, 3000);
        assertTrue("the detail lists the grabber", shows(detail, "老王"));
        assertTrue(shows(detail, "领取1/2个"));

        detail.findViewById(R.id.to_red_record).performClick();
        RedTotalRecordActivity records = AppHost.follow(RedTotalRecordActivity.class, 3000);
        assertTrue("the records list the packet received from the issuer", shows(records, "青松客栈"));
        assertTrue(shows(records, got));
    }
}
