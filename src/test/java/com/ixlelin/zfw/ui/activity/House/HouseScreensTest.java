/*
 * Robolectric tests of the house screens reached from the home list and the booking page, run
 * against the shared test backend. The first test taps the home list's deals row and then uses the
 * city picker: it filters by typed text, picks a city and hands the choice back to the main
 * screen. The second test opens the map and facilities pages from a house's booking page. The
 * third opens the house facts screen directly. Screens are reached by tapping and following the
 * activity each tap starts, and data that loads asynchronously is awaited with AppHost.waitFor.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.offlinebooking.BookingSteps;
import com.ixlelin.zfw.ui.activity.offlinebooking.QuickBookingActivity;
import com.ixlelin.zfw.ui.activity.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The house screens the home list and the booking page open: deals, city, map, facilities, more. */
@RunWith(RobolectricTestRunner.class)
public class HouseScreensTest {

    @Test
    public void homeListOpensTodaysDealsAndTheCityPicker() {
        AppHost.backend();
        AppHost.start(SplashActivity.class, null);
        MainActivity main = AppHost.follow(MainActivity.class, 15000);
        LinearLayout rows = (LinearLayout) main.findViewById(R.id.price_type_layout);
        // The price rows load asynchronously, so the test waits up to 10000 ms for the deals row
        // label before tapping it.
        assertTrue(AppHost.waitFor(() -> BookingSteps.find(rows, "今日成交") != null, 10000));
        ((View) BookingSteps.find(rows, "今日成交").getParent()).performClick();
        HouseDealAndTrendsActivity deals = AppHost.follow(HouseDealAndTrendsActivity.class, 5000);
        assertTrue(BookingSteps.shows(deals, "今日成交"));
        // "0.00%" is expected on the deals screen for the backend's data.
        assertTrue(BookingSteps.shows(deals, "0.00%"));

        main.findViewById(R.id.price_zone_text).performClick();
        // A one-element array lets followForResult report the request code it saw. That code is
        // needed later to return the picker's result.
        int[] request = new int[1];
        SelectCityActivity cities = BookingSteps.followForResult(main, SelectCityActivity.class, request);
        ListView list = (ListView) cities.findViewById(R.id.list);
        // The backend offers three cities, and the list is awaited until all three are loaded.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getCount() == 3, 10000));
        ((EditText) cities.findViewById(R.id.select_city)).setText("丽江");
        // Typing filters the adapter at once, and this name leaves one city.
        assertEquals(1, list.getAdapter().getCount());
        ((EditText) cities.findViewById(R.id.select_city)).setText("巴黎");
        assertEquals("no city matches, so none is offered", 0, list.getAdapter().getCount());
        ((EditText) cities.findViewById(R.id.select_city)).setText("丽江");
        // The row view is built from the adapter, because the filtered row may not be laid out
        // yet. The id argument is 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Delivers the picker's result to the main screen under the recorded request code, as
        // finishing a started-for-result screen would.
        BookingSteps.returnResult(cities, main, request[0]);
        assertTrue(BookingSteps.shows(main, "丽江"));
        // The house list reloads asynchronously, so the test waits until a house listed under
        // another city is gone.
        assertTrue("the market lists only that city's houses", AppHost.waitFor(
                () -> !AppHost.texts(main.getWindow().getDecorView()).contains("古城·四合院"), 10000));
    }

    @Test
    public void bookingPageOpensTheMapAndTheFacilities() {
        AppHost.backend();
        QuickBookingActivity page = AppHost.start(QuickBookingActivity.class,
                new Intent().putExtra("code", "100003").putExtra("name", "束河·花园客栈"));
        // The booking page for house 100003 is started directly with its code and name extras.
        assertTrue(BookingSteps.shows(page, "+3"));
        ((ViewGroup) page.findViewById(R.id.mapView)).getChildAt(0).performClick();
        HouseMap map = AppHost.follow(HouseMap.class, 5000);
        assertTrue(BookingSteps.shows(map, "云南省丽江市束河古镇"));

        page.findViewById(R.id.ll_facilities).performClick();
        HouseFacilitiesActivity facilities = AppHost.follow(HouseFacilitiesActivity.class, 5000);
        List<String> shown = AppHost.texts(facilities.findViewById(R.id.facilities_linear));
        assertTrue(shown.contains("WiFi") && shown.contains("空调") && shown.contains("热水"));
    }

    @Test
    public void houseMoreShowsTheHouseFacts() {
        AppHost.backend();
        // The extra key is spelled "mStocKCode", exactly as the screen reads it.
        HouseMore more = AppHost.start(HouseMore.class, new Intent().putExtra("mStocKCode", "100001"));
        // Both fact blocks fill after loading, so the village block is awaited first. The property
        // block is then checked at once.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(more.findViewById(R.id.linear_house_village)).toString()
                .contains("云南省大理市双廊镇"), 10000));
        assertTrue(AppHost.texts(more.findViewById(R.id.linear_house_property)).toString().contains("产权类型：使用权"));
    }
}
