/*
 * Checks the two gates on the Sina account settings. With no real name on the user, the
 * change-phone row asks for identity and leads to the verification screen. Once a real name is in
 * the store, a freshly opened settings screen lets the modify-password row through to its next
 * gate, which asks for a bank card and leads to card binding.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.Intent;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.money.BindSinaCardActivity;
import com.ixlelin.zfw.ui.activity.money.MoneyHost;
import com.ixlelin.zfw.ui.activity.money.VerifyPersonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The Sina settings' gates: without an open Sina wallet the settings ask for the real name, then for a card. */
@RunWith(RobolectricTestRunner.class)
public class SinaSettingsGateTest {

    @Test
    public void settingsAskForIdentityThenACard() {
        String tel = MoneyHost.loginNewUser(0);
        final ManagerAccountActivity manager = AppHost.start(ManagerAccountActivity.class, new Intent());
        // Tapping waits until the account status has loaded from the backend, because the gate is
        // judged on that status.
        AppHost.waitFor(() -> manager.payActivationStatus != null, 5000);
        MoneyHost.tap(manager.findViewById(R.id.ll_change_phone));
        MoneyHost.click(MoneyHost.waitDialog("需要补充身份信息", 5000), "确定");
        AppHost.follow(VerifyPersonActivity.class, 5000);
        // The stored user is changed under the store's lock, as the backend also works on this
        // object, and the name is set directly rather than by completing the identity screen.
        synchronized (BackendServer.get().getStore()) {
            MoneyHost.user(tel).realName = "张三";
        }
        final ManagerAccountActivity again = AppHost.start(ManagerAccountActivity.class, new Intent());
        // A new settings screen loads the status again; payCertificationStatus 1 means the backend
        // now sees the real name.
        AppHost.waitFor(() -> "1".equals(again.payCertificationStatus), 5000);
        MoneyHost.tap(again.findViewById(R.id.ll_modify_pwd));
        MoneyHost.click(MoneyHost.waitDialog("需要绑定银行卡", 5000), "确定");
        AppHost.follow(BindSinaCardActivity.class, 5000);
    }
}
