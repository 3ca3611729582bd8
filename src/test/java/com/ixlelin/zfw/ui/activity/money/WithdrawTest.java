/*
 * Tests withdrawing the app balance to a bank card. The amount screen checks the figure,
 * PayPwdConfimActivity checks the pay password typed on a key pad, and WithDrawSmsCodeActivity
 * sends and checks an SMS code before the backend holds the money back. Each test seeds a balance,
 * a default card and the pay password 123456 through MoneyHost before login, because the screens
 * read that state as they open.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.password.WithDrawSmsCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Withdraw the app balance to the default card, with the pay password and an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * Starts the withdraw screen and waits until the default card number is shown, which marks the
     * account data as loaded.
     */
    private WithDrawToCardActivity openWithdraw(String tel) {
        final WithDrawToCardActivity withdraw = AppHost.start(WithDrawToCardActivity.class, new Intent());
        assertTrue(MoneyHost.waitText(withdraw.findViewById(R.id.account), "6222020200001111", 5000));
        return withdraw;
    }

    @Test
    public void withdrawToTheDefaultCard() {
        String tel = MoneyHost.newUser(1000);
        MoneyHost.withCardAndPayPassword(tel, "6222020200001111", "123456");
        MoneyHost.login(tel);
        // Opening from the mine tab also checks that the tab's withdraw entry leads to this
        // screen.
        WithDrawToCardActivity withdraw = MoneyHost.fromMineTab(R.id.account_withdraw, WithDrawToCardActivity.class);
        assertTrue(MoneyHost.waitText(withdraw.findViewById(R.id.account), "6222020200001111", 5000));
        // The available amount is shown with two decimals and the yuan unit.
        assertTrue(AppHost.texts(withdraw.getWindow().getDecorView()).contains("1000.00元"));
        ((EditText) withdraw.findViewById(R.id.recharge_money)).setText("300");
        MoneyHost.tap(withdraw.findViewById(R.id.sure));
        PayPwdConfimActivity confirm = AppHost.follow(PayPwdConfimActivity.class, 5000);
        // typeKeys presses the key pad digits. When the typed password matches, the SMS screen
        // opens.
        MoneyHost.typeKeys(confirm.findViewById(R.id.Keyboard_pay), "123456");
        WithDrawSmsCodeActivity sms = AppHost.follow(WithDrawSmsCodeActivity.class, 5000);
        MoneyHost.tap(sms.findViewById(R.id.forget_pay_pwd_sms_send));
        // The send tap makes the backend issue a code for the login phone, and the test waits for
        // that code before typing it.
        AppHost.waitFor(() -> BackendServer.lastSmsCode(tel) != null, 5000);
        ((EditText) sms.findViewById(R.id.forget_pay_pwd_sms_code)).setText(BackendServer.lastSmsCode(tel));
        MoneyHost.tap(sms.findViewById(R.id.forget_pay_pwd_btn));
        AppHost.follow(MainActivity.class, 5000);
        // 300 of the 1000 is held back at once, so 700 remains. The newest record comes first in
        // records, marked pending with the amount as -300.00.
        assertEquals(700.0, MoneyHost.user(tel).balance, 0.001);
        Map<String, Object> record = MoneyHost.user(tel).records.get(0);
        assertEquals("提现中", record.get("recordStatus"));
        assertEquals("-300.00", record.get("recordTradeMoney"));
    }

    @Test
    public void moreThanTheBalanceIsRefused() {
        String tel = MoneyHost.newUser(100);
        MoneyHost.withCardAndPayPassword(tel, "6222020200001111", "123456");
        MoneyHost.login(tel);
        WithDrawToCardActivity withdraw = openWithdraw(tel);
        ((EditText) withdraw.findViewById(R.id.recharge_money)).setText("100.5");
        // 100.5 exceeds the 100 balance by 0.5, so a dialog refuses it.
        MoneyHost.tap(withdraw.findViewById(R.id.sure));
        MoneyHost.waitDialog("提现金额必须小于可提现金额", 3000);
        ((EditText) withdraw.findViewById(R.id.recharge_money)).setText("5");
        // 5 is below the 10 minimum and is refused by another dialog.
        MoneyHost.tap(withdraw.findViewById(R.id.sure));
        MoneyHost.waitDialog("不能少于10元", 3000);
        ((EditText) withdraw.findViewById(R.id.recharge_money)).setText(".");
        // A lone dot cannot be read as an amount, so a toast reports a format error instead of a
        // dialog.
        MoneyHost.tap(withdraw.findViewById(R.id.sure));
        assertTrue(MoneyHost.waitToast("提现金额格式不正确", 3000));
        // None of the three attempts reaches the backend, so the balance stays at 100.
        assertEquals(100.0, MoneyHost.user(tel).balance, 0.001);
    }

    @Test
    public void wrongPayPasswordStopsTheWithdrawal() {
        String tel = MoneyHost.newUser(1000);
        MoneyHost.withCardAndPayPassword(tel, "6222020200001111", "123456");
        MoneyHost.login(tel);
        WithDrawToCardActivity withdraw = openWithdraw(tel);
        ((EditText) withdraw.findViewById(R.id.recharge_money)).setText("300");
        MoneyHost.tap(withdraw.findViewById(R.id.sure));
        Activity confirm = AppHost.follow(PayPwdConfimActivity.class, 5000);
        // A wrong password shows a toast and stops before the SMS step, leaving the balance at
        // 1000.
        MoneyHost.typeKeys(confirm.findViewById(R.id.Keyboard_pay), "654321");
        assertTrue(MoneyHost.waitToast("支付密码错误", 5000));
        assertEquals(1000.0, MoneyHost.user(tel).balance, 0.001);
    }

    @Test
    public void withdrawScreenOfTheOverviewAsksForThePayPassword() {
        String tel = MoneyHost.newUser(800);
        MoneyHost.withCardAndPayPassword(tel, "6222020200001111", "123456");
        MoneyHost.withSinaWallet(tel, "ICBC", "6222020200001112", "13700000011");
        MoneyHost.login(tel);
        WithDrawActivity withdraw = AppHost.start(WithDrawActivity.class, new Intent());
        final EditText amount = (EditText) withdraw.findViewById(R.id.recharge_price_detail);
        // WithDrawActivity puts the available amount in the field's hint, so waiting on the hint
        // shows that the balance has loaded.
        AppHost.waitFor(() -> String.valueOf(amount.getHint()).contains("800.00"), 5000);
        amount.setText("200");
        MoneyHost.tap(withdraw.findViewById(R.id.withdrawcash_button));
        // The withdraw button passes the typed amount as the money extra and the id of the user's
        // first card as bankId. The test checks only that intent and does not open the password
        // screen.
        Intent confirm = AppHost.started(PayPwdConfimActivity.class, 5000);
        assertEquals("200", confirm.getStringExtra("money"));
        assertEquals(MoneyHost.user(tel).cards.get(0).id, confirm.getStringExtra("bankId"));
    }
}
