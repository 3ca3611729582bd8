/*
 * Checks the wallet screens against the backend stub. The tests cover the balance shown, amount
 * checks, the move to a card handed off to a web cashier, the record list and its filter, and the
 * transfer to the app balance from the withdraw screen's second tab. Each test makes its own user
 * through MoneyHost, credits the wallet on the backend, logs in and starts the screen directly.
 * The cashier page is never completed, so the backend balances are expected to stay exactly where
 * they started.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.money.withdraw.ToCardFragment;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Sina wallet shows its balance, sends a move to the card through the cashier (left unpaid), and lists its records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SinaWalletTest {

    @Test
    public void balanceMoveToCardAndRecords() {
        String tel = MoneyHost.newUser(0);
        MoneyHost.withSinaWallet(tel, "ICBC", "6222020200008888", "13700000008");
        BackendServer.creditSina(tel, 500);
        MoneyHost.login(tel);
        ToUserCardActivity wallet = AppHost.start(ToUserCardActivity.class, new Intent());
        // The credit of 500 is shown with two decimals, as 500.00.
        assertTrue(MoneyHost.waitText(wallet.findViewById(R.id.sina_yue), "500.00", 5000));
        ((EditText) wallet.findViewById(R.id.recharge_price_detail)).setText(".");
        MoneyHost.tap(wallet.findViewById(R.id.touser_button));
        assertTrue(MoneyHost.waitToast("金额格式不正确", 2000));
        ((EditText) wallet.findViewById(R.id.recharge_price_detail)).setText("600");
        MoneyHost.tap(wallet.findViewById(R.id.touser_button));
        assertTrue(MoneyHost.waitToast("不能大于钱包余额", 2000));
        ((EditText) wallet.findViewById(R.id.recharge_price_detail)).setText("200");
        MoneyHost.tap(wallet.findViewById(R.id.touser_button));
        // started yields the intent that launched the web view; its title and content identify the
        // cashier page for the move to a card.
        Intent cashier = AppHost.started(WebViewActivity.class, 5000);
        assertEquals("收银台", cashier.getStringExtra("roadlineThemeTitle"));
        assertTrue(cashier.getStringExtra("content").contains("提现到银行卡"));
        // The wallet still holds 500, because nothing was paid at the cashier.
        assertEquals(500.0, MoneyHost.user(tel).sinaBalance, 0.001);

        MoneyHost.tap(wallet.findViewById(R.id.container_more));
        SinaRecordActivity records = AppHost.follow(SinaRecordActivity.class, 5000);
        View list = records.findViewById(R.id.content_view);
        // Before filtering the list shows the 500.00 credit; after the pop_out filter is chosen it
        // must show the 200.00 move.
        assertTrue(MoneyHost.waitText(list, "500.00", 5000));
        MoneyHost.tap(records.findViewById(R.id.shaixuan));
        // The filter opens as a PopupWindow, which is read back as the application's latest popup.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MoneyHost.tap(filter.getContentView().findViewById(R.id.pop_out));
        assertTrue(MoneyHost.waitText(list, "200.00", 5000));
    }

    @Test
    public void withdrawScreenMovesWalletMoneyToTheAppBalanceOnlyThroughTheCashier() {
        String tel = MoneyHost.newUser(0);
        MoneyHost.withCardAndPayPassword(tel, "6222020200001212", "123456");
        MoneyHost.withSinaWallet(tel, "ICBC", "6222020200001213", "13700000012");
        BackendServer.creditSina(tel, 300);
        MoneyHost.login(tel);
        WithDrawActivity withdraw = AppHost.start(WithDrawActivity.class, new Intent());
        // Child 1 of the group switches to the to-card page; its view is then found by fragment
        // type, because its fields live in the fragment, not in the activity layout.
        MoneyHost.tap(((android.view.ViewGroup) withdraw.findViewById(R.id.group)).getChildAt(1));
        View page = null;
        for (android.support.v4.app.Fragment f : withdraw.getSupportFragmentManager().getFragments()) {
            if (f instanceof ToCardFragment) page = f.getView();
        }
        // page stays null if no ToCardFragment is attached, and this lookup then throws.
        assertTrue(MoneyHost.waitText(page.findViewById(R.id.sina_yue), "300.00", 5000));
        ((EditText) page.findViewById(R.id.recharge_price_detail)).setText("100");
        MoneyHost.tap(page.findViewById(R.id.tomiaoa_button));
        Intent cashier = AppHost.started(WebViewActivity.class, 5000);
        assertTrue(cashier.getStringExtra("content").contains("转存到青松账户"));
        // An app balance of 0 and a wallet balance of 300 confirm that nothing moved before the
        // cashier.
        assertEquals(0.0, MoneyHost.user(tel).balance, 0.001);
        assertEquals(300.0, MoneyHost.user(tel).sinaBalance, 0.001);
    }
}
