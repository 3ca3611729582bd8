/*
 * Walks the wallet onboarding flow. The identity screen checks a name and ID number, the binding
 * screen collects bank, card, ID, phone and region, and the SMS screen confirms the binding before
 * the success screen links to the pay-password page. Each screen opens the next, so AppHost.follow
 * picks up the activity just launched, while the bank chooser's result is handed back by hand
 * through the shadow. The second test checks that a bad ID leaves no real name and that a wrong
 * SMS code leaves the card unconfirmed.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Open the Sina wallet: real name, bind a card with an SMS code, then its pay-password page. */
@RunWith(RobolectricTestRunner.class)
public class SinaOnboardingTest {

    @Test
    public void verifyBindCardAndOpenThePayPasswordPage() {
        String tel = MoneyHost.loginNewUser(0);
        Activity verify = AppHost.start(VerifyPersonActivity.class, new Intent());
        ((EditText) verify.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) verify.findViewById(R.id.ed_number)).setText("11010119900307123X");
        MoneyHost.tap(verify.findViewById(R.id.commit_btn));
        assertTrue(MoneyHost.waitToast("验证成功", 5000));
        // Passing verification opens the card-binding screen itself, so the test follows it
        // instead of starting it.
        BindSinaCardActivity bind = AppHost.follow(BindSinaCardActivity.class, 5000);
        MoneyHost.tap(bind.findViewById(R.id.ll_banktype));
        Activity choose = AppHost.follow(BankChooseActivity.class, 5000);
        MoneyHost.tap(choose.findViewById(R.id.bank_icbc_rel));
        // The chooser's result code and intent are passed to the binding screen through
        // receiveResult. Without this, the binding screen never learns which bank was chosen.
        shadowOf(bind).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        ((EditText) bind.findViewById(R.id.bank_card)).setText("6222020200004444");
        ((EditText) bind.findViewById(R.id.person_card)).setText("11010119900307123X");
        ((EditText) bind.findViewById(R.id.phone)).setText("13700000001");
        MoneyHost.tap(bind.findViewById(R.id.ll_bankarea));
        // The region picker opens as a dialog. Confirming its default choice fills tvBankarea with
        // the province and city separated by four spaces, as the next assertion expects.
        MoneyHost.click(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("北京市    北京市", bind.tvBankarea.getText().toString());
        MoneyHost.tap(bind.findViewById(R.id.commit_btn));
        // The SMS code goes to the phone typed on the binding form, which is why it is fetched
        // under that number.
        Activity sms = AppHost.follow(SendSMSActivity.class, 5000);
        ((EditText) sms.findViewById(R.id.ed_code)).setText(BackendServer.lastSmsCode("13700000001"));
        MoneyHost.tap(sms.findViewById(R.id.commit_btn));
        assertTrue(MoneyHost.waitToast("绑定成功", 5000));
        Activity success = AppHost.follow(BindCardSucessActivity.class, 5000);
        // The store is read after the success screen appears. By then it holds the real name from
        // verification and the confirmed card with its bank code.
        Store.User u = MoneyHost.user(tel);
        assertEquals("张三", u.realName);
        assertTrue(u.sinaCard.confirmed);
        assertEquals("ICBC", u.sinaCard.bankCode);
        MoneyHost.tap(success.findViewById(R.id.commit_btn));
        // The success screen's button opens the pay-password web page, which is checked by its
        // title extra and its URL fragment.
        Intent page = AppHost.started(WebViewActivity.class, 5000);
        assertEquals("设置支付密码", page.getStringExtra("roadlineThemeTitle"));
        assertTrue(page.getStringExtra("roadlineThemeUrl").contains("sina/setPayPassword.html"));
    }

    @Test
    public void wrongIdNumberOrSmsCodeIsRefused() {
        String tel = MoneyHost.loginNewUser(0);
        Activity verify = AppHost.start(VerifyPersonActivity.class, new Intent());
        ((EditText) verify.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) verify.findViewById(R.id.ed_number)).setText("1234");
        // A four-digit ID number is refused on the identity screen, and realName stays an empty
        // string in the store.
        MoneyHost.tap(verify.findViewById(R.id.commit_btn));
        assertTrue(MoneyHost.waitToast("身份信息不正确", 5000));
        assertEquals("", MoneyHost.user(tel).realName);

        // Because verification was refused, the test writes realName straight into the store while
        // holding the store's monitor. That lets the card-binding screen be started on its own.
        Store store = BackendServer.get().getStore();
        synchronized (store) {
            MoneyHost.user(tel).realName = "张三";
        }
        BindSinaCardActivity bind = AppHost.start(BindSinaCardActivity.class, new Intent());
        bind.findViewById(R.id.ll_banktype).performClick();
        Activity choose = AppHost.follow(BankChooseActivity.class, 5000);
        MoneyHost.tap(choose.findViewById(R.id.bank_abc_rel));
        shadowOf(bind).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        ((EditText) bind.findViewById(R.id.bank_card)).setText("6222020200005555");
        ((EditText) bind.findViewById(R.id.person_card)).setText("11010119900307123X");
        ((EditText) bind.findViewById(R.id.phone)).setText("13700000002");
        MoneyHost.tap(bind.findViewById(R.id.ll_bankarea));
        MoneyHost.click(ShadowDialog.getLatestDialog(), "确定");
        MoneyHost.tap(bind.findViewById(R.id.commit_btn));
        Activity sms = AppHost.follow(SendSMSActivity.class, 5000);
        // Chooses a six-digit code that surely differs from the one the backend sent: 000000,
        // unless that was the real code, in which case 111111.
        String wrong = "000000".equals(BackendServer.lastSmsCode("13700000002")) ? "111111" : "000000";
        ((EditText) sms.findViewById(R.id.ed_code)).setText(wrong);
        MoneyHost.tap(sms.findViewById(R.id.commit_btn));
        assertTrue(MoneyHost.waitToast("验证码错误", 5000));
        // The binding record exists, since sinaCard is dereferenced here, but a wrong code leaves
        // it with confirmed false.
        assertTrue(!MoneyHost.user(tel).sinaCard.confirmed);
    }
}
