/*
 * Tests the booking confirm screen built from BookingSteps.confirmIntent. Confirming creates the
 * booking and reveals the pay panel, and the pay password pays it from the balance. The second
 * test closes that panel unpaid and pays from OrderDetailActivity, which reopens the confirm
 * screen for a result that BookingSteps hands back.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Confirming places the booking, the pay password pays it from the balance and the booking's detail opens. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    @Test
    public void confirmThenPayWithThePayPassword() {
        BookingSteps.loginNewUser("13900000103", 5000);
        // The last argument, 2, is the same 2 that multiplies the house prices in the balance
        // check below.
        ConfimOrderActivity screen = AppHost.start(ConfimOrderActivity.class, BookingSteps.confirmIntent("100003", 14, 2));
        assertTrue(BookingSteps.shows(screen, "确认支付"));
        screen.findViewById(R.id.buy_confim).performClick();
        // The test waits for payLl to become visible after buy_confim, because the password is
        // typed into that panel.
        assertTrue(AppHost.waitFor(() -> screen.payLl.getVisibility() == View.VISIBLE, 10000));

        BookingSteps.typePayWord(screen, BookingSteps.PAY_WORD);
        assertEquals(screen.orderId, AppHost.follow(OrderDetailActivity.class, 10000).getIntent().getStringExtra("orderId"));
        Store.House h = BookingSteps.store().houses.get("100003");
        Store.User u = BookingSteps.store().userByTel("13900000103");
        assertEquals("2", BookingSteps.store().bookings.get(screen.orderId).status);
        // Payment moves the booking to status 2. Starting from 5000, the balance drops by twice
        // the sum of bookPrice and extraPrice.
        assertEquals(5000 - 2 * (h.bookPrice + h.extraPrice), u.balance, 0.001);
    }

    @Test
    public void aBookingLeftUnpaidIsPaidFromItsDetail() {
        BookingSteps.loginNewUser("13900000106", 5000);
        ConfimOrderActivity screen = AppHost.start(ConfimOrderActivity.class, BookingSteps.confirmIntent("100003", 40, 1));
        assertTrue(BookingSteps.shows(screen, "确认支付"));
        screen.findViewById(R.id.buy_confim).performClick();
        assertTrue(AppHost.waitFor(() -> screen.payLl.getVisibility() == View.VISIBLE, 10000));
        // order_close shuts the pay panel without paying, which leads to the booking's detail in
        // its unpaid state.
        screen.findViewById(R.id.order_close).performClick();

        OrderDetailActivity detail = AppHost.follow(OrderDetailActivity.class, 5000);
        assertTrue(BookingSteps.shows(detail, "等待支付"));
        // Closing leaves no confirm screen behind (it goes 400 ms later, before a person's next tap).
        assertTrue(AppHost.waitFor(screen::isFinishing, 3000));
        detail.findViewById(R.id.order_pay_btn).performClick();
        int[] request = new int[1];
        // followForResult stores in request the request code the detail screen used, so the
        // payment result can be returned to it afterwards.
        ConfimOrderActivity pay = BookingSteps.followForResult(detail, ConfimOrderActivity.class, request);
        // Opened from the detail screen, the confirm screen shows its pay panel at once, without
        // another confirm tap.
        assertEquals(View.VISIBLE, pay.payLl.getVisibility());
        BookingSteps.typePayWord(pay, BookingSteps.PAY_WORD);
        // Handing the result back to the detail screen makes it show the paid state, waiting for
        // the stay.
        BookingSteps.returnResult(pay, detail, request[0]);
        assertTrue(BookingSteps.shows(detail, "待入住"));
    }
}
