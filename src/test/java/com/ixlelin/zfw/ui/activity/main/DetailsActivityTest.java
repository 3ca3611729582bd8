package com.ixlelin.zfw.ui.activity.main;

import android.content.res.Configuration;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** M2: the quote detail, opened from the market list, and its landscape screen. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    @Test
    public void detailShowsQuoteOrderBookHouseAndCommentsThenTurnsToLandscape() {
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
        String last = Store.money(store.lastPrice(house));
        String ask = String.valueOf(store.five(house.code, 2).get(0).get("price"));
        String bid = String.valueOf(store.five(house.code, 1).get(0).get("price"));

        MainActivity main = AppHost.start(MainActivity.class, null);
        Market.clickRow((ListView) main.findViewById(R.id.price_list), "古城·四合院");
        DetailsActivity detail = AppHost.follow(DetailsActivity.class, 5000);
        Market.waitText(detail, last + detail.getString(R.string.house_per_day));
        assertEquals("古城·四合院", Market.text(detail, R.id.fan_name));
        assertTrue(AppHost.waitFor(() -> Market.rowOf((ListView) detail.findViewById(R.id.details_sell_list), ask) >= 0, 5000));
        assertTrue(Market.rowOf((ListView) detail.findViewById(R.id.details_buy_list), bid) >= 0);
        Market.waitText(detail, house.address);
        assertTrue(AppHost.waitFor(() -> Market.rowOf((ListView) detail.findViewById(R.id.comment_list), "院子很安静") >= 0, 5000));
        assertTrue("the K-line holds the daily candles",
                detail.detailKchart.getData().getDataSetByIndex(0).getEntryCount() >= house.history.size());
        assertTrue("the minute chart is drawn", detail.detailChart.getData() != null);

        Configuration land = new Configuration(detail.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        detail.onConfigurationChanged(land);
        LandSpaceDetailActivity landscape = AppHost.follow(LandSpaceDetailActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> last.equals(Market.text(landscape, R.id.tv_top_new_price)), 10000));
        assertEquals("100002  古城·四合院", Market.text(landscape, R.id.name_code));
        assertTrue(Market.rowOf((ListView) landscape.findViewById(R.id.details_sell_list), ask) >= 0);
    }
}
