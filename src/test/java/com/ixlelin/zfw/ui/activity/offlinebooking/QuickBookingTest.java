/*
 * Starts the app cold through the splash screen, logs a fresh user in and taps a seeded house's
 * fast-booking row on the home list. It checks that the booking page shows the house's price,
 * description and other-platform prices. It then follows the pay-to-book choice into the booking
 * form. Each step needs the one before: the row exists only once the list has loaded, and the form
 * is reached only through the page's dialog.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home list's fast-booking row opens the house's booking page, which offers the booking form. */
@RunWith(RobolectricTestRunner.class)
public class QuickBookingTest {

    @Test
    public void fastBookingRowShowsTheHouseAndBooksByPaying() {
        // The in-process backend has to be up before the splash screen starts, so that the
        // screen's first requests get answers.
        AppHost.backend();
        AppHost.start(SplashActivity.class, null);
        // The long timeout covers the whole splash sequence before the main screen appears.
        final Activity main = AppHost.follow(MainActivity.class, 15000);
        BookingSteps.loginNewUser("13900000101", 5000);
        final LinearLayout rows = (LinearLayout) main.findViewById(R.id.price_type_layout);
        // The row is found by its title text and clicked through the text's parent view, which
        // carries the row's click.
        assertTrue(AppHost.waitFor(() -> BookingSteps.find(rows, "洱海边·海景房") != null, 10000));
        ((View) BookingSteps.find(rows, "洱海边·海景房").getParent()).performClick();

        // The expected price goes through the backend's own money formatter, so the text match
        // uses the same formatting as the stored bookPrice.
        String price = Store.money(BookingSteps.store().houses.get("100001").bookPrice);
        QuickBookingActivity page = AppHost.follow(QuickBookingActivity.class, 5000);
        assertTrue("the booking price shows", BookingSteps.shows(page, price));
        assertTrue(BookingSteps.shows(page, "洱海边·海景房,推窗见景,可住4人"));
        assertTrue("the prices on other platforms show", BookingSteps.shows(page, "携程"));

        page.findViewById(R.id.tv_quick_booking).performClick();
        BookingSteps.tapInDialog("支付金额预订");
        WriteOrderActivity form = AppHost.follow(WriteOrderActivity.class, 5000);
        // The form must carry the clicked house's code and order type 0, which is the pay-to-book
        // choice.
        assertEquals("100001", form.investorsCode);
        assertEquals("0", form.orderType);
    }
}
