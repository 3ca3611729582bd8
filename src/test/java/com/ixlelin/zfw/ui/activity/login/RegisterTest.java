/*
 * Covers the shared register and reset screen, reached from the login screen's register and
 * forgot-password buttons, plus the standalone forget screen. The fill helper types a phone, asks
 * the backend to send a code, reads that code back from the backend and types it with the
 * password, so each test needs only its own final click. Registration is checked by the session
 * flag, the saved phone, and the stored MD5 of the new password. The reset test seeds a user
 * straight into the backend store, and the refusal test runs the short password, taken phone and
 * wrong code cases in turn.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Register a new account, reset a forgotten password, the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The code must be requested and confirmed by the success toast before it is read, or
     * lastSmsCode could return an older code or none.
     */
    private static void fill(RegisterActivity reg, String tel, String password) {
        ((EditText) reg.findViewById(R.id.regist_edit_phone)).setText(tel);
        reg.findViewById(R.id.send_messagebtn).performClick();
        Account.expectToast("发送短信成功");
        ((EditText) reg.findViewById(R.id.edit_yan)).setText(BackendServer.lastSmsCode(tel));
        ((EditText) reg.findViewById(R.id.edit_pwd)).setText(password);
    }

    @Test
    public void registerFromLoginScreenLogsTheNewUserIn() {
        LoginActivity login = Account.openLogin(Account.startApp());
        login.findViewById(R.id.regster_btn).performClick();
        // The same activity class serves both flows; its title tells them apart.
        RegisterActivity reg = AppHost.follow(RegisterActivity.class, 5000);
        assertEquals("注册", ((TextView) reg.findViewById(R.id.title)).getText().toString());
        reg.findViewById(R.id.regist_agreement_text).performClick();
        // The agreement link opens a web page that is told its title by extra.
        WebViewActivity web = AppHost.follow(WebViewActivity.class, 5000);
        assertEquals("用户协议", web.getIntent().getStringExtra("roadlineThemeTitle"));
        fill(reg, "13900000123", "secret123");
        reg.findViewById(R.id.regster_btn).performClick();
        Account.expectToast("注册成功");
        assertTrue(MyApplication.getInstance().isLogin());
        AppHost.follow(MainActivity.class, 5000);
        // Both the register screen and the login screen under it are closed once the new user
        // reaches the main screen.
        assertTrue(reg.isFinishing() && login.isFinishing());
        assertEquals("13900000123", PrefsUtils.INSTANCE.get("userTel", ""));
        // The backend keeps an MD5 of the password, so the comparison uses the same hash.
        assertEquals(Store.md5("secret123"), AppHost.backend().getStore().userByTel("13900000123").password);

    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        Store store = AppHost.backend().getStore();
        // The store is shared with the backend thread, so it is written and read under its own
        // lock.
        synchronized (store) {
            store.newUser("13900000789", Store.md5("oldpass123"), "86");
        }
        LoginActivity login = Account.openLogin(Account.startApp());
        login.findViewById(R.id.forget_btn).performClick();
        RegisterActivity reg = AppHost.follow(RegisterActivity.class, 5000);
        assertEquals("忘记密码", ((TextView) reg.findViewById(R.id.title)).getText().toString());
        // The reset mode hides the agreement link.
        assertFalse(reg.findViewById(R.id.regist_agreement_text).isShown());
        fill(reg, "13900000789", "newpass123");
        reg.findViewById(R.id.regster_btn).performClick();
        Account.expectToast("修改成功");
        assertTrue(MyApplication.getInstance().isLogin());
        AppHost.follow(MainActivity.class, 5000);
        // The new hash replaces the old one for the same user.
        assertEquals(Store.md5("newpass123"), store.userByTel("13900000789").password);
        synchronized (store) {
            assertTrue("the reset starts a session", store.sessions.values().stream()
                    .anyMatch(x -> x.user.tel.equals("13900000789")));
        }
    }

    @Test
    public void takenPhoneWrongCodeAndShortPasswordAreRefused() {
        LoginActivity login = Account.openLogin(Account.startApp());
        login.findViewById(R.id.regster_btn).performClick();
        RegisterActivity reg = AppHost.follow(RegisterActivity.class, 5000);
        fill(reg, "13800000001", "abc");
        reg.findViewById(R.id.regster_btn).performClick();
        // The length check runs on the device first, so the taken phone is not reported yet.
        assertEquals("密码最少6位", Account.toast());
        ((EditText) reg.findViewById(R.id.edit_pwd)).setText("abcdef");
        reg.findViewById(R.id.regster_btn).performClick();
        // With a valid password the backend refuses the phone that already has an account.
        Account.expectToast("该手机号已注册");

        // A fresh phone gets a real code, which is then overwritten by a code that differs from
        // it.
        fill(reg, "13900000456", "abcdef");
        ((EditText) reg.findViewById(R.id.edit_yan)).setText(
                "000000".equals(BackendServer.lastSmsCode("13900000456")) ? "111111" : "000000");
        reg.findViewById(R.id.regster_btn).performClick();
        Account.expectToast("验证码错误");
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void forgetScreenFromItsManifestEntryGoesBack() {
        // Started directly with no intent, this screen is only checked to close on its back
        // button.
        ForgetActivity forget = Account.start(ForgetActivity.class, null);
        forget.findViewById(R.id.ll_backimg).performClick();
        assertTrue(forget.isFinishing());
    }
}
