/*
 * Buys two days of a house through the quote detail's buy form and the pay-password screen, then
 * compares the trader's holdings and balance in the backend store with values computed from the
 * best ask. The test reads the ask and the trader's starting position from the store, opens the
 * detail from the market list, waits for the form to show that price and the affordable quantity,
 * confirms, and types the pay password. The helper that opens a detail from the main screen's
 * price list is reused by the sell test.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.widget.EditText;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Buying from the quote detail's form, paid with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class ConfimBuyActivityTest {

    @Test
    public void buyAtTheBestAskTradesAndMovesHoldingsAndBalance() {
        Store.User trader = Market.loginTrader();
        Store store = Market.store();
        Store.House house = store.houses.get("100001");
        // The first row of five(code, 2) is taken as the price the buy form should start at.
        String ask = String.valueOf(store.five(house.code, 2).get(0).get("price"));
        Store.Position before = trader.positions.get(house.code);
        // A trader with no position in this house counts as holding zero.
        int held = before == null ? 0 : before.num;
        double balance = trader.balance;

        DetailsActivity detail = openDetail("洱海边·海景房");
        Market.click(detail, R.id.relative_buy);
        EditText price = detail.price;
        // The form may fill before quotes arrive, so the buy tab is clicked again until the price
        // matches the ask.
        assertTrue("the form starts at the best ask", AppHost.waitFor(() -> {
            if (!ask.equals(price.getText().toString())) {
                Market.click(detail, R.id.relative_buy);
            }
            return ask.equals(price.getText().toString());
        }, 10000));
        // Quantity is the balance divided by the ask plus fee, rounded down: with a balance of
        // 1000, an ask of 95 and a FEE of 0.05 it is floor(1000 / 99.75) = 10.
        String canBuy = String.valueOf((int) Math.floor(balance / (Double.parseDouble(ask) * (1 + Store.FEE))));
        assertTrue("the form shows how many days the balance buys",
                AppHost.waitFor(() -> canBuy.equals(detail.tvNum.getText().toString()), 5000));
        detail.time.setText("2");
        Market.click(detail, R.id.prebuy_confim);
        assertTrue(AppHost.waitFor(() -> detail.findViewById(R.id.confirm_ll).isShown(), 5000));
        // The check box has to be ticked before the confirm button continues to the payment
        // screen.
        Market.click(detail, R.id.ll_buy_check);
        Market.click(detail, R.id.buy_confim);

        ConfimBuyActivity confirm = AppHost.follow(ConfimBuyActivity.class, 5000);
        assertTrue(confirm.findViewById(R.id.pay_ll).isShown());
        Market.typePayPassword(confirm, Market.PAY_PASSWORD);
        Market.waitToast("委托成功");

        assertEquals(held + 2, trader.positions.get(house.code).num);
        // The debit is the ask times two plus the fee, rounded to two places by Store.round2, so
        // the store's balance is matched within 0.001.
        assertEquals(balance - Store.round2(Double.parseDouble(ask) * 2 * (1 + Store.FEE)), trader.balance, 0.001);
        // The trade list only updates after a refresh, and a row with the ask price shows the
        // deal.
        Market.click(detail, R.id.ll_refresh);
        assertTrue("the deal shows among the ticks", AppHost.waitFor(
                () -> Market.rowOf((ListView) detail.findViewById(R.id.details_trade_list), ask) >= 0, 5000));
    }

    static DetailsActivity openDetail(String house) {
        MainActivity main = AppHost.start(MainActivity.class, null);
        Market.clickRow((ListView) main.findViewById(R.id.price_list), house);
        return AppHost.follow(DetailsActivity.class, 5000);
    }
}
