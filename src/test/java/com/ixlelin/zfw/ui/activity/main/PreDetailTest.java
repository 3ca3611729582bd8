/*
 * Drives the presale detail screen under Robolectric against the in-process backend, whose store
 * is edited directly to move the presale time of house 100004 before the screen reads it. One test
 * logs in, opens the house from the market tab, watches the countdown give way to the buy button
 * and checks the intent of the quote screen it opens. The other starts the detail while logged
 * out, with the presale already open, and expects the buy tap to open the login screen.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static com.ixlelin.zfw.ui.MarketScreens.openMain;
import static com.ixlelin.zfw.ui.MarketScreens.tapText;
import static com.ixlelin.zfw.ui.MarketScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A presale house of the market tab opens its presale detail, whose buy leads to the quote. */
@RunWith(RobolectricTestRunner.class)
public class PreDetailTest {

    @Test
    public void presaleRowOpensItsDetailWhoseBuyOpensWithThePresaleAndLeadsToTheQuote() {
        MainActivity main = openMain();
        MarketScreens.login("13800000001", "trader123");
        assertTrue(waitText(main, "鼓浪屿·听涛阁"));
        // The date is rewritten after the market list shows the house but before the tap, so the
        // detail screen loads the new time. Twenty seconds ahead keeps the countdown visible when
        // it is first checked.
        BackendServer.get().getStore().houses.get("100004").presellDate =
                Store.fmt(System.currentTimeMillis() + 20000, "yyyy-MM-dd HH:mm:ss"); // the presale opens in 20 s
        tapText(main, "鼓浪屿·听涛阁");
        PreDetailActivity detail = AppHost.follow(PreDetailActivity.class, 5000);
        assertTrue("the house facts come from the backend", AppHost.waitFor(() -> detail.houseDescription.getText().toString().contains("推窗见景"), 10000));
        assertEquals("counting down to the presale", View.VISIBLE, detail.linearTimeView.getVisibility());
        assertEquals(View.GONE, detail.details_buy_tv.getVisibility());
        // The 30 s wait outlasts the 20 s countdown set above, so the buy button has to appear
        // within it.
        assertTrue("the presale opens", AppHost.waitFor(() -> detail.details_buy_tv.getVisibility() == View.VISIBLE, 30000));
        MarketScreens.tap(detail.details_buy_tv);
        DetailsActivity quote = AppHost.follow(DetailsActivity.class, 5000);
        assertEquals("100004", quote.getIntent().getStringExtra("code"));
        // The quote screen gets the house code and an mPresell of 2. The default of 0 passed here
        // would show the extra was missing.
        assertEquals(2, quote.getIntent().getIntExtra("mPresell", 0));
    }

    @Test
    public void buyingAPresaleAsksALoggedOutUserToLogIn() {
        // Only the backend is started and no one logs in, so the buy tap has to reach the login
        // screen instead of the quote.
        AppHost.backend();
        BackendServer.get().getStore().houses.get("100004").presellDate =
                Store.fmt(System.currentTimeMillis() - 1000, "yyyy-MM-dd HH:mm:ss"); // the presale is open
        PreDetailActivity detail = AppHost.start(PreDetailActivity.class,
                new Intent().putExtra("code", "100004").putExtra("name", "鼓浪屿·听涛阁"));
        assertTrue(AppHost.waitFor(() -> detail.houseDescription.getText().length() > 0
                && detail.details_buy_tv.getVisibility() == View.VISIBLE, 10000));
        MarketScreens.tap(detail.details_buy_tv);
        AppHost.follow(LoginActivity.class, 5000);
    }
}
