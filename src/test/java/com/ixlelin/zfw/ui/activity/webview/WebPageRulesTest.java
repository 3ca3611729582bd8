/*
 * Checks the rules the web screens apply. The cashier page loads ordinary links in place, and on
 * the pay-result page it shows a toast, starts the wallet screen and closes. A news page shares to
 * Weibo with its title and link run together as the text. A page opened from a push starts the
 * main screen when the user leaves it.
 */
package com.ixlelin.zfw.ui.activity.webview;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.money.ToMiaoaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cashier page stays on ordinary links and closes on its pay-result page; a news page
 * shares its link; a pushed page goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageRulesTest {

    @Test
    public void cashierPageClosesOnThePayResultPage() {
        AppHost.backend();
        // as the recharge's cashier answer opens it
        WebViewActivity cashier = AppHost.start(WebViewActivity.class, new Intent()
                .putExtra("content", "<form action=\"https://pay.example/cashier\"></form>").putExtra("roadlineThemeTitle", "收银台"));
        // The cashier page hides its share row.
        assertEquals(View.INVISIBLE, cashier.findViewById(R.id.ll_share).getVisibility());
        WebView page = (WebView) cashier.findViewById(R.id.recomend_webview);
        ShadowWebView web = shadowOf(page);

        // The page's client is called directly, as a link followed inside the page would reach it.
        web.getWebViewClient().shouldOverrideUrlLoading(page, "https://pay.example/cashier/step2.html");
        assertEquals("https://pay.example/cashier/step2.html", web.getLastLoadedUrl());
        // Waits half a second on a condition that never holds, so that a delayed close would show
        // before the check that none happened.
        AppHost.waitFor(() -> false, 500);
        assertFalse("an ordinary link stays in the page", cashier.isFinishing());

        // The pay-result path is recognised even with a query string after it.
        web.getWebViewClient().shouldOverrideUrlLoading(page, "https://pay.example/wallet/sina_deposit_message.html?order=1");
        assertTrue(MarketScreens.waitToast("充值成功"));
        // The page opens the wallet screen as it closes.
        assertEquals(ToMiaoaActivity.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
        assertTrue("the page closes after the result", AppHost.waitFor(cashier::isFinishing, 2000));
    }

    @Test
    public void newsSharedToWeiboCarriesItsLinkInTheText() {
        AppHost.backend();
        // as a news row of the market list opens it
        InformationWebViewActivity news = AppHost.start(InformationWebViewActivity.class, new Intent()
                .putExtra("roadlineThemeUrl", "http://127.0.0.1/news/1.html").putExtra("roadlineTitle", "青松客栈上线啦")
                .putExtra("roadlineImgUrl", "img/news1.png").putExtra("roadlineThemeTitle", "资讯"));
        MarketScreens.tap(news.findViewById(R.id.ll_share));
        // Item 2 of the share dialog is Weibo.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // 新浪微博
        Platform.ShareParams weibo = ShareSDK.getPlatform("SinaWeibo").getLastShared();
        // The Weibo text is the title followed at once by the link, with no separator.
        assertEquals("青松客栈上线啦http://127.0.0.1/news/1.html", weibo.getText());
        // The image path from the intent is relative and is shared after the base image address.
        assertEquals(ApiConstants.baseImageUrl + "img/news1.png", weibo.getImageUrl());
        assertEquals("http://127.0.0.1/news/1.html", weibo.getUrl());
    }

    @Test
    public void pushedNewsGoesHomeOnBack() {
        AppHost.backend();
        InformationWebViewActivity news = AppHost.start(InformationWebViewActivity.class, new Intent()
                .putExtra("roadlineThemeUrl", "http://127.0.0.1/news/1.html").putExtra("roadlineThemeTitle", "通知")
                .putExtra("isPush", "1"));
        // With isPush 1, leaving the page starts the main screen as well as closing it.
        MarketScreens.tap(news.findViewById(R.id.ll_backimg));
        assertEquals(MainActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppHost.waitFor(news::isFinishing, 2000));
    }
}
