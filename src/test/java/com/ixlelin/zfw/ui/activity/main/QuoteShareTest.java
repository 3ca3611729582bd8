/*
 * Logs in a trader, then shares from the presale detail and from the quick booking screen. Each
 * share picks a target from the latest alert dialog and reads what ShareSDK recorded for that
 * platform. Both links have to be BASE_URL plus quoBrief, carrying the house code and the trader's
 * broker number as hcode.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.app.Activity;
import android.content.Intent;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.offlinebooking.QuickBookingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A house shared from its presale quote or its booking screen links to the house with the user's broker number. */
@RunWith(RobolectricTestRunner.class)
public class QuoteShareTest {

    @Test
    public void presaleAndBookingLinksCarryHouseAndBroker() {
        AppHost.backend();
        // The trader's store record is read only for its brokerNo, which both expected URLs end
        // with.
        Store.User trader = BackendServer.get().getStore().userByTel("13800000001");
        MarketScreens.login("13800000001", "trader123");

        Activity quote = AppHost.start(PreDetailActivity.class, new Intent().putExtra("code", "100004").putExtra("name", "鼓浪屿·听涛阁"));
        MarketScreens.tap(quote.findViewById(R.id.rl_pre_detail_share));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 朋友圈
        // The item clicked above maps to the WechatMoments platform, whose last shared params
        // carry both the link and the house name as title.
        Platform.ShareParams moments = ShareSDK.getPlatform("WechatMoments").getLastShared();
        assertEquals(ApiConstants.BASE_URL + "quoBrief?code=100004&hcode=" + trader.brokerNo, moments.getUrl());
        assertEquals("鼓浪屿·听涛阁", moments.getTitle());

        // The second share uses a different house, 100003, so the code in the URL shows that the
        // booking screen built it from its own extras.
        Activity booking = AppHost.start(QuickBookingActivity.class, new Intent().putExtra("code", "100003").putExtra("name", "束河·花园客栈"));
        MarketScreens.tap(booking.findViewById(R.id.rl_quick_share));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 微信
        assertEquals(ApiConstants.BASE_URL + "quoBrief?code=100003&hcode=" + trader.brokerNo,
                ShareSDK.getPlatform("Wechat").getLastShared().getUrl());
    }
}
