/*
 * Checks two session endings against the test backend: a session the backend expires is renewed
 * without user action, and a login from another phone ends this one. The first test logs a new
 * user in, expires all sessions, opens Settings through the fourth tab of the main screen, and
 * waits for a fresh session to appear in the backend store. The second posts to the login endpoint
 * directly as another phone, first without and then with an SMS code, and then expects this app to
 * show the expiry dialog, clear its login state and open the login screen marked as pushed out.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.main.ProtectActivity;
import com.ixlelin.zfw.ui.activity.main.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An expired session is renewed by AutoLogin; a login on another phone logs this one out. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Reads the backend's session map under the store lock, since the backend thread may change it
     * concurrently.
     */
    private static boolean hasSession(String tel) {
        Store store = AppHost.backend().getStore();
        synchronized (store) {
            return store.sessions.values().stream().anyMatch(x -> x.user.tel.equals(tel));
        }
    }

    /**
     * The Settings entry sits on the main screen's fourth tab and only becomes visible after that
     * tab is checked.
     */
    private static SettingActivity settings(MainActivity main) {
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).setChecked(true);
        AppHost.waitFor(() -> main.findViewById(R.id.main_setting).isShown(), 5000);
        main.findViewById(R.id.main_setting).performClick();
        return AppHost.follow(SettingActivity.class, 5000);
    }

    @Test
    public void expiredSessionIsRenewedByAutomaticLogin() {
        String tel = Account.newUser("13900003001");
        MainActivity main = Account.login(Account.startApp(), tel, "pass1234");
        BackendServer.expireSessions();
        // The settings screen asks for the account state, gets STATUS 3 and logs in again.
        SettingActivity settings = settings(main);
        // The renewal is asynchronous, so the test waits for a session of this phone to reappear.
        assertTrue(AppHost.waitFor(() -> hasSession(tel), 5000));
        assertTrue(MyApplication.getInstance().isLogin());
        settings.findViewById(R.id.ll_phone_protect).performClick();
        ProtectActivity protect = AppHost.follow(ProtectActivity.class, 5000);
        ListView list = (ListView) protect.findViewById(R.id.protect_device_list);
        // One device row proves that a later request was served by the renewed session.
        assertTrue("the renewed session serves the device list",
                AppHost.waitFor(() -> list.getAdapter().getCount() == 1, 5000));
    }

    @Test
    public void loginOnAnotherPhoneLogsOutAndOffersTheLoginDialog() throws Exception {
        String tel = Account.newUser("13900003002");
        MainActivity main = Account.login(Account.startApp(), tel, "pass1234");

        // The backend compares the MD5 of the password, so the raw request sends the hash.
        String password = "&userPassword=" + Store.md5("pass1234");
        // An unknown device id first gets STATUS 7, which makes the backend send an SMS code for
        // this phone.
        assertTrue(post("security/userLoginNew.do?userTel=" + tel + "&uuid=other-phone" + password).contains("\"STATUS\":\"7\""));
        // The second request with that code completes the other phone's login, which ends this
        // app's session.
        post("security/userLoginNew.do?userTel=" + tel + "&uuid=other-phone" + password
                + "&veryCode=" + BackendServer.lastSmsCode(tel));

        assertTrue(AppHost.waitFor(() -> Account.dialogTexts().contains("您的登录信息已过期,为保障账户安全,请重新登录"), 5000));
        assertFalse(MyApplication.getInstance().isLogin());
        // The default of "x" makes the check fail if the key is absent, so it proves the phone was
        // cleared to an empty string.
        assertEquals("", com.ixlelin.zfw.utils.PrefsUtils.INSTANCE.get("userTel", "x"));
        Account.clickInDialog("确定");
        LoginActivity login = AppHost.follow(LoginActivity.class, 5000);
        // The login screen is told by extra that another device caused the logout.
        assertEquals("1", login.getIntent().getStringExtra("isOther"));
    }

    /** A request of another phone, straight to the backend. */
    private static String post(String pathAndQuery) throws Exception {
        // The POST has no body; all parameters travel in the query string.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter makes the scanner return the whole response as one token.
            return s.useDelimiter("\\A").next();
        }
    }
}
