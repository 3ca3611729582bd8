package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B2: the booking form takes dates from the calendar and guests from the guest list, then asks to confirm. */
@RunWith(RobolectricTestRunner.class)
public class WriteOrderTest {

    /** The intent the fast-booking page sends for "支付金额预订". */
    static Intent formIntent(String code, String orderType) {
        return new Intent().putExtra("investorsCode", code).putExtra("investorsName", "")
                .putExtra("orderType", orderType).putExtra("least_bookDay", 1);
    }

    @Test
    public void datesAndANewGuestMakeABookingToConfirm() {
        BookingSteps.loginNewUser("13900000102", 5000, true);
        WriteOrderActivity form = AppHost.start(WriteOrderActivity.class, formIntent("100002", "0"));
        assertTrue(BookingSteps.shows(form, "古城·四合院"));

        int[] request = new int[1];
        form.findViewById(R.id.linear_start_date).performClick();
        SelectCalendarActivity calendar = BookingSteps.followForResult(form, SelectCalendarActivity.class, request);
        String start = BookingSteps.day(10), end = BookingSteps.day(12);
        assertTrue(AppHost.waitFor(() -> BookingSteps.find(calendar.mnCalendarVertical, "入住") == null
                || calendar.year != null, 10000));
        BookingSteps.tapDay(calendar.mnCalendarVertical, start);
        BookingSteps.tapDay(calendar.mnCalendarVertical, end);
        calendar.findViewById(R.id.confirm).performClick();
        BookingSteps.returnResult(calendar, form, request[0]);
        assertTrue(BookingSteps.shows(form, start.replace("-", ".") + "   14:00入住"));

        form.findViewById(R.id.img_add).performClick();
        QueryChechInActivity guests = BookingSteps.followForResult(form, QueryChechInActivity.class, request);
        int[] addRequest = new int[1];
        guests.findViewById(R.id.add_guest).performClick();
        AddChechInActivity add = BookingSteps.followForResult(guests, AddChechInActivity.class, addRequest);
        ((EditText) add.findViewById(R.id.add_name)).setText("张三");
        ((EditText) add.findViewById(R.id.add_idcard)).setText("110101199001011234");
        add.findViewById(R.id.rule).performClick();
        BookingSteps.returnResult(add, guests, addRequest[0]);
        ListView list = guests.guestList;
        assertTrue("the new guest is listed", AppHost.waitFor(() -> list.getAdapter().getCount() == 1, 10000));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1101**********1234", ((android.widget.TextView) row.findViewById(R.id.idcard)).getText().toString());
        row.findViewById(R.id.guest_check).performClick();
        guests.findViewById(R.id.guest_confirm).performClick();
        BookingSteps.returnResult(guests, form, request[0]);

        ((EditText) form.findViewById(R.id.edit_order_person)).setText("张三");
        form.findViewById(R.id.order_submit).performClick();
        Intent confirm = AppHost.follow(ConfimOrderActivity.class, 5000).getIntent();
        assertEquals(start.replace("-", "."), confirm.getStringExtra("checkInStartDate"));
        assertEquals("2", confirm.getStringExtra("bookingTimesSecondsLong"));
        assertEquals("张三-110101199001011234", confirm.getStringExtra("hotelGuestsNames"));
        assertEquals("13900000102", confirm.getStringExtra("userTel"));
        double night = BookingSteps.store().houses.get("100002").bookPrice;
        assertEquals(night * 2, Double.parseDouble(confirm.getStringExtra("positionPrice")), 0.001);
    }
}
