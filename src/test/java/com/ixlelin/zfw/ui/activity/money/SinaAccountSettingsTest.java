/*
 * Drives the account-settings screen into SinaAccountActivity and checks that each of its three
 * rows launches WebViewActivity with the expected page. MoneyHost binds a wallet card for the user
 * before login, because the screens read that backend state as they load.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.password.SinaAccountActivity;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Sina account settings open the wallet's own pages (the gates without a wallet: password/SinaSettingsGateTest). */
@RunWith(RobolectricTestRunner.class)
public class SinaAccountSettingsTest {

    @Test
    public void sinaAccountOpensThePhoneAndPasswordPages() {
        String tel = MoneyHost.newUser(0);
        MoneyHost.withSinaWallet(tel, "ICBC", "6222020200007777", "13700000007");
        MoneyHost.login(tel);
        AccoutManagerActivity accounts = AppHost.start(AccoutManagerActivity.class, new Intent());
        // Waits until payPasswordStatus is set, which the test treats as the screen having
        // finished loading, before it taps any row.
        AppHost.waitFor(() -> accounts.payPasswordStatus != null, 5000);
        MoneyHost.tap(accounts.findViewById(R.id.ll_sina_account));
        SinaAccountActivity sina = AppHost.follow(SinaAccountActivity.class, 5000);
        MoneyHost.tap(sina.findViewById(R.id.ll_change_phone));
        // AppHost.started returns the intent of the next WebViewActivity launch. The page title
        // and URL travel as the roadlineThemeTitle and roadlineThemeUrl extras, so the URL is
        // matched only by its path fragment.
        Intent page = AppHost.started(WebViewActivity.class, 5000);
        assertEquals("更换新浪手机号", page.getStringExtra("roadlineThemeTitle"));
        assertTrue(page.getStringExtra("roadlineThemeUrl").contains("sina/editPhone.html"));
        // The wallet account activity stays in front, so its other rows are tapped directly and
        // each tap is checked against the newest launch.
        MoneyHost.tap(sina.findViewById(R.id.ll_modify_pwd));
        page = AppHost.started(WebViewActivity.class, 5000);
        assertTrue(page.getStringExtra("roadlineThemeUrl").contains("sina/modifyPayPassword.html"));
        MoneyHost.tap(sina.findViewById(R.id.ll_found_pwd));
        page = AppHost.started(WebViewActivity.class, 5000);
        assertTrue(page.getStringExtra("roadlineThemeUrl").contains("sina/findPayPassword.html"));
    }
}
