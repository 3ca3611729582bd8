/*
 * Tests the presale buy sheet, started directly with code, price and name extras. The first test
 * runs a whole purchase through MarketScreens.buyPresale and checks that the trader's holding
 * grows by the days bought. The second checks the sheet's refusals in turn, and the third checks
 * the amount handed to recharge when funds fall short. Tests set payPassword directly on the
 * backend store's user before logging in, so the sheet works from that state.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.money.MoneyHost;
import com.ixlelin.zfw.ui.activity.money.RechargeActivity;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.utils.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static com.ixlelin.zfw.ui.MarketScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The presale buy sheet (opened from its manifest entry; nothing in the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class PreBuyConfirmTest {

    private static final String TRADER = "13800000001";

    /**
     * Logs the trader in and opens the sheet for code 100004 at a price of 200 per day.
     */
    private PreBuyConfirmActivity open() {
        MarketScreens.login(TRADER, "trader123");
        return AppHost.start(PreBuyConfirmActivity.class, new Intent()
                .putExtra("code", "100004").putExtra("price", "200").putExtra("name", "鼓浪屿·听涛阁"));
    }

    /**
     * Enters the days and taps confirm; the caller reads the sheet's reaction.
     */
    private static void ask(PreBuyConfirmActivity sheet, String days) {
        ((EditText) sheet.findViewById(R.id.time)).setText(days);
        MarketScreens.tap(sheet.findViewById(R.id.prebuy_confim));
    }

    @Test
    public void buyingTwoDaysWithThePayPasswordPlacesTheOrder() {
        AppHost.backend();
        Store.User trader = BackendServer.get().getStore().userByTel(TRADER);
        trader.payPassword = Md5Utils.MD5("123456");
        MarketScreens.login(TRADER, "trader123");
        // Falls back to 0 when the trader holds nothing of 100004 yet, so the before + 2 check
        // also works for a first purchase.
        int before = trader.positions.containsKey("100004") ? trader.positions.get("100004").num : 0;
        MarketScreens.buyPresale("2");
        assertEquals("the issuer's presale order fills at once", before + 2, trader.positions.get("100004").num);
    }

    @Test
    public void theSheetChecksDaysBalanceAndPayPassword() {
        AppHost.backend();
        Store.User trader = BackendServer.get().getStore().userByTel(TRADER);
        trader.payPassword = "";
        final PreBuyConfirmActivity sheet = open();
        ask(sheet, "");
        assertTrue("an empty quantity is refused", waitToast("时间不能为空"));
        // Asks for one day more than the balance covers: floor(balance / 200) + 1, so a balance of
        // 1000 asks for 6 days costing 1200, and the button switches to the recharge label.
        ask(sheet, String.valueOf((int) (trader.balance / 200) + 1));
        assertTrue("more days than the balance pays for",
                AppHost.waitFor(() -> "立即充值".equals(sheet.buyConfim.getText().toString()), 5000));
        MarketScreens.tap(sheet.findViewById(R.id.ll_backimg));
        // Two days fit within the balance, so the button shows the pay label again.
        ask(sheet, "2");
        assertTrue(AppHost.waitFor(() -> "确认支付".equals(sheet.buyConfim.getText().toString()), 5000));
        MarketScreens.tap(sheet.findViewById(R.id.ll_buy_check));
        MarketScreens.tap(sheet.buyConfim);
        assertTrue("no pay password yet", waitToast("请先设置支付密码"));
        AppHost.follow(SetPayPasswordActivity.class, 5000);
    }

    @Test
    public void theShortfallIsTheTotalTheSheetCharges() {
        String tel = MoneyHost.newUser(0);
        MoneyHost.withCardAndPayPassword(tel, "6222020200007777", "123456");
        MoneyHost.login(tel);
        final PreBuyConfirmActivity sheet = AppHost.start(PreBuyConfirmActivity.class, new Intent()
                .putExtra("code", "100004").putExtra("price", "1").putExtra("name", "鼓浪屿·听涛阁"));
        // The new user starts with 0 funds, so even one day at price 1 cannot be paid and the
        // recharge label appears.
        ask(sheet, "1");
        assertTrue(AppHost.waitFor(() -> "立即充值".equals(sheet.buyConfim.getText().toString()), 5000));
        MarketScreens.tap(sheet.buyConfim);
        assertEquals("one day at 1.00 and the least fee of 0.01", 1.01f,
                AppHost.started(RechargeActivity.class, 5000).getFloatExtra("balance", 0), 0.001f);
    }
}
