/*
 * Opens the booking form directly with the extras the fast-booking page sends, then fills in a
 * stay and a guest. It checks the dates, day count and masked guest row the form shows. It then
 * submits and reads the intent that reaches the confirm screen: the start date, the day count, the
 * guest joined to the ID number, the user's phone and a price of the nightly rate times the days.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The booking form takes dates from the calendar and a new guest from the guest list, then asks to confirm. */
@RunWith(RobolectricTestRunner.class)
public class WriteOrderTest {

    @Test
    public void datesAndANewGuestMakeABookingToConfirm() {
        // Logging in first gives the form a user phone, which the confirm intent must carry.
        BookingSteps.loginNewUser("13900000102", 5000);
        // The intent the fast-booking page sends for "支付金额预订".
        WriteOrderActivity form = AppHost.start(WriteOrderActivity.class, new Intent().putExtra("investorsCode", "100002")
                .putExtra("investorsName", "古城·四合院").putExtra("orderType", "0").putExtra("least_bookDay", 1));
        assertTrue(BookingSteps.shows(form, "古城·四合院"));

        // The arguments set a start ten days ahead and a stay of two days, which matches the 共2天
        // label and the value 2 checked in the confirm intent.
        BookingSteps.fillForm(form, 10, 2);
        // BookingSteps.day gives the date with dashes, while the form shows and forwards it with
        // dots.
        String start = BookingSteps.day(10).replace("-", ".");
        assertTrue(BookingSteps.shows(form, start + "   14:00入住"));
        assertTrue(BookingSteps.shows(form, "共2天"));
        assertEquals(1, form.list.getAdapter().getCount());
        // The guest row's second text is the ID number with everything but its first four and last
        // four digits masked; the confirm intent gets the full number after the name and a dash.
        assertEquals("1101**********3456", AppHost.texts(form.list.getAdapter().getView(0, null, form.list)).get(1));

        form.findViewById(R.id.order_submit).performClick();
        Intent confirm = AppHost.follow(ConfimOrderActivity.class, 5000).getIntent();
        assertEquals(start, confirm.getStringExtra("checkInStartDate"));
        assertEquals("2", confirm.getStringExtra("bookingTimesSecondsLong"));
        assertEquals("李四-110101198002023456", confirm.getStringExtra("hotelGuestsNames"));
        assertEquals("13900000102", confirm.getStringExtra("userTel"));
        double night = BookingSteps.store().houses.get("100002").bookPrice;
        // The price arrives as a decimal string, so it is compared with a small tolerance; a
        // bookPrice of 300, for example, must give 600.
        assertEquals(night * 2, Double.parseDouble(confirm.getStringExtra("positionPrice")), 0.001);
    }
}
