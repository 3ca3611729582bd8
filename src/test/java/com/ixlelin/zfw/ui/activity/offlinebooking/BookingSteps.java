package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlelin.zfw.AppHost;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;

import server.Store;

import static org.robolectric.Shadows.shadowOf;

/** Steps the booking tests share: a user of their own, finding and tapping shown texts, results. */
public final class BookingSteps {
    /**
     * Stored as its md5 in loginNewUser and typed digit by digit on the confirm screen's keyboard.
     */
    static final String PAY_WORD = "123456";

    private BookingSteps() {
    }

    /**
     * A user of the test's own (the backend lives as long as the test JVM) with a balance and the
     * pay password PAY_WORD, logged in through the app.
     */
    static void loginNewUser(String tel, double balance) {
        // The store keeps md5 hashes of both passwords. The app logs in with the plain "pw" + tel.
        Store store = AppHost.backend().getStore();
        synchronized (store) {
            Store.User u = store.newUser(tel, Store.md5("pw" + tel), "86");
            u.balance = balance;
            u.payPassword = Store.md5(PAY_WORD);
        }
        AppHost.login(tel, "pw" + tel);
    }

    static Store store() {
        return AppHost.backend().getStore();
    }

    /** The shown view whose text is exactly the given one, or null. */
    public static View find(View root, String text) {
        // An invisible view hides its whole subtree, even children that are themselves visible.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The search is depth first, and the first match in child order wins.
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Polls the screen's texts for up to 10 s, so asynchronous loads can land.
     */
    public static boolean shows(final Activity activity, final String text) {
        return AppHost.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppHost.texts(activity.getWindow().getDecorView()).contains(text);
            }
        }, 10000);
    }

    /** Taps an item of the dialog shown last (an action sheet). */
    static void tapInDialog(String text) {
        // Only the latest dialog is searched. The test fails when the item is not shown there.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View item = find(dialog.getWindow().getDecorView(), text);
        if (item == null) {
            throw new AssertionError("the dialog shows no " + text);
        }
        item.performClick();
    }

    /** Waits for a toast with the given text. */
    static boolean toasted(final String text) {
        return AppHost.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the last toast counts. A later toast hides an earlier one with the wanted
                // text.
                return text.equals(AppHost.lastToast());
            }
        }, 10000);
    }

    /** Waits for the caller to start a screen for a result, starts it, and returns it with its request code. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T followForResult(final Activity caller, final Class<T> type, int[] requestCode) {
        // One-slot arrays let the anonymous Callable hand its result back.
        final org.robolectric.shadows.ShadowActivity.IntentForResult[] found =
                new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        AppHost.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                org.robolectric.shadows.ShadowActivity.IntentForResult next;
                // Every recorded start is drained, and the last one of the wanted type is kept.
                // Starts of other screens are dropped.
                while ((next = shadowOf(caller).getNextStartedActivityForResult()) != null) {
                    if (next.intent.getComponent().getClassName().equals(type.getName())) {
                        found[0] = next;
                    }
                }
                return found[0] != null;
            }
        }, 10000);
        if (found[0] == null) {
            throw new AssertionError(caller.getClass().getSimpleName() + " did not start " + type.getSimpleName());
        }
        requestCode[0] = found[0].requestCode;
        // The start was only recorded, not run, so the screen is started here with the same
        // intent.
        return AppHost.start(type, found[0].intent);
    }

    /** Waits for a screen to finish and hands its result to the screen that asked for it. */
    public static void returnResult(final Activity screen, Activity caller, int requestCode) {
        if (!AppHost.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.isFinishing();
            }
        }, 10000)) {
            throw new AssertionError(screen.getClass().getSimpleName() + " did not finish");
        }
        // The result is handed over here, since a finished screen's result is not delivered to the
        // caller by itself.
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
    }

    /** Taps a day (yyyy-MM-dd) on the vertical calendar: the cell under that month's title. */
    static void tapDay(View calendar, String date) {
        String[] ymd = date.split("-");
        // Titles carry no leading zeros. "Y-03-07" is found under the title "Y年3月" as the cell
        // "7".
        String title = Integer.parseInt(ymd[0]) + "年" + Integer.parseInt(ymd[1]) + "月";
        String day = String.valueOf(Integer.parseInt(ymd[2]));
        // The first child holds every month: a title TextView followed by that month's week rows.
        // Each title switches inMonth on or off.
        ViewGroup months = (ViewGroup) ((ViewGroup) calendar).getChildAt(0);
        boolean inMonth = false;
        for (int i = 0; i < months.getChildCount(); i++) {
            View child = months.getChildAt(i);
            if (child instanceof TextView) {
                inMonth = title.equals(String.valueOf(((TextView) child).getText()));
            } else if (inMonth) {
                ViewGroup week = (ViewGroup) child;
                for (int j = 0; j < week.getChildCount(); j++) {
                    String text = String.valueOf(((TextView) week.getChildAt(j)).getText());
                    // A cell may carry a second line after "\n". Matching "7" exactly or "7\n"
                    // keeps "7" from matching "17".
                    if (text.equals(day) || text.startsWith(day + "\n")) {
                        week.getChildAt(j).performClick();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("the calendar shows no " + date);
    }

    /** The intent the booking form sends to confirm a stay paid with money (order type "0"). */
    static android.content.Intent confirmIntent(String code, int fromToday, int nights) {
        Store.House h = store().houses.get(code);
        // Dates use dots, and the end is the checkout day. fromToday 20 with 2 nights gives day 20
        // to day 22, and a price of 2 × bookPrice.
        String start = day(fromToday).replace("-", "."), end = day(fromToday + nights).replace("-", ".");
        return new android.content.Intent().putExtra("investorsCode", code)
                .putExtra("positionPrice", String.valueOf(h.bookPrice * nights))
                .putExtra("bookingTimesSecondsLong", String.valueOf(nights))
                .putExtra("checkInStartDate", start).putExtra("checkInEndDate", end)
                .putExtra("userName", "张三").putExtra("userTel", "13900000000")
                .putExtra("hotelGuestsNames", "张三-110101199001011234")
                .putExtra("bookingCalendarDate", day(0)).putExtra("house_details", h.name)
                .putExtra("chcekIn_details", start + "-" + end + "    共" + nights + "晚     1位房客")
                .putExtra("orderType", "0").putExtra("extraChange", Store.money(h.extraPrice))
                .putExtra("pay_from_which", 3);
    }

    /** Types a pay password on the confirm screen's keyboard. */
    static void typePayWord(ConfimOrderActivity screen, String word) {
        for (char c : word.toCharArray()) {
            // A key that is not shown makes find return null, so the tap throws.
            find(screen.keyboard, String.valueOf(c)).performClick();
        }
    }

    /** Books and pays a stay through the confirm screen, as the booking form leads there; returns the detail it opens. */
    static OrderDetailActivity bookAndPay(String code, int fromToday, int nights) {
        final ConfimOrderActivity screen = AppHost.start(ConfimOrderActivity.class, confirmIntent(code, fromToday, nights));
        // "确认支付" shows only when the balance covers the stay.
        if (!shows(screen, "确认支付")) {
            throw new AssertionError("the balance does not cover the stay");
        }
        screen.findViewById(com.ixlelin.zfw.R.id.buy_confim).performClick();
        // The pay panel opens once the booking is placed. Typing before that would find no keys.
        AppHost.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.payLl.getVisibility() == View.VISIBLE;
            }
        }, 10000);
        typePayWord(screen, PAY_WORD);
        return AppHost.follow(OrderDetailActivity.class, 10000);
    }

    /** Fills the booking form as a user does: dates from the calendar, a saved guest (added first when none), the booker's name. */
    static void fillForm(WriteOrderActivity form, int fromToday, int nights) {
        int[] request = new int[1];
        form.findViewById(com.ixlelin.zfw.R.id.linear_start_date).performClick();
        final SelectCalendarActivity calendar = followForResult(form, SelectCalendarActivity.class, request);
        AppHost.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calendar.year != null;
            }
        }, 10000);
        tapDay(calendar.mnCalendarVertical, day(fromToday));
        // The second tap is the checkout day, nights after the first.
        tapDay(calendar.mnCalendarVertical, day(fromToday + nights));
        calendar.findViewById(com.ixlelin.zfw.R.id.confirm).performClick();
        returnResult(calendar, form, request[0]);

        form.findViewById(com.ixlelin.zfw.R.id.img_add).performClick();
        final QueryChechInActivity guests = followForResult(form, QueryChechInActivity.class, request);
        // request[0] must still hold the form's request for the guest list when that list returns,
        // so the add screen gets its own slot.
        int[] addRequest = new int[1];
        guests.findViewById(com.ixlelin.zfw.R.id.add_guest).performClick();
        AddChechInActivity add = followForResult(guests, AddChechInActivity.class, addRequest);
        ((android.widget.EditText) add.findViewById(com.ixlelin.zfw.R.id.add_name)).setText("李四");
        ((android.widget.EditText) add.findViewById(com.ixlelin.zfw.R.id.add_idcard)).setText("110101198002023456");
        add.findViewById(com.ixlelin.zfw.R.id.rule).performClick();
        returnResult(add, guests, addRequest[0]);
        AppHost.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return guests.guestList.getAdapter().getCount() > 0;
            }
        }, 10000);
        // Taps the check on a row view built from the adapter, not on a row in the shown list.
        guests.guestList.getAdapter().getView(0, null, guests.guestList)
                .findViewById(com.ixlelin.zfw.R.id.guest_check).performClick();
        guests.findViewById(com.ixlelin.zfw.R.id.guest_confirm).performClick();
        returnResult(guests, form, request[0]);
        ((android.widget.EditText) form.findViewById(com.ixlelin.zfw.R.id.edit_order_person)).setText("李四");
    }

    /** A day from today as the calendar shows it (yyyy-MM-dd). */
    static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        // The JVM's default calendar, so the dates match what the app shows that day.
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }
}
