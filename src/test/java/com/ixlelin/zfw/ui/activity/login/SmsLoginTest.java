/*
 * Exercises the login screen's second tab, where an SMS code stands in for a password. A helper
 * opens the login screen and switches to that tab, then each test types a phone, asks the backend
 * for a code and either types the code the backend last sent or one that differs from it. Success
 * is checked through the login flag, the main screen, the saved phone and a non-empty stored code
 * kept for the next automatic login. The refusal test also shows that a malformed phone is
 * rejected on the device before any code is sent.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** SMS login on the login screen's fast tab. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    private static LoginActivity fastTab() {
        LoginActivity login = Account.openLogin(Account.startApp());
        ((RadioButton) ((RadioGroup) login.findViewById(R.id.group)).getChildAt(1)).setChecked(true);
        return login;
    }

    @Test
    public void smsCodeLogsIn() {
        LoginActivity login = fastTab();
        assertTrue(login.findViewById(R.id.fast_login).isShown());
        ((EditText) login.findViewById(R.id.ed_phone2)).setText("13800000001");
        login.findViewById(R.id.fast_login_send_messagebtn).performClick();
        // The send toast confirms the request finished, so the code read next is the one just
        // issued.
        Account.expectToast("发送短信成功");
        ((EditText) login.findViewById(R.id.fast_login_sms_validate)).setText(BackendServer.lastSmsCode("13800000001"));
        login.findViewById(R.id.login_btn).performClick();
        assertTrue(AppHost.waitFor(() -> MyApplication.getInstance().isLogin(), 5000));
        AppHost.follow(MainActivity.class, 5000);
        // Unlike the password test, finishing is polled here because it may lag the main screen's
        // start.
        assertTrue("the login screen closes", AppHost.waitFor(login::isFinishing, 2000));
        assertEquals("13800000001", PrefsUtils.INSTANCE.get("userTel", ""));
        assertFalse("kept for the next automatic login", PrefsUtils.INSTANCE.get("codePassword", "").isEmpty());
    }

    @Test
    public void badPhoneOrWrongCodeIsRefused() {
        LoginActivity login = fastTab();
        ((EditText) login.findViewById(R.id.ed_phone2)).setText("12345");
        login.findViewById(R.id.fast_login_send_messagebtn).performClick();
        // Five digits fail the phone format check, so the send button only shows a toast.
        assertEquals("输入正确的手机号", Account.toast());

        ((EditText) login.findViewById(R.id.ed_phone2)).setText("13800000001");
        login.findViewById(R.id.fast_login_send_messagebtn).performClick();
        Account.expectToast("发送短信成功");
        ((EditText) login.findViewById(R.id.fast_login_sms_validate)).setText(
                "000000".equals(BackendServer.lastSmsCode("13800000001")) ? "111111" : "000000");
        // The code typed before this click differs from the issued one, so the backend refuses it.
        login.findViewById(R.id.login_btn).performClick();
        Account.expectToast("验证码错误");
        assertFalse(MyApplication.getInstance().isLogin());
    }
}
