/*
 * Checks that the quote detail shows what the backend store holds, then that turning the device
 * sideways opens the landscape screen with the same data. The test seeds a comment and places an
 * order at the best ask directly in the store, then opens the detail from the market list through
 * an activity controller so it can later change configuration. It waits for the last price, order
 * book rows, address, comment and charts, places a second order and refreshes to see the candle
 * series grow. Finally it switches the qualifiers to landscape and expects the landscape detail
 * with the same price and book.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.widget.ListView;

import com.github.mikephil.charting.data.CandleDataSet;
import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The quote detail, opened from the market list, and its landscape screen. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    @Test
    public void detailShowsQuoteOrderBookHouseAndCommentsThenTurnsToLandscape() {
        // Starts the backend before the store is read and changed.
        AppHost.backend();
        Store store = Market.store();
        Store.House house = store.houses.get("100002");
        Store.Comment comment = new Store.Comment();
        comment.id = store.nextId();
        comment.code = house.code;
        comment.userId = store.userByTel(Market.TRADER).id;
        comment.content = "院子很安静";
        comment.time = Store.now("yyyy-MM-dd HH:mm:ss");
        store.comments.add(comment);
        String ask = String.valueOf(store.five(house.code, 2).get(0).get("price"));
        // Buying at the ask trades, which sets the last price the detail should show.
        store.place(store.userByTel(Market.TRADER), house.code, 1, Double.parseDouble(ask), 1);
        String last = Store.money(store.lastPrice(house));
        // The bid is read after the trade, since the trade can change the book.
        String bid = String.valueOf(store.five(house.code, 1).get(0).get("price"));

        MainActivity main = AppHost.start(MainActivity.class, null);
        Market.clickRow((ListView) main.findViewById(R.id.price_list), "古城·四合院");
        // The intent the main screen started is fed to a controller, so the test owns the activity
        // and can rotate it.
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class,
                AppHost.started(DetailsActivity.class, 5000)).setup();
        DetailsActivity detail = controller.get();
        // The price is shown with the per-day suffix from resources, so both are joined before
        // waiting.
        Market.waitText(detail, last + detail.getString(R.string.house_per_day));
        assertEquals("古城·四合院", Market.text(detail, R.id.fan_name));
        assertTrue(AppHost.waitFor(() -> Market.rowOf((ListView) detail.findViewById(R.id.details_sell_list), ask) >= 0, 5000));
        assertTrue(Market.rowOf((ListView) detail.findViewById(R.id.details_buy_list), bid) >= 0);
        Market.waitText(detail, house.address);
        assertTrue(AppHost.waitFor(() -> Market.rowOf((ListView) detail.findViewById(R.id.comment_list), "院子很安静") >= 0, 5000));
        assertTrue("the K-line holds the daily candles",
                detail.detailKchart.getData().getDataSetByIndex(0).getEntryCount() >= house.history.size());
        assertTrue("the minute chart is drawn", detail.detailChart.getData() != null);

        CandleDataSet candles = detail.detailKchart.getData().getDataSetByIndex(0);
        int count = candles.getEntryCount();
        // A second trade after the count is taken should add a new candle once refreshed.
        store.place(store.userByTel(Market.TRADER), house.code, 1, Double.parseDouble(ask), 1);
        Market.click(detail, R.id.ll_refresh);
        assertTrue(AppHost.waitFor(() -> candles.getEntryCount() > count, 5000));
        // The candle at the old count index closes at the ask just traded.
        assertEquals("a refresh keeps today's candle", Float.parseFloat(ask), candles.getYVals().get(count).getClose(), 0.001f);

        RuntimeEnvironment.setQualifiers("+land");
        // The configuration change is what makes the detail start the landscape screen.
        controller.configurationChange();
        LandSpaceDetailActivity landscape = AppHost.follow(LandSpaceDetailActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> last.equals(Market.text(landscape, R.id.tv_top_new_price)), 10000));
        assertEquals("100002  古城·四合院", Market.text(landscape, R.id.name_code));
        assertTrue(Market.rowOf((ListView) landscape.findViewById(R.id.details_sell_list), ask) >= 0);
    }
}
