/*
 * Opens the money overview for two kinds of account set up in the store. The first has a balance,
 * a card, a pay password and a Sina wallet, and each of its entries and menu items has to start
 * its screen. The second has no pay password, so the overview has to ask for one. The overflow
 * menu is a PopupWindow that is opened again before each item is tapped.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The money overview shows the balances and leads to recharge, withdraw, the statement, the Sina card and the account settings. */
@RunWith(RobolectricTestRunner.class)
public class MoneyOverviewTest {

    /**
     * Taps the more button, then finds the item in the content of the latest popup, so every menu
     * tap needs a fresh call.
     */
    private static View menuItem(MoneyManagerActivity money, int id) {
        MoneyHost.tap(money.findViewById(R.id.container_more));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return menu.getContentView().findViewById(id);
    }

    @Test
    public void overviewShowsBalancesAndOpensItsScreens() {
        String tel = MoneyHost.newUser(1234.5);
        MoneyHost.withCardAndPayPassword(tel, "6222020200001010", "123456");
        MoneyHost.withSinaWallet(tel, "ICBC", "6222020200001011", "13700000010");
        MoneyHost.login(tel);
        final MoneyManagerActivity money = AppHost.start(MoneyManagerActivity.class, new Intent());
        // A balance of 1234.5 is shown with two decimals, as 1234.50, both in the total and in the
        // usable amount.
        assertTrue(MoneyHost.waitText(money.findViewById(R.id.price_number), "1234.50", 5000));
        assertEquals("1234.50", money.canuseNumber.getText().toString());
        // Hidden because this account has a pay password.
        assertEquals(View.GONE, money.setPayPwd.getVisibility());
        // The taps below wait until the screen has set payPasswordStatus.
        AppHost.waitFor(() -> money.payPasswordStatus != null, 5000);
        MoneyHost.tap(money.findViewById(R.id.price_recharge));
        AppHost.started(RechargeActivity.class, 3000);
        MoneyHost.tap(money.findViewById(R.id.price_withdraw_cash));
        AppHost.started(WithDrawActivity.class, 3000);
        MoneyHost.tap(money.findViewById(R.id.sina_qianbao));
        AppHost.started(ToUserCardActivity.class, 3000);
        MoneyHost.tap(menuItem(money, R.id.right_menu_transaction_record));
        AppHost.started(BillRecordActivity.class, 3000);
        MoneyHost.tap(menuItem(money, R.id.right_menu_bankcard));
        AppHost.started(BindSinaCardListActivity.class, 3000);
        MoneyHost.tap(menuItem(money, R.id.right_menu_pwd_manager));
        AppHost.started(AccoutManagerActivity.class, 3000);
    }

    @Test
    public void withoutAPayPasswordTheOverviewAsksForOne() {
        // This account has 50 in its app balance but no card and no pay password, so the
        // set-pay-password view shows.
        MoneyHost.loginNewUser(50);
        MoneyManagerActivity money = AppHost.start(MoneyManagerActivity.class, new Intent());
        assertEquals(View.VISIBLE, money.setPayPwd.getVisibility());
        MoneyHost.tap(money.findViewById(R.id.price_withdraw_cash));
        // Without a pay password the withdraw tap is refused with a toast instead of opening its
        // screen.
        assertTrue(MoneyHost.waitToast("请设置支付密码", 2000));
        MoneyHost.tap(money.findViewById(R.id.set_pay_pwd));
        AppHost.started(com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity.class, 3000);
    }
}
