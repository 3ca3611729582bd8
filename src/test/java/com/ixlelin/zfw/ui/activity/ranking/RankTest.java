/*
 * After a trader buys three days of presale house 100004 for real, opens its rankings screen
 * directly and looks inside the three ranking fragments. The total page must show the trader's
 * holding and never the issuer. The today page must show the trader's name. The sellers page shows
 * either its empty notice or transfers, and never the buy. Pages are switched through the screen's
 * radio group before each check.
 */
package com.ixlelin.zfw.ui.activity.ranking;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.fragment.rank.TodayFragment;
import com.ixlelin.zfw.ui.fragment.rank.TodaySellFragment;
import com.ixlelin.zfw.ui.fragment.rank.TotalFragment;
import com.ixlelin.zfw.utils.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static com.ixlelin.zfw.ui.MarketScreens.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rankings of a house (opened from its manifest entry; nothing in the app opens it) after a
 * trader's real buy: he ranks among today's buyers and the holders, the issuer is never ranked, and
 * today's sellers list transfers.
 */
@RunWith(RobolectricTestRunner.class)
public class RankTest {

    /**
     * Finds the first fragment of the given class in the rankings screen's fragment manager, and
     * fails the test if none is attached.
     */
    private static Fragment page(RankActivity rank, Class<? extends Fragment> type) {
        for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void todaysBuyersAndHoldersRankTheTraderAndSellersDoNot() {
        AppHost.backend();
        final Store.User trader = BackendServer.get().getStore().userByTel("13800000001");
        // The store keeps the MD5 hash, and the buy below needs a pay password.
        trader.payPassword = Md5Utils.MD5("123456");
        MarketScreens.login("13800000001", "trader123");
        MarketScreens.buyPresale("3");
        // The holding label is built from the position after the buy; a holding of 7, for example,
        // reads 持有7秒.
        final String held = "持有" + trader.positions.get("100004").num + "秒";

        final RankActivity rank = AppHost.start(RankActivity.class, new Intent().putExtra("code", "100004"));
        final Fragment today = page(rank, TodayFragment.class), sold = page(rank, TodaySellFragment.class),
                total = page(rank, TotalFragment.class);
        assertTrue("total: the trader's holding", AppHost.waitFor(() -> find(total.getView(), held) != null, 10000));
        // 青松客栈 is the issuer's name, which must not appear among the holders.
        assertNull("issuers are not ranked", find(total.getView(), "青松客栈"));
        ((RadioButton) rank.group.getChildAt(0)).setChecked(true);
        assertTrue("today: the trader bought", AppHost.waitFor(() -> find(today.getView(), trader.name) != null, 10000));
        ((RadioButton) rank.group.getChildAt(1)).setChecked(true);
        // Either the empty notice or a transfer row passes; the next line makes sure the trader's
        // buy does not appear among the sales.
        assertTrue("today's sellers: transfers only", AppHost.waitFor(() -> find(sold.getView(), "暂无数据") != null
                || AppHost.texts(sold.getView()).toString().contains("转让"), 10000));
        assertFalse(AppHost.texts(sold.getView()).toString().contains("买入"));
    }
}
