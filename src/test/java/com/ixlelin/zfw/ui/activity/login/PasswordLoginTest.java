/*
 * Drives the login screen's password form end to end through the running app and the test backend,
 * and checks that a device the backend has not seen is first asked for an SMS code before the
 * session starts. The happy path types the phone and password, waits for the SMS field, then reads
 * the code the backend last sent for that phone and clicks login again. A successful login is
 * confirmed in four places: the application's login flag, the saved phone preference, the login
 * model and the chat client's current user. The other tests check the refusals: a wrong password,
 * a wrong code, and form checks that fire before any request.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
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

/** Password login from the Mine tab, with the SMS check a new device gets. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    @Test
    public void passwordLoginOnNewDeviceAsksForSmsCodeThenLogsIn() {
        LoginActivity login = Account.openLogin(Account.startApp());
        // The SMS field starts hidden, so its later visibility shows the backend's new-device
        // answer rather than a default layout.
        assertEquals(View.GONE, login.findViewById(R.id.zh_login_sms).getVisibility());
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.ed_password)).setText("trader123");
        login.findViewById(R.id.login_btn).performClick();
        assertTrue("the SMS code field shows", AppHost.waitFor(
                () -> login.findViewById(R.id.zh_login_sms).getVisibility() == View.VISIBLE, 5000));
        // Seeing the SMS field is not enough to log in; the session only starts after the code is
        // sent.
        assertFalse(MyApplication.getInstance().isLogin());

        ((EditText) login.findViewById(R.id.zh_login_sms_validate)).setText(BackendServer.lastSmsCode("13800000001"));
        login.findViewById(R.id.login_btn).performClick();
        assertTrue(AppHost.waitFor(() -> MyApplication.getInstance().isLogin(), 5000));
        // The main screen must be reached before the login screen's finishing state is checked.
        AppHost.follow(MainActivity.class, 5000);
        assertTrue("the login screen closes", login.isFinishing());
        assertEquals("13800000001", PrefsUtils.INSTANCE.get("userTel", ""));
        assertEquals("13800000001", MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel());
        String chatId = MyApplication.getInstance().getLoginModel().getOBJECT().getUserEasemobId();
        // The chat login runs asynchronously after the app login, so it is polled against the chat
        // id the backend returned.
        assertTrue("logged into chat", AppHost.waitFor(() -> chatId.equals(EMClient.getInstance().getCurrentUser()), 5000));
    }

    @Test
    public void wrongPasswordOrSmsCodeIsRefused() {
        LoginActivity login = Account.openLogin(Account.startApp());
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.ed_password)).setText("wrong123");
        login.findViewById(R.id.login_btn).performClick();
        // The wrong password is refused before any SMS step, so the same screen is reused with the
        // right password.
        Account.expectToast("账号或密码错误");

        ((EditText) login.findViewById(R.id.ed_password)).setText("trader123");
        login.findViewById(R.id.login_btn).performClick();
        AppHost.waitFor(() -> login.findViewById(R.id.zh_login_sms).getVisibility() == View.VISIBLE, 5000);
        ((EditText) login.findViewById(R.id.zh_login_sms_validate)).setText("000000".equals(
                BackendServer.lastSmsCode("13800000001")) ? "111111" : "000000");
        // The code typed here is whichever of two fixed six-digit strings differs from the one the
        // backend last sent, so it never matches.
        login.findViewById(R.id.login_btn).performClick();
        Account.expectToast("验证码错误");
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void formChecksComeBeforeAnyRequest() {
        LoginActivity login = Account.openLogin(Account.startApp());
        login.findViewById(R.id.login_btn).performClick();
        // With both fields empty the phone check fires first, and only a toast results.
        assertEquals("手机号为空", Account.toast());
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.ed_password)).setText("123");
        login.findViewById(R.id.login_btn).performClick();
        // A three-character password passes the phone check but fails the length check.
        assertEquals("密码最少6位", Account.toast());
    }
}
