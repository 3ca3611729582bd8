/*
 * Drives red packets through the app's own screens with the RedSteps helpers, then checks the
 * backend store directly. The first test sends a share of 7 nights split into 2 packets and grabs
 * it as three users in turn. The second checks the pay password and the free nights before any
 * packet is made.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;
import android.widget.EditText;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static com.ixlelin.zfw.ui.activity.redpacket.RedSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules red packets rest on: one grab per user, no more grabs than packets, a split that adds up, payment checks. */
@RunWith(RobolectricTestRunner.class)
public class RedRulesTest {

    @Test
    public void aPacketIsGrabbedOncePerUserAndNoMoreThanItsCountAndItsSplitAddsUp() {
        loginWithPayPassword(ISSUER, ISSUER_PW);
        Store.Position held = user(ISSUER).positions.get("100001");
        // Reads the counts before sending. held is the store's live position, so when it is read
        // at the end it reflects the send.
        int num = held.num, frozen = held.frozen, traderHad = store().pos(user(TRADER), "100001").num;
        final Store.RedPacket p = store().reds.get(sendAsShare("100001", "7", "2"));

        switchTo(TRADER, TRADER_PW);
        final GrapRedActivity first = grab(p.id);
        assertTrue(AppHost.waitFor(() -> first.findViewById(R.id.red_opened_linear).getVisibility() == View.VISIBLE, 5000));
        grab(p.id);
        // Waits a full second on a condition that never holds. This gives the repeated grab time
        // to reach the backend before the count is checked.
        AppHost.waitFor(() -> false, 1000);
        assertEquals("a second grab by the same user gets nothing", 1, p.grabs.size());
        // Each grab entry carries its nights at index 1, and the trader gains exactly the first
        // share.
        assertEquals(traderHad + Integer.parseInt(p.grabs.get(0)[1]), user(TRADER).positions.get("100001").num);

        switchTo(SERVICE, SERVICE_PW);
        grab(p.id);
        assertTrue(AppHost.waitFor(() -> p.grabs.size() == 2, 5000));

        switchTo(ISSUER, ISSUER_PW);
        final GrapRedActivity late = grab(p.id);
        assertTrue("a grab after the last packet finds them all taken",
                AppHost.waitFor(() -> late.findViewById(R.id.red_finish_linear).getVisibility() == View.VISIBLE, 5000));
        assertEquals(2, p.grabs.size());
        int sum = Integer.parseInt(p.grabs.get(0)[1]) + Integer.parseInt(p.grabs.get(1)[1]);
        assertEquals("the split adds up to the total", 7, sum);
        // The 7 nights leave the issuer's count while the frozen count stays as it was.
        assertEquals(num - 7, held.num);
        assertEquals(frozen, held.frozen);
    }

    @Test
    public void sendingChecksThePayPasswordAndTheNightsHeld() {
        loginWithPayPassword(ISSUER, ISSUER_PW);
        int before = store().reds.size();
        // 654321 differs from PAY_PW, so payment fails and no packet is stored.
        typePassword(fill(openSetRed("100002"), "4", "2"), "654321");
        assertTrue(toasted("支付密码错误"));
        assertEquals(before, store().reds.size());

        SetRedActivity set = openSetRed("100002");
        // Asks for one night more than is free: num 10 and frozen 3, for example, give 8 against 7
        // free.
        Store.Position held = user(ISSUER).positions.get("100002");
        ((EditText) set.findViewById(R.id.red_num)).setText("100");
        ((EditText) set.findViewById(R.id.red_time)).setText(String.valueOf(held.num - held.frozen + 1));
        set.findViewById(R.id.set_red_btn).performClick();
        assertTrue(shows(set, "持仓数量不足"));
    }
}
