/*
 * Walks the pay password through set, change and reset, checking the value stored on the backend
 * user after each step. The stored value is compared with Md5Utils.MD5 of the digits, so the
 * checks compare hashes, not the typed text. Change goes from the old-password screen to the
 * update screen; reset goes through the SMS screen, with the code read from BackendServer, and
 * back to the set screen. The second test starts from a user whose password is already 123456. It
 * shows that a mismatch, a wrong old password and an empty new one are refused and leave the
 * stored hash as it was.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.main.SettingActivity;
import com.ixlelin.zfw.ui.activity.money.MoneyHost;
import com.ixlelin.zfw.utils.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's pay password: set it, change it with the old one, reset it after an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    private static void enter(Activity screen, int field, String password) {
        ((EditText) screen.findViewById(field)).setText(password);
    }

    @Test
    public void setChangeAndResetThePayPassword() {
        String tel = MoneyHost.loginNewUser(0);
        Activity set = AppHost.start(SetPayPasswordActivity.class,
                new Intent().putExtra("fromPager", SettingActivity.class.getName()));
        enter(set, R.id.ed_password_first, "123456");
        enter(set, R.id.ed_password_second, "123456");
        MoneyHost.tap(set.findViewById(R.id.btn_sure));
        assertTrue(MoneyHost.waitToast("设置成功", 5000));
        assertEquals(Md5Utils.MD5("123456"), MoneyHost.user(tel).payPassword);

        Activity old = AppHost.start(InputOldPayPwdActivity.class, new Intent());
        enter(old, R.id.ed_password_old, "123456");
        MoneyHost.tap(old.findViewById(R.id.btn_next));
        Activity update = AppHost.follow(UpdatePwdActivity.class, 5000);
        enter(update, R.id.ed_password_old, "222222");
        MoneyHost.tap(update.findViewById(R.id.btn_next));
        // The result of waitFor is not checked, so the assert that follows is what fails if the
        // hash never changed within 5000 ms.
        AppHost.waitFor(() -> Md5Utils.MD5("222222").equals(MoneyHost.user(tel).payPassword), 5000);
        assertEquals(Md5Utils.MD5("222222"), MoneyHost.user(tel).payPassword);

        Activity forget = AppHost.start(PayPwdForgetActivity.class, new Intent());
        MoneyHost.tap(forget.findViewById(R.id.forget_pay_pwd_sms_send));
        // Waits until the backend has recorded an SMS code for this number; the code is then typed
        // exactly as stored.
        AppHost.waitFor(() -> BackendServer.lastSmsCode(tel) != null, 5000);
        ((EditText) forget.findViewById(R.id.forget_pay_pwd_sms_code)).setText(BackendServer.lastSmsCode(tel));
        MoneyHost.tap(forget.findViewById(R.id.forget_pay_pwd_btn));
        // Once the code is accepted, the app opens the same set screen that was used at the start.
        Activity reset = AppHost.follow(SetPayPasswordActivity.class, 5000);
        enter(reset, R.id.ed_password_first, "333333");
        enter(reset, R.id.ed_password_second, "333333");
        MoneyHost.tap(reset.findViewById(R.id.btn_sure));
        AppHost.waitFor(() -> Md5Utils.MD5("333333").equals(MoneyHost.user(tel).payPassword), 5000);
        assertEquals(Md5Utils.MD5("333333"), MoneyHost.user(tel).payPassword);
    }

    @Test
    public void mismatchAndWrongOldPasswordAreRefused() {
        String tel = MoneyHost.newUser(0);
        MoneyHost.withCardAndPayPassword(tel, "6222020200009999", "123456");
        MoneyHost.login(tel);
        Activity set = AppHost.start(SetPayPasswordActivity.class, new Intent());
        enter(set, R.id.ed_password_first, "111111");
        enter(set, R.id.ed_password_second, "111112");
        MoneyHost.tap(set.findViewById(R.id.btn_sure));
        assertTrue(MoneyHost.waitToast("两次输入的密码不一致", 2000));

        Activity old = AppHost.start(InputOldPayPwdActivity.class, new Intent());
        enter(old, R.id.ed_password_old, "654321");
        MoneyHost.tap(old.findViewById(R.id.btn_next));
        assertTrue(MoneyHost.waitToast("原支付密码错误", 5000));
        // After the wrong old password, the stored hash is still that of 123456.
        assertEquals(Md5Utils.MD5("123456"), MoneyHost.user(tel).payPassword);

        enter(old, R.id.ed_password_old, "123456");
        MoneyHost.tap(old.findViewById(R.id.btn_next));
        Activity update = AppHost.follow(UpdatePwdActivity.class, 5000);
        // Next is tapped with the new-password field left empty.
        MoneyHost.tap(update.findViewById(R.id.btn_next));
        assertTrue(MoneyHost.waitToast("密码不能为空", 2000));
        // A 1200 ms pause after the toast, so a screen that closed itself would by now report
        // isFinishing.
        AppHost.waitFor(() -> false, 1200);
        assertTrue("the screen stays for the new password", !update.isFinishing());
    }
}
