/*
 * Has a logged-in issuer send red packets of held nights. The first test sends through a group
 * chat and checks the stored packet's amount and count, the nights frozen for it and the chat
 * message that shows it. The second test sends through the set-packet form as a share, waits for
 * the backend's share texts and closes to the return page.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.widget.TextView;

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

/** An issuer sends a red packet of nights of a held house, into a group chat or as a share. */
@RunWith(RobolectricTestRunner.class)
public class SendRedTest {

    @Test
    public void sendsAPacketIntoTheGroupChat() {
        loginWithPayPassword(ISSUER, ISSUER_PW);
        // The frozen count is read before sending, so the check below measures only this packet.
        int frozen = user(ISSUER).positions.get("100002").frozen;
        ActivityController<GroupChatActivity> chat = openGroupChat(store().houses.get("100002").groupId);
        // Ten nights of 100002 split into three packets.
        sendIntoGroup(chat, "100002", "10", "3");
        Store.RedPacket p = lastSent(ISSUER);
        assertEquals(10, (int) p.amount);
        assertEquals(3, p.count);
        // Sending holds the packet's nights aside: a position with 0 frozen must show 10.
        assertEquals("the nights are held for the packet", frozen + 10, user(ISSUER).positions.get("100002").frozen);
        assertTrue("the group chat shows the packet", shows(chat.get(), p.title));
    }

    @Test
    public void sendsAPacketAsAShareAndClosesToTheReturnPage() {
        loginWithPayPassword(ISSUER, ISSUER_PW);
        SetRedActivity set = openSetRed("100001");
        // Six nights in two packets, confirmed with the pay password.
        typePassword(fill(set, "6", "2"), PAY_PW);
        SendRedActivity send = AppHost.follow(SendRedActivity.class, 5000);
        assertEquals("6", ((TextView) send.findViewById(R.id.red_total)).getText().toString());
        // The share link and description come from a later backend answer, so the test waits for
        // both.
        assertTrue("the share texts come from the backend", AppHost.waitFor(() -> !send.channel2Url.isEmpty() && send.shareDesc1.equals("恭喜发财,大吉大利"), 5000));
        send.findViewById(R.id.red_close).performClick();
        AppHost.follow(RedReturnActivity.class, 3000);
    }
}
