/*
 * Drives the main screen through two web pages and checks each one's title, the URL its web view
 * last loaded, and that its back button finishes it. The help page is reached from the mine tab
 * (the fourth radio button), and the same URL it loaded must come back as the title URL of a QQ
 * share. The news page is reached from a row on the market tab (the first radio button).
 */
package com.ixlelin.zfw.ui.activity.webview;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The help page from the mine tab (shared from there) and a news page from the market, each
 * loaded and closed by its back button.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void helpAndNewsPagesOpenAndClose() {
        MainActivity main = MarketScreens.openMain();
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).performClick();
        MarketScreens.tap(main.findViewById(R.id.mine_help));
        WebViewActivity help = AppHost.follow(WebViewActivity.class, 5000);
        assertEquals("帮助", ((TextView) help.findViewById(R.id.webview_title)).getText().toString());
        String loaded = shadowOf((WebView) help.findViewById(R.id.recomend_webview)).getLastLoadedUrl();
        // Only the path and the start of the time query are checked, because the value after time=
        // can differ per load. The URL itself is passed as the failure message.
        assertTrue(loaded, loaded.contains("/farmfang_rule/fang_help/help_router.html?time="));
        MarketScreens.tap(help.findViewById(R.id.ll_share));
        // Item 3 of the share dialog's list is QQ. The parameters of that share are then read back
        // from the QQ platform's last share.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3); // QQ
        Platform.ShareParams qq = ShareSDK.getPlatform("QQ").getLastShared();
        assertEquals(loaded, qq.getTitleUrl());
        // A file of non-zero length at the image path shows that the logo was written to disk
        // before it was handed to the share.
        assertTrue("the logo goes to QQ as a saved file", new java.io.File(qq.getImagePath()).length() > 0);
        MarketScreens.tap(help.findViewById(R.id.ll_backimg));
        assertTrue(help.isFinishing());

        ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(0)).performClick();
        assertTrue(MarketScreens.waitText(main, "青松客栈上线啦"));
        MarketScreens.tapText(main, "青松客栈上线啦");
        InformationWebViewActivity news = AppHost.follow(InformationWebViewActivity.class, 5000);
        assertEquals("资讯", ((TextView) news.findViewById(R.id.webview_title)).getText().toString());
        // Only the end of the URL is compared, so the host the test backend runs on does not
        // matter.
        assertTrue(shadowOf((WebView) news.findViewById(R.id.recomend_webview)).getLastLoadedUrl().endsWith("news/1.html"));
        MarketScreens.tap(news.findViewById(R.id.ll_backimg));
        assertTrue(news.isFinishing());
    }
}
