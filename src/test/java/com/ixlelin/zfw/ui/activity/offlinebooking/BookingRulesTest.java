/*
 * Checks booking rules through the booking form, calendar, confirm and order detail screens, with
 * the backend's store as the record. Each test logs in its own new number, so no two tests share
 * an account. Taken together, the tests check that booked nights and the calendar's limits are
 * refused, that payment needs the balance and the right pay password, that cancelling refunds and
 * frees the dates, and that stays paid with held nights use those nights.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.money.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules bookings rest on: booked nights, the balance and the pay password, refunds on cancel. */
@RunWith(RobolectricTestRunner.class)
public class BookingRulesTest {

    @Test
    public void bookedNightsCanNotBeBookedAgain() {
        BookingSteps.loginNewUser("13900000111", 5000);
        // Books two nights from day 20, so days 20 and 21 become booked.
        BookingSteps.bookAndPay("100003", 20, 2);

        // The calendar refuses a range over them.
        int[] request = new int[1];
        WriteOrderActivity form = AppHost.start(WriteOrderActivity.class,
                new Intent().putExtra("investorsCode", "100003").putExtra("orderType", "0"));
        form.findViewById(R.id.linear_start_date).performClick();
        SelectCalendarActivity calendar = BookingSteps.followForResult(form, SelectCalendarActivity.class, request);
        // Waits until the calendar has loaded the booked dates, including the second booked night.
        assertTrue(AppHost.waitFor(() -> calendar.bookedDates.contains(BookingSteps.day(21)), 10000));
        // The range from day 19 to day 22 covers the booked days 20 and 21.
        BookingSteps.tapDay(calendar.mnCalendarVertical, BookingSteps.day(19));
        BookingSteps.tapDay(calendar.mnCalendarVertical, BookingSteps.day(22));
        calendar.findViewById(R.id.confirm).performClick();
        assertTrue(BookingSteps.toasted("不能包含被预约的日期"));
        // The calendar stays open after refusing, so the user can pick again.
        assertFalse(calendar.isFinishing());

        // A form filled before they were booked is refused by the server.
        ConfimOrderActivity late = AppHost.start(ConfimOrderActivity.class, BookingSteps.confirmIntent("100003", 21, 2));
        // This confirm screen is built straight from an intent for day 21, skipping the calendar,
        // so only the server's check can refuse it.
        assertTrue(BookingSteps.shows(late, "确认支付"));
        late.findViewById(R.id.buy_confim).performClick();
        assertTrue(BookingSteps.toasted(BookingSteps.day(21) + " 已被预订"));
    }

    @Test
    public void theCalendarTakesNoStayBeyond45DaysNorOver15HeldNights() {
        AppHost.backend();
        // The intent the booking form sends for a stay paid with held nights.
        SelectCalendarActivity calendar = AppHost.start(SelectCalendarActivity.class,
                new Intent().putExtra("code", "100005").putExtra("orderType", "1"));
        // year stays null until the calendar has loaded, and taps before then would find no days.
        assertTrue(AppHost.waitFor(() -> calendar.year != null, 10000));
        // With orderType "1", a range from day 1 to day 17 exceeds the 15-night cap.
        BookingSteps.tapDay(calendar.mnCalendarVertical, BookingSteps.day(1));
        BookingSteps.tapDay(calendar.mnCalendarVertical, BookingSteps.day(17));
        calendar.findViewById(R.id.confirm).performClick();
        assertTrue(BookingSteps.toasted("最大可预约的天数不能超过15天"));
        // This range keeps within 15 nights, but its end, day 46, lies past the 45-day window.
        BookingSteps.tapDay(calendar.mnCalendarVertical, BookingSteps.day(40));
        BookingSteps.tapDay(calendar.mnCalendarVertical, BookingSteps.day(46));
        calendar.findViewById(R.id.confirm).performClick();
        assertTrue(BookingSteps.toasted("可预约的日期不能超过45天之后的日期"));
        assertFalse(calendar.isFinishing());
    }

