/*
 * Checks the buy and sell rules on a house's quote detail screen. A user with a balance of 10 is
 * sent to recharge and cannot sell days he holds none of. A wrong pay password leaves the order
 * count and the trader's balance unchanged. Market's login steps reset the passwords on the
 * backend before logging in through the app, because the store lasts across the tests of a run.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.money.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the buy and sell jobs rest on: balance and held days, and the pay password. */
@RunWith(RobolectricTestRunner.class)
public class TradeRulesTest {

    @Test
    public void tooLittleBalanceAsksForRechargeAndNoHeldDaysCannotBeSold() {
        AppHost.backend();
        Store store = Market.store();
        String tel = "13800000077";
        // The user is made only when missing, because an earlier test in the same run may have
        // made him; the balance of 10 is set only on creation.
        if (store.userByTel(tel) == null) {
            store.newUser(tel, Store.md5("poor123"), "86").balance = 10;
        }
        Market.login(tel, "poor123");
        DetailsActivity detail = Market.confirmBuyForm("洱海边·海景房", "1");
        // With too little balance, the confirm button's label changes to a recharge prompt, and
        // tapping it leads to RechargeActivity.
        assertTrue(AppHost.waitFor(() -> "立即充值".equals(Market.text(detail, R.id.buy_confim)), 5000));
        Market.click(detail, R.id.buy_confim);
        AppHost.follow(RechargeActivity.class, 5000);

        // The buy form is closed before the sell button on the same detail screen is tapped; the
        // user holds no days of this house, so selling is refused.
        Market.click(detail, R.id.prebuy_close);
        Market.click(detail, R.id.relative_sell);
        Market.waitToast("可转让天数不足");
    }

    @Test
    public void wrongPayPasswordPlacesNoOrder() {
        Store.User trader = Market.loginTrader();
        Store store = Market.store();
        // Snapshots of the order count and balance, compared once the wrong password has been
        // typed.
        int orders = store.orders.size();
        double balance = trader.balance;
        DetailsActivity detail = Market.confirmBuyForm("洱海边·海景房", "1");
        Market.click(detail, R.id.ll_buy_check);
        Market.click(detail, R.id.buy_confim);
        ConfimBuyActivity confirm = AppHost.follow(ConfimBuyActivity.class, 5000);
        // This differs from Market.PAY_PASSWORD (123456), which loginTrader stored on the backend.
        Market.typePayPassword(confirm, "654321");
        Market.waitToast("支付密码错误");
        assertEquals(orders, store.orders.size());
        assertEquals(balance, trader.balance, 0.001);
    }
}
