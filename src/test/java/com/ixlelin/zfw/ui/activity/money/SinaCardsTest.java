/*
 * Checks that the card list shows the wallet's bound card, masked to its last four digits,
 * together with the bank name. It then unbinds the card through a confirm dialog and the SMS-code
 * screen, and expects the backend user to hold no card afterwards.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The card bound to the Sina wallet is shown and can be unbound with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SinaCardsTest {

    @Test
    public void showAndUnbindTheSinaCard() {
        String tel = MoneyHost.newUser(0);
        MoneyHost.withSinaWallet(tel, "ICBC", "6222020200006666", "13700000006");
        MoneyHost.login(tel);
        BindSinaCardListActivity cards = AppHost.start(BindSinaCardListActivity.class, new Intent());
        // The card set up with a number ending in 6666 must appear as three masked groups followed
        // by those four digits.
        assertTrue(MoneyHost.waitText(cards.getWindow().getDecorView(), "**** **** ****6666", 5000));
        assertTrue(AppHost.texts(cards.getWindow().getDecorView()).contains("中国工商银行"));
        MoneyHost.tap(cards.findViewById(R.id.ll_cancle_bindsina));
        MoneyHost.click(MoneyHost.waitDialog("确定要解绑此银行卡", 3000), "确定");
        // The code is read from BackendServer under the phone given to withSinaWallet, not the
        // login number, so it is the card's own phone that receives it.
        Activity sms = AppHost.follow(SendSMSActivity.class, 5000);
        ((EditText) sms.findViewById(R.id.ed_code)).setText(BackendServer.lastSmsCode("13700000006"));
        MoneyHost.tap(sms.findViewById(R.id.commit_btn));
        assertTrue(MoneyHost.waitToast("解绑成功", 5000));
        // The check reads the backend store, so it proves the server-side unbinding rather than
        // anything drawn on screen.
        assertNull(MoneyHost.user(tel).sinaCard);
    }
}