    @Test
    public void payingNeedsEnoughBalanceAndTheRightPayPassword() {
        // The second argument is the starting balance, as the 100 + 5000 = 5100 check below bears
        // out; 100 does not cover two nights of house 100001.
        BookingSteps.loginNewUser("13900000112", 100);
        ConfimOrderActivity poor = AppHost.start(ConfimOrderActivity.class, BookingSteps.confirmIntent("100001", 25, 2));
        assertTrue(BookingSteps.shows(poor, "立即充值"));
        poor.findViewById(R.id.buy_confim).performClick();
        AppHost.follow(RechargeActivity.class, 5000);
        // Counted after the refused try, so the next check shows that only the funded try adds a
        // booking.
        int bookings = BookingSteps.store().bookings.size();

        BackendServer.credit("13900000112", 5000);
        ConfimOrderActivity screen = AppHost.start(ConfimOrderActivity.class, BookingSteps.confirmIntent("100001", 25, 2));
        assertTrue(BookingSteps.shows(screen, "确认支付"));
        screen.findViewById(R.id.buy_confim).performClick();
        // orderId is set once the booking exists, which happens before the pay password is asked
        // for.
        assertTrue(AppHost.waitFor(() -> screen.orderId != null, 10000));
        assertEquals("only the paid-for try made a booking", bookings + 1, BookingSteps.store().bookings.size());
        BookingSteps.typePayWord(screen, "654321");
        assertTrue(BookingSteps.toasted("支付密码错误"));
        // The booking keeps status "1" after the wrong password.
        assertEquals("1", BookingSteps.store().bookings.get(screen.orderId).status);
        // 100 + 5000 = 5100, so nothing was taken from the balance.
        assertEquals(5100, BookingSteps.store().userByTel("13900000112").balance, 0.001);
    }

    @Test
    public void cancellingAPaidBookingRefundsAndFreesTheNights() {
        BookingSteps.loginNewUser("13900000113", 5000);
        OrderDetailActivity detail = BookingSteps.bookAndPay("100001", 30, 2);
        Store.User user = BookingSteps.store().userByTel("13900000113");
        // Paying took money from the balance, so the refund below can be seen.
        assertTrue(user.balance < 5000);
        assertTrue(BookingSteps.shows(detail, "待入住"));
        detail.findViewById(R.id.order_cancle_deteal).performClick();
        BookingSteps.tapInDialog("确定");
        assertTrue(BookingSteps.toasted("取消预约成功"));
        assertTrue(BookingSteps.shows(detail, "已取消"));
        // The full price comes back, restoring the starting 5000.
        assertEquals(5000, user.balance, 0.001);
        assertFalse(BookingSteps.store().houses.get("100001").bookedDays.contains(BookingSteps.day(30)));
    }

    @Test
    public void aStayPaidWithHeldNightsNeedsThatManyNights() {
        BookingSteps.loginNewUser("13900000114", 5000);
        Store.User user = BookingSteps.store().userByTel("13900000114");
        // The store is changed under its own lock, as the shared steps do.
        synchronized (BookingSteps.store()) {
            BookingSteps.store().pos(user, "100002").num = 1; // holds one night of the house
        }
        Intent hourly = new Intent().putExtra("investorsCode", "100002").putExtra("orderType", "1");
        WriteOrderActivity form = AppHost.start(WriteOrderActivity.class, hourly);
        // Two nights ask for more than the one held night, so the form refuses them.
        BookingSteps.fillForm(form, 35, 2);
        form.findViewById(R.id.order_submit).performClick();
        assertTrue(BookingSteps.toasted("你持有的天数不足"));

        // A fresh form is opened for the one-night try.
        form = AppHost.start(WriteOrderActivity.class, hourly);
        BookingSteps.fillForm(form, 35, 1);
        form.findViewById(R.id.order_submit).performClick();
        ConfimOrderActivity confirm = AppHost.follow(ConfimOrderActivity.class, 10000);
        assertTrue(BookingSteps.shows(confirm, "1天"));
        assertTrue(BookingSteps.shows(confirm, "确认支付"));
        confirm.findViewById(R.id.buy_confim).performClick();
        // The pay password pad shows only after the confirm tap.
        assertTrue(AppHost.waitFor(() -> confirm.payLl.getVisibility() == android.view.View.VISIBLE, 10000));
        BookingSteps.typePayWord(confirm, BookingSteps.PAY_WORD);
        AppHost.follow(OrderDetailActivity.class, 10000);
        assertEquals("the held night is used", 0, user.positions.get("100002").num);
        // Only the house's extraPrice is charged: for example, with an extraPrice of 50 the
        // balance would end at 4950.
        assertEquals("the balance pays the cleaning fee only",
                5000 - BookingSteps.store().houses.get("100002").extraPrice, user.balance, 0.001);
    }
}
