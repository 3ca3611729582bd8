/*
 * Seeds the store with a finished recharge and a pending withdrawal, then checks the statement
 * list and the detail screen for each kind of record. The pending withdrawal is cancelled through
 * the detail screen's bottom button and a confirm dialog. The backend must refund the amount and
 * mark the record map the test holds as cancelled.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The statement lists the account's money movements; a pending withdrawal can be cancelled from its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StatementTest {

    @Test
    public void statementShowsRecordsAndCancelsAPendingWithdrawal() {
        String tel = MoneyHost.newUser(1000);
        MoneyHost.withCardAndPayPassword(tel, "6222020200003333", "123456");
        Store store = BackendServer.get().getStore();
        Map<String, Object> withdrawal;
        // The seed writes are made under the store's monitor. The withdrawal mirrors a real one:
        // 300 leaves the 1000 balance first, and its record carries -300 with a pending status, so
        // cancelling must bring the balance back to 1000.
        synchronized (store) {
            Store.User u = store.userByTel(tel);
            store.record(u, "充值", "充值", 500, "成功");
            u.balance -= 300;
            withdrawal = store.record(u, "提现", "提现到6222020200003333", -300, "提现中");
        }
        MoneyHost.login(tel);
        // Opening from the mine tab also checks that the tab's account-details entry leads to
        // BillRecordActivity.
        BillRecordActivity bill = MoneyHost.fromMineTab(R.id.mine_account_details, BillRecordActivity.class);
        final ListView list = (ListView) bill.findViewById(R.id.content_view);
        assertTrue(MoneyHost.waitText(list, "-300.00", 5000));
        assertTrue(AppHost.texts(list).contains("提现中"));
        // A recharge shows its own section only: no withdrawal details, no cancel button.
        list.performItemClick(list.getChildAt(2), 2, 2);
        RecordDetailActivity recharge = AppHost.follow(RecordDetailActivity.class, 5000);
        assertTrue(AppHost.texts(recharge.getWindow().getDecorView()).contains("充值说明"));
        assertTrue(!recharge.findViewById(R.id.record_bankId).isShown() && !recharge.findViewById(R.id.bootom_btn).isShown());
        // Row 1 holds the pending withdrawal. Its detail shows the pending status and the cancel
        // button at bootom_btn.
        list.performItemClick(list.getChildAt(1), 1, 1);
        RecordDetailActivity detail = AppHost.follow(RecordDetailActivity.class, 5000);
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("提现中"));
        MoneyHost.tap(detail.findViewById(R.id.bootom_btn));
        MoneyHost.click(MoneyHost.waitDialog("确定要取消提现吗", 3000), "确定");
        assertTrue(MoneyHost.waitToast("取消成功", 5000));
        // The refund returns the 300 that was held back, so the balance is 1000 again. The same
        // map returned by store.record now reads as cancelled.
        assertEquals(1000.0, MoneyHost.user(tel).balance, 0.001);
        assertEquals("已取消", withdrawal.get("recordStatus"));
    }
}
