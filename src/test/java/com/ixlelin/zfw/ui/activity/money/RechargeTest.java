/*
 * Recharges from the mine tab or from a recharge screen started directly, then checks the backend
 * account. Alipay and WeChat answer without paying, and a zero amount is refused. The Sina cashier
 * first needs identity data; with an open wallet it opens a web cashier for the amount. In every
 * case the balances stay at 0.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.widget.EditText;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Recharge the app balance; every third-party payment answers unpaid and credits nothing. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void alipayAndWeChatRechargesStayUnpaidAndCreditNothing() {
        String tel = MoneyHost.loginNewUser(0);
        RechargeActivity recharge = MoneyHost.fromMineTab(R.id.account_recharge, RechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.recharge_amount_num)).setText("100");
        // Alipay is chosen before the pay button is tapped, and the cancelled-payment toast ends
        // that attempt.
        MoneyHost.tap(recharge.findViewById(R.id.rechgre_alipay_rel));
        MoneyHost.tap(recharge.findViewById(R.id.recharge_amount_button));
        assertTrue(MoneyHost.waitToast("取消支付", 10000));
        assertEquals(0.0, MoneyHost.user(tel).balance, 0.001);

        MoneyHost.tap(recharge.findViewById(R.id.rechgre_weixin_rel));
        // A plain performClick rather than MoneyHost.tap, so the main looper is not idled and the
        // button can be seen disabled while the order is being requested.
        recharge.findViewById(R.id.recharge_amount_button).performClick();
        assertFalse("the WeChat order is being asked for", recharge.rechargeAmountButton.isClickable());
        assertTrue(AppHost.waitFor(() -> recharge.rechargeAmountButton.isClickable(), 10000));
        assertEquals(0.0, MoneyHost.user(tel).balance, 0.001);
        // No record was added to the account either.
        assertTrue(MoneyHost.user(tel).records.isEmpty());
    }

    @Test
    public void zeroAmountIsRefused() {
        MoneyHost.loginNewUser(0);
        RechargeActivity recharge = AppHost.start(RechargeActivity.class, new Intent());
        // No amount was typed, so the empty field counts as zero.
        MoneyHost.tap(recharge.findViewById(R.id.recharge_amount_button));
        assertTrue(MoneyHost.waitToast("充值金额不能为0", 2000));
    }

    @Test
    public void sinaCashierAsksForIdentityFirst() {
        MoneyHost.loginNewUser(0);
        RechargeActivity recharge = AppHost.start(RechargeActivity.class, new Intent());
        ((EditText) recharge.findViewById(R.id.recharge_amount_num)).setText("50");
        MoneyHost.tap(recharge.findViewById(R.id.rechgre_sina_rel));
        // The pay tap waits until the screen has set payActivationStatus. A new user has no
        // wallet, so the screen asks for identity data.
        AppHost.waitFor(() -> recharge.payActivationStatus != null, 5000);
        MoneyHost.tap(recharge.findViewById(R.id.recharge_amount_button));
        MoneyHost.click(MoneyHost.waitDialog("需要补充身份信息", 5000), "确定");
        AppHost.follow(VerifyPersonActivity.class, 5000);
    }

    @Test
    public void sinaCashierWithAnOpenWalletStaysUnpaid() {
        String tel = MoneyHost.newUser(0);
        MoneyHost.withSinaWallet(tel, "ICBC", "6222020200001313", "13700000013");
        MoneyHost.login(tel);
        RechargeActivity recharge = AppHost.start(RechargeActivity.class, new Intent());
        ((EditText) recharge.findViewById(R.id.recharge_amount_num)).setText("80");
        MoneyHost.tap(recharge.findViewById(R.id.rechgre_sina_rel));
        // With a wallet already set up, the test waits for payPasswordStatus instead before
        // paying.
        AppHost.waitFor(() -> recharge.payPasswordStatus != null, 5000);
        MoneyHost.tap(recharge.findViewById(R.id.recharge_amount_button));
        Intent cashier = AppHost.started(WebViewActivity.class, 5000);
        assertEquals("收银台", cashier.getStringExtra("roadlineThemeTitle"));
        // The typed 80 reaches the cashier formatted as 80.00.
        assertTrue(cashier.getStringExtra("content").contains("80.00"));
        // Opening the cashier credits neither the Sina balance nor the app balance.
        assertEquals(0.0, MoneyHost.user(tel).sinaBalance, 0.001);
        assertEquals(0.0, MoneyHost.user(tel).balance, 0.001);
    }
}
