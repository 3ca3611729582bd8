/*
 * Tests the market tab of the main screen against the test backend. It covers the house list under
 * its sort, period and zone controls, and the rows above the list that open news, deals, quick
 * booking and presale. It also covers the message badge after a push, and the older paged home
 * list, which the test hosts itself. Market and AppHost helpers wait for texts and follow started
 * activities. House codes 100003 and 100004 and the titles checked are those the backend serves.
 */
package com.ixlelin.zfw.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.House.HouseDealAndTrendsActivity;
import com.ixlelin.zfw.ui.activity.chat.MessageActivity;
import com.ixlelin.zfw.ui.activity.House.SelectCityActivity;
import com.ixlelin.zfw.ui.activity.offlinebooking.QuickBookingActivity;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.main.Market;
import com.ixlelin.zfw.ui.activity.main.PreDetailActivity;
import com.ixlelin.zfw.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.zfw.jpush.PushReceiver;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The market tab. */
@RunWith(RobolectricTestRunner.class)
public class PriceFragmentTest {

    @Test
    public void marketListsHousesBySortAndZoneAndOpensThem() {
        AppHost.backend();
        MainActivity main = AppHost.start(MainActivity.class, null);
        // The list, the deals row and the news row must all load before any control is touched.
        Market.waitText(main, "洱海边·海景房");
        Market.waitText(main, "今日成交");
        Market.waitText(main, "青松客栈上线啦");

        // A single tap each moves the sort to 涨幅最高 and the period to 本周. The list then includes
        // 古城·四合院.
        Market.click(main, R.id.price_sort_text);
        assertEquals("涨幅最高", Market.text(main, R.id.price_sort_text));
        Market.click(main, R.id.price_time_text);
        assertEquals("本周", Market.text(main, R.id.price_time_text));
        Market.waitText(main, "古城·四合院");

        // Zone: the city picker answers with 丽江, whose only house is 束河·花园客栈.
        Market.click(main, R.id.price_zone_text);
        // The zone tap starts SelectCityActivity. The test starts it with that same intent, picks
        // 丽江, and hands its result code and intent back to main by hand.
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), asked.getComponent().getClassName());
        SelectCityActivity city = AppHost.start(SelectCityActivity.class, asked);
        ListView cities = (ListView) city.findViewById(R.id.list);
        Market.clickRow(cities, "丽江");
        shadowOf(main).receiveResult(asked, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("丽江", Market.text(main, R.id.price_zone_text));
        // The filtered list reloads asynchronously, so the test waits until the 洱海边·海景房 row from
        // the unfiltered list is gone.
        assertTrue(AppHost.waitFor(() -> !AppHost.texts(main.findViewById(R.id.price_list)).contains("洱海边·海景房"), 10000));

        Market.clickRow((ListView) main.findViewById(R.id.price_list), "束河·花园客栈");
        DetailsActivity detail = AppHost.follow(DetailsActivity.class, 5000);
        // The detail screen receives the house code as the code extra.
        assertEquals("100003", detail.getIntent().getStringExtra("code"));
    }

    @Test
    public void itemsAboveTheListOpenNewsDealsFastBookingAndPresale() {
        AppHost.backend();
        MainActivity main = AppHost.start(MainActivity.class, null);
        Market.waitText(main, "青松客栈上线啦");
        // clickTypeRow taps the row above the list that contains the text. Each kind of row opens
        // a different screen, followed in turn below.
        clickTypeRow(main, "青松客栈上线啦");
        InformationWebViewActivity news = AppHost.follow(InformationWebViewActivity.class, 5000);
        assertTrue(news.getIntent().getStringExtra("roadlineThemeUrl").endsWith("news/1.html"));

        clickTypeRow(main, "今日成交");
        AppHost.follow(HouseDealAndTrendsActivity.class, 5000);
        clickTypeRow(main, "束河·花园客栈");
        QuickBookingActivity booking = AppHost.follow(QuickBookingActivity.class, 5000);
        // Quick booking receives the same code extra as the detail screen, 100003 for this house.
        assertEquals("100003", booking.getIntent().getStringExtra("code"));

        // The presale row for 鼓浪屿·听涛阁 can arrive after the other rows, so it is awaited before the
        // tap.
        Market.waitText(main, "鼓浪屿·听涛阁");
        clickTypeRow(main, "鼓浪屿·听涛阁");
        PreDetailActivity pre = AppHost.follow(PreDetailActivity.class, 5000);
        assertEquals("100004", pre.getIntent().getStringExtra("code"));
    }

    @Test
    public void messageBadgeShowsUnreadPushes() {
        Market.loginTrader();
        MainActivity main = AppHost.start(MainActivity.class, null);
        Market.waitText(main, "洱海边·海景房");
        ImageView badge = (ImageView) main.findViewById(R.id.price_message_image);
        // The badge starts with the normal icon, identified by the resource its drawable was
        // created from.
        assertEquals(R.mipmap.message_normal, shadowOf(badge.getDrawable()).getCreatedFromResId());
        MessageActivity.handler = null; // no message centre is open (one may be left from another test)
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        push.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 1);
        // The receiver is called directly with a notification-received intent carrying
        // notification id 1.
        new PushReceiver().onReceive(main, push);
        // The condition never holds, so this call only lets 200 ms pass for the badge to change.
        AppHost.waitFor(() -> false, 200);
        assertEquals(R.mipmap.message_notify, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void olderHomeListPagesHousesUnderTheBanner() {
        AppHost.backend();
        MainActivity main = AppHost.start(MainActivity.class, null);
        // Nothing in the app creates this older home list; it is hosted here as a tab would be.
        PeopleHouseFragment home = new PeopleHouseFragment();
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ListView list = (ListView) home.getView().findViewById(R.id.content_view);
        assertTrue(AppHost.waitFor(() -> Market.rowOf(list, "束河·花园客栈") >= 0, 10000));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(list).contains("青松客栈上线啦"), 10000));
        // The row count is taken before loading more, so the later check can tell that nothing was
        // appended.
        int rows = list.getAdapter().getCount();
        home.onLoadMore();   // page 2 is empty: the rows stay, none repeats
        // This is a fixed 1000 ms pause instead of a condition, because the expected outcome is
        // that nothing changes.
        AppHost.waitFor(() -> false, 1000);
        assertEquals(rows, list.getAdapter().getCount());

        Market.clickRow(list, "束河·花园客栈");
        DetailsActivity detail = AppHost.follow(DetailsActivity.class, 5000);
        assertEquals("100003", detail.getIntent().getStringExtra("code"));
    }

    /**
     * Searches the children of price_type_layout in order and taps the first one whose texts
     * include the given text. The error lists every text in the layout to show what was there.
     */
    private static void clickTypeRow(MainActivity main, String text) {
        LinearLayout types = (LinearLayout) main.findViewById(R.id.price_type_layout);
        for (int i = 0; i < types.getChildCount(); i++) {
            View row = types.getChildAt(i);
            if (AppHost.texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppHost.texts(types));
    }
}
