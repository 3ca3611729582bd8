/*
 * Starts the app from its splash screen to reach MainActivity, then books and pays a stay. It
 * opens the bookings list from the fourth tab and checks that the booking's detail completes the
 * stay, moving the backend booking to status 3.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mine tab lists the user's bookings; a booking's detail confirms a stay that has begun. */
@RunWith(RobolectricTestRunner.class)
public class MyBookingsTest {

    @Test
    public void bookingListOpensTheDetailThatCompletesTheStay() {
        // The backend is brought up before the splash screen, which must reach MainActivity within
        // 15 seconds.
        AppHost.backend();
        AppHost.start(SplashActivity.class, null);
        MainActivity main = AppHost.follow(MainActivity.class, 15000);
        BookingSteps.loginNewUser("13900000104", 5000);
        String id = BookingSteps.bookAndPay("100001", 0, 1).orderId;

        ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).performClick();
        AppHost.waitFor(() -> main.findViewById(R.id.mine_chechin_order) != null, 5000);
        main.findViewById(R.id.mine_chechin_order).performClick();
        BookingOrderActivity list = AppHost.follow(BookingOrderActivity.class, 5000);
        ListView rows = list.contentView;
        // The adapter must hold more than one item, and item 1 is clicked through a view built by
        // the adapter. The test expects item 1 to be the booking just made.
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1, 10000));
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, rows.getAdapter().getItemId(1));

        OrderDetailActivity detail = AppHost.follow(OrderDetailActivity.class, 5000);
        assertEquals(id, detail.orderId);
        assertTrue(BookingSteps.shows(detail, "待入住"));
        assertTrue(BookingSteps.shows(detail, "确认完成"));
        // On a stay in progress, order_pay_btn confirms completion, which the toast, the new label
        // and status 3 in the store all reflect.
        detail.findViewById(R.id.order_pay_btn).performClick();
        assertTrue(BookingSteps.toasted("交易完成"));
        assertTrue(BookingSteps.shows(detail, "交易成功"));
        assertEquals("3", BookingSteps.store().bookings.get(id).status);
    }
}
