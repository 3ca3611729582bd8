/*
 * Hosts PreBuyFragment over a started MainActivity and checks its rows and hot strips against the
 * store, after moving house 100004's presale date into the future. The first test switches the
 * strip between its three radio buttons and taps rows and a buy button. The second lets a short
 * countdown run out. The private helpers find rows by searching each list position for a house
 * code. They find hot values through the title's sibling value view in the pager's current page.
 */
package com.ixlelin.zfw.ui.fragment.price;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.main.PreDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static com.ixlelin.zfw.ui.MarketScreens.find;
import static com.ixlelin.zfw.ui.MarketScreens.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The newbie list with its three hot strips. Nothing in the app shows this fragment; its rows'
 * buy buttons call MainActivity, so the test shows it over the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PreBuyFragmentTest {

    @Test
    public void newbieListAndHotStripsShowTheMarketAndOpenTheHouses() {
        AppHost.backend();
        BackendServer.get().getStore().houses.get("100004").presellDate =
                Store.fmt(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd HH:mm:ss"); // its presale opens tomorrow
        MainActivity main = openMain();
        final PreBuyFragment list = new PreBuyFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        final ListView rows = list.priceListView;
        // Four rows cover the houses on sale plus the one in presale.
        assertTrue("houses on sale and in presale", AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4, 10000));
        assertTrue("hot strip by deal value", AppHost.waitFor(() -> hotValue(list, "洱海边·海景房").endsWith("万元"), 10000));

        ((RadioButton) list.preGroup.getChildAt(1)).setChecked(true);
        // Checking the second button refills the strip by change, whose values end in a percent
        // sign.
        assertTrue("hot strip by change", AppHost.waitFor(() -> hotValue(list, "洱海边·海景房").endsWith("%"), 10000));
        ((RadioButton) list.preGroup.getChildAt(2)).setChecked(true);
        assertTrue("hot strip by value", AppHost.waitFor(() -> hotValue(list, "洱海边·海景房").endsWith("亿元"), 10000));

        tapRow(rows, "100004");
        assertEquals("100004", AppHost.follow(PreDetailActivity.class, 5000).getIntent().getStringExtra("code"));
        tapRow(rows, "100001");
        assertEquals("100001", AppHost.follow(DetailsActivity.class, 5000).getIntent().getStringExtra("code"));
        // The buy button of an on-sale row calls MainActivity, which switches to its third tab,
        // child 2 of the radio group.
        MarketScreens.tap(shownRow(rows, "100001").findViewById(R.id.buy_confirm_tv));
        assertTrue("an on-sale house is bought on the trade tab",
                ((RadioButton) ((android.widget.RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(2)).isChecked());
    }

    @Test
    public void aPresaleRowTurnsBuyableWhenItsCountdownEnds() {
        AppHost.backend();
        // 15000 ms puts the presale 15 seconds ahead, well inside the 30-second wait below.
        BackendServer.get().getStore().houses.get("100004").presellDate =
                Store.fmt(System.currentTimeMillis() + 15000, "yyyy-MM-dd HH:mm:ss");
        MainActivity main = openMain();
        final PreBuyFragment list = new PreBuyFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        final ListView rows = list.priceListView;
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4, 10000));
        // Holds on to the row view, so the waits below read its buy button as the countdown runs.
        final View presale = shownRow(rows, "100004");
        assertEquals("counting down, no buy yet", View.GONE, presale.findViewById(R.id.buy_confirm_tv).getVisibility());
        assertTrue("buyable once the presale opens", AppHost.waitFor(
                () -> presale.findViewById(R.id.buy_confirm_tv).getVisibility() == View.VISIBLE, 30000));
        // Once the presale opens, the countdown text is hidden.
        assertEquals(View.GONE, presale.findViewById(R.id.cunt_time).getVisibility());
    }

    /** The value shown under a house in the current hot strip, "" if not shown. */
    private static String hotValue(PreBuyFragment list, String name) {
        // Reads the page for the pager's current item. It has no view until created, and an empty
        // result makes the caller's wait try again.
        android.support.v4.app.Fragment page = list.pagerAdapter.getItem(list.idViewpager.getCurrentItem());
        if (page.getView() == null) {
            return "";
        }
        TextView title = find(page.getView(), name);
        if (title == null) {
            return "";
        }
        // The value sits beside the house title, under the same parent.
        return ((TextView) ((android.view.View) title.getParent()).findViewById(R.id.value)).getText().toString();
    }

    /** Scrolls the list to the row of the house and taps it. */
    private static void tapRow(ListView rows, String code) {
        View row = shownRow(rows, code);
        // Turns the row view back into its list position for the tap.
        MarketScreens.tapRow(rows, rows.getPositionForView(row));
    }

    /** Scrolls the list to the row of the house and returns it. */
    private static View shownRow(ListView rows, String code) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // MarketScreens.row scrolls to position i, so a house is found however far down the
            // list it is.
            View row = MarketScreens.row(rows, i);
            if (find(row, code) != null) {
                return row;
            }
        }
        // A missing row fails the test here rather than returning null.
        throw new AssertionError("no row for " + code);
    }
}
