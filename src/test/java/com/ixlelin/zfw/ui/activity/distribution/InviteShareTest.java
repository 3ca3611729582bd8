/*
 * Checks the invite share from the rewards screen after a login as the fixture trader. The invite
 * dialog is opened twice, once for WeChat and once for QQ, and what each platform last received is
 * read back. Both shares must carry the same broker link, built from the base URL, the broker
 * number and the trader's name.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.content.Intent;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.MarketScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invite shared from the referral screen to WeChat, and to QQ with the picture saved as a file. */
@RunWith(RobolectricTestRunner.class)
public class InviteShareTest {

    @Test
    public void inviteIsSharedWithTheBrokerLink() {
        AppHost.backend();
        Store.User trader = BackendServer.get().getStore().userByTel("13800000001");
        MarketScreens.login("13800000001", "trader123");
        DistributionRewardActivity reward = AppHost.start(DistributionRewardActivity.class, new Intent());
        // The name goes in without URL encoding, so the app's link must match it character for
        // character.
        String link = ApiConstants.BASE_URL + "packet?hcode=" + trader.brokerNo + "&name=" + trader.name;

        MarketScreens.tap(reward.findViewById(R.id.tv_invite));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 微信
        Platform.ShareParams wechat = ShareSDK.getPlatform("Wechat").getLastShared();
        assertEquals("种瓜得瓜,种房得房", wechat.getTitle());
        assertEquals("我是" + trader.name + ",邀请你一起来种房", wechat.getText());
        assertEquals(link, wechat.getUrl());
        // The WeChat share must carry image bytes and be sent as a web page share.
        assertNotNull(wechat.getImageData());
        assertEquals(Platform.SHARE_WEBPAGE, wechat.getShareType());

        // Each share starts from its own tap on the invite button.
        MarketScreens.tap(reward.findViewById(R.id.tv_invite));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3); // QQ
        Platform.ShareParams qq = ShareSDK.getPlatform("QQ").getLastShared();
        // QQ takes the link as its title URL and the picture as a file path rather than bytes, so
        // that file must exist and be non-empty.
        assertEquals(link, qq.getTitleUrl());
        assertTrue("the picture goes to QQ as a saved file", new File(qq.getImagePath()).length() > 0);
    }
}
