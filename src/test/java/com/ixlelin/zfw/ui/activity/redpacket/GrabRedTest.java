/*
 * Has the issuer send a five-night, two-part red packet into the group chat of house 100003. The
 * issuer then logs out, the trader logs in and grabs the packet from the chat, and the test
 * follows through to the packet's detail and the trader's received-packet records. The grab moves
 * nights into the trader's position. Every check compares the screens with what the backend store
 * recorded for the grab.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.groupchat.GroupChatActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import server.Store;

import static com.ixlelin.zfw.ui.activity.redpacket.RedSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A holder grabs a packet from the group chat, sees its detail and his records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GrabRedTest {

    @Test
    public void grabsFromTheGroupChatThenSeesDetailAndRecords() {
        AppHost.backend();
        int had;
        // Joining the holder group and reading the starting position happen together under the
        // store's lock, so the backend cannot change the position in between.
        synchronized (store()) {
            store().joinHolderGroup(user(TRADER), store().houses.get("100003"));
            had = store().pos(user(TRADER), "100003").num;
        }
        loginWithPayPassword(ISSUER, ISSUER_PW);
        String group = store().houses.get("100003").groupId;
        ActivityController<GroupChatActivity> issuerChat = openGroupChat(group);
        // Five nights of 100003 split into two packets.
        sendIntoGroup(issuerChat, "100003", "5", "2");
        // The issuer's chat screen is destroyed before the logout, leaving only the trader's chat
        // live.
        issuerChat.pause().stop().destroy();
        Store.RedPacket p = lastSent(ISSUER);

        logout();
        AppHost.login(TRADER, TRADER_PW);
        final ActivityController<GroupChatActivity> chat = openGroupChat(group);
        final ListView list = (ListView) chat.get().findViewById(R.id.list);
        assertTrue("the chat has the packet", AppHost.waitFor(() -> list.getAdapter().getCount() > 0, 5000));
        // The packet just sent is the last message in the chat.
        int last = list.getAdapter().getCount() - 1;
        list.getAdapter().getView(last, null, list).findViewById(R.id.relative_redchat).performClick();
        final GrapRedActivity grab = AppHost.follow(GrapRedActivity.class, 5000);
        grab.findViewById(R.id.open_red_iv).performClick();
        assertTrue("the opened panel shows", AppHost.waitFor(() -> grab.findViewById(R.id.red_opened_linear).getVisibility() == View.VISIBLE, 5000));
        // Each grab entry holds the grabber's id at index 0 and the nights at index 1, and the
        // record loop below reads it the same way.
        String got = p.grabs.get(0)[1];
        // The grabbed nights move into the position: a holder with 4 who grabs 3 must end with 7.
        assertEquals("the nights grabbed are the holder's now", had + Integer.parseInt(got), user(TRADER).positions.get("100003").num);
        assertTrue(shows(grab, got));

        grab.findViewById(R.id.to_red_detail).performClick();
        final RedDetailActivity detail = AppHost.follow(RedDetailActivity.class, 3000);
        // One of the two packets has been taken.
        assertTrue(shows(detail, "领取1/2个"));
        assertTrue("the detail lists the grabber", AppHost.waitFor(() -> detail.redList.size() == 1, 5000));
        assertTrue("the winner row shows", AppHost.waitFor(() -> AppHost.texts(detail.contentView).containsAll(Arrays.asList("老王", got + "秒", "进行中")), 5000));

        detail.findViewById(R.id.to_red_record).performClick();
        final RedTotalRecordActivity records = AppHost.follow(RedTotalRecordActivity.class, 3000);
        // The expected totals count the trader's grabs across every packet in the store, not only
        // this one, since the records screen sums them all.
        int times = 0, sum = 0;
        for (Store.RedPacket r : store().reds.values()) {
            for (String[] g : r.grabs) {
                if (g[0].equals(user(TRADER).id)) {
                    times++;
                    sum += Integer.parseInt(g[1]);
                }
            }
        }
        final String n = String.valueOf(times), total = String.valueOf(sum);
        // Both summary texts must match at once: the summed nights and the number of grabs.
        assertTrue("the summary shows what the holder received", AppHost.waitFor(() -> total.equals(records.redOpenedTxt.getText().toString())
                && n.equals(records.grayRedNumTxt.getText().toString()), 5000));
        assertTrue("the records list the packets received", AppHost.waitFor(() -> records.receivedList.size() == Integer.parseInt(n), 5000));
        assertTrue("the rows and summary show", AppHost.waitFor(() -> records.redOpenedTxt.isShown()
                && AppHost.texts(records.contentView).containsAll(Arrays.asList("青松客栈", got + "秒")), 5000));
    }
}
