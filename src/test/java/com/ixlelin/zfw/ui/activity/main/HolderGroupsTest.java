/*
 * Checks that a holder can rejoin the group of a house he holds and switch his chat alerts, with
 * both screens started straight from their own intents. The test gives the trader a pay password
 * in the backend store, buys a presale house, and removes that house's group from his groups to
 * set up the left state. The holdings screen then offers the group, a confirmed tap rejoins it,
 * and the chat variant of the same screen leads to the issuer's chat and to the house detail.
 * Last, the alert switch is toggled twice and the stored flag is checked each time.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.chat.ChatActivity;
import com.ixlelin.zfw.utils.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import server.Store;

import static com.ixlelin.zfw.ui.MarketScreens.find;
import static com.ixlelin.zfw.ui.MarketScreens.waitText;
import static com.ixlelin.zfw.ui.MarketScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A holder rejoins his house's group and sets his chat alerts (both screens from their manifest entries). */
@RunWith(RobolectricTestRunner.class)
public class HolderGroupsTest {

    @Test
    public void aHolderRejoinsTheGroupHeLeftAndSwitchesChatAlerts() {
        AppHost.backend();
        final Store.User trader = BackendServer.get().getStore().userByTel("13800000001");
        // The presale purchase asks for a pay password, so its MD5 is set in the store first.
        trader.payPassword = Md5Utils.MD5("123456");
        MarketScreens.login("13800000001", "trader123");
        MarketScreens.buyPresale("1");
        // Removing the group id directly leaves the holding in place but the user outside its
        // group.
        trader.groups.remove("g100004"); // he left the holders' group (the group screen's job)

        HaveStrokeActivity holders = AppHost.start(HaveStrokeActivity.class, new Intent());
        assertTrue("the house he holds", waitText(holders, "鼓浪屿·听涛阁"));
        assertTrue("the group he left", waitText(holders, "鼓浪屿·听涛阁持有人群"));
        MarketScreens.tapText(holders, "+");
        // The join only happens after the dialog's confirm button is pressed.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(AppHost.waitFor(() -> trader.groups.contains("g100004"), 5000));

        HaveStrokeActivity chats = AppHost.start(HaveStrokeActivity.class, new Intent().putExtra("isChat", "1"));
        assertTrue(waitText(chats, "鼓浪屿·听涛阁"));
        View house = find(chats.contentView, "鼓浪屿·听涛阁");
        // The house label sits inside its row, so the walk climbs parents until it reaches the
        // view that holds the chat button.
        while (house.findViewById(R.id.chat) == null) {
            house = (View) house.getParent();
        }
        MarketScreens.tap(house.findViewById(R.id.chat));
        // The chat opens with the house's issuer as its partner.
        assertEquals("the issuer's paid chat", BackendServer.get().getStore().houses.get("100004").issuerId,
                AppHost.follow(ChatActivity.class, 5000).getIntent().getStringExtra("userId"));
        MarketScreens.tap(house.findViewById(R.id.stroke_linear));
        assertEquals("100004", AppHost.follow(DetailsActivity.class, 5000).getIntent().getStringExtra("code"));

        SetMiaoActivity alerts = AppHost.start(SetMiaoActivity.class, new Intent());
        // Alerts start switched off for this trader.
        assertEquals(false, alerts.switchBt.isChecked());
        alerts.switchBt.performClick();
        assertTrue(waitToast("打开"));
        // Switching on stores "1" and switching off stores "2" in the trader's record.
        assertEquals("1", trader.miaochatAlertFlag);
        alerts.switchBt.performClick();
        assertTrue(waitToast("关闭"));
        assertEquals("2", trader.miaochatAlertFlag);
    }
}
