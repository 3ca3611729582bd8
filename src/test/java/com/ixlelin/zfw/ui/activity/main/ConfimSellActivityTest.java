/*
 * Sells three days of a house the issuer holds through the detail's sell form and pay-password
 * screen, then checks the issuer's position and balance in the backend store. The best bid and
 * starting holdings are read from the store first; the detail is opened with the buy test's
 * helper. The form is re-clicked until it shows the bid, and the credit is the bid times three
 * less the fee.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Selling from the quote detail's form, confirmed with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class ConfimSellActivityTest {

    @Test
    public void sellAtTheBestBidTradesAndMovesHoldingsAndBalance() {
        Store.User issuer = Market.login("13800000000", "issuer123");
        Store store = Market.store();
        Store.House house = store.houses.get("100002");
        // The first row of five(code, 1) is taken as the price the sell form should start at.
        String bid = String.valueOf(store.five(house.code, 1).get(0).get("price"));
        // The issuer must already hold this house, since the position is read without a null
        // check.
        int held = issuer.positions.get(house.code).num;
        double balance = issuer.balance;

        DetailsActivity detail = ConfimBuyActivityTest.openDetail("古城·四合院");
        // The sell tab is clicked repeatedly until quotes have arrived and the form shows the bid.
        assertTrue("the sell form opens at the best bid", AppHost.waitFor(() -> {
            if (!bid.equals(detail.price.getText().toString())) {
                Market.click(detail, R.id.relative_sell);
            }
            return bid.equals(detail.price.getText().toString());
        }, 10000));
        detail.time.setText("3");
        Market.click(detail, R.id.prebuy_confim);
        assertTrue(detail.findViewById(R.id.confirm_ll).isShown());
        Market.click(detail, R.id.ll_buy_check);
        Market.click(detail, R.id.buy_confim);

        ConfimSellActivity confirm = AppHost.follow(ConfimSellActivity.class, 5000);
        Market.typePayPassword(confirm, Market.PAY_PASSWORD);
        Market.waitToast("委托成功");

        assertEquals(held - 3, issuer.positions.get(house.code).num);
        // The credit is rounded to two places, so an expected value computed the same way is
        // compared within 0.001.
        assertEquals(balance + Store.round2(Double.parseDouble(bid) * 3 * (1 - Store.FEE)), issuer.balance, 0.001);
    }
}
