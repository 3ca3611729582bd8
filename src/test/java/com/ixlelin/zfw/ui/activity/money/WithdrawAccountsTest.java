/*
 * Walks the withdrawal-account screens from the withdraw screen, through the add-account chooser,
 * to the bank-card and second-account forms. It then returns to the BankCardActivity list, where
 * rows are made default, edited and deleted. Each change is checked against the user's cards list
 * in the backend store, read once and then polled, because the list screen's requests finish
 * later. The last test checks the bank form's refusal when no bank type is chosen.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The withdrawal accounts: add a bank card and an Alipay account, make one the default, edit, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WithdrawAccountsTest {

    /**
     * Waits up to five seconds for the list to lay out more than i rows, then returns row i.
     * ListView only holds child views for laid-out rows, so asking for an index past that count
     * would give null.
     */
    private static View row(final ListView list, final int i) {
        AppHost.waitFor(() -> list.getChildCount() > i, 5000);
        return list.getChildAt(i);
    }

    @Test
    public void addSetDefaultEditAndDeleteAccounts() {
        String tel = MoneyHost.loginNewUser(500);
        WithDrawToCardActivity withdraw = AppHost.start(WithDrawToCardActivity.class, new Intent());
        MoneyHost.tap(withdraw.findViewById(R.id.linear_add_account));
        Activity add = AppHost.follow(AddAcountActivity.class, 5000);
        MoneyHost.tap(add.findViewById(R.id.add_bank_account));
        AddBankActivity bank = AppHost.follow(AddBankActivity.class, 5000);
        MoneyHost.tap(bank.findViewById(R.id.select_bank_type));
        Activity choose = AppHost.follow(BankChooseActivity.class, 5000);
        MoneyHost.tap(choose.findViewById(R.id.bank_icbc_rel));
        // Picking a bank finishes the chooser at once, which the test checks before forwarding the
        // result to the bank form.
        assertTrue(choose.isFinishing());
        shadowOf(bank).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("中国工商银行", bank.selectBankType.getText().toString());
        ((EditText) bank.findViewById(R.id.add_bank_card_num_edit)).setText("6222020200002222");
        ((EditText) bank.findViewById(R.id.add_bank_card_user_edit)).setText("张三");
        MoneyHost.tap(bank.findViewById(R.id.add_card_btn));
        // The form asks for a check in a dialog. Confirming it submits the card, shows a toast and
        // opens the card list.
        MoneyHost.click(MoneyHost.waitDialog("提交前请仔细核对", 3000), "确定");
        assertTrue(MoneyHost.waitToast("添加成功", 5000));
        BankCardActivity cards = AppHost.follow(BankCardActivity.class, 5000);
        ListView list = (ListView) cards.findViewById(R.id.bank_card_list);
        // The new bank card becomes the list's first row.
        assertTrue(AppHost.texts(row(list, 0)).contains("中国工商银行"));

        MoneyHost.tap(cards.findViewById(R.id.container_bill_add));
        add = AppHost.follow(AddAcountActivity.class, 5000);
        MoneyHost.tap(add.findViewById(R.id.add_alipay_account));
        Activity ali = AppHost.follow(AddAliacountActivity.class, 5000);
        ((EditText) ali.findViewById(R.id.add_alipay_card_num_edit)).setText("zhangsan@example.com");
        ((EditText) ali.findViewById(R.id.add_bank_card_user_edit)).setText("张三");
        MoneyHost.tap(ali.findViewById(R.id.add_alipay_card_btn));
        MoneyHost.click(MoneyHost.waitDialog("提交前请仔细核对", 3000), "确定");
        cards = AppHost.follow(BankCardActivity.class, 5000);
        list = (ListView) cards.findViewById(R.id.bank_card_list);
        // The second account lands as row 1, below the bank card.
        assertTrue(AppHost.texts(row(list, 1)).contains("zhangsan@example.com"));

        MoneyHost.tap(row(list, 1).findViewById(R.id.wallet_select_default));
        // saved is the store's live list, so the wait sees later updates from the screen. After
        // the tap the second account is default and the first is not, which leaves exactly one
        // default.
        final List<Store.Card> saved = MoneyHost.user(tel).cards;
        assertTrue(AppHost.waitFor(() -> "1".equals(saved.get(1).isDefault) && "0".equals(saved.get(0).isDefault), 5000));

        // Tapping the bank card's row reopens AddBankActivity filled in with that card. The number
        // field shows it with spaces, which are stripped for the comparison.
        MoneyHost.tap(row(list, 0).findViewById(R.id.wallet_bankcard_linear));
        bank = AppHost.follow(AddBankActivity.class, 5000);
        assertEquals("6222020200002222", ((EditText) bank.findViewById(R.id.add_bank_card_num_edit)).getText().toString().replace(" ", ""));
        ((EditText) bank.findViewById(R.id.add_bank_card_user_edit)).setText("李四");
        MoneyHost.tap(bank.findViewById(R.id.add_card_btn));
        MoneyHost.click(MoneyHost.waitDialog("提交前请仔细核对", 3000), "确定");
        // Saving with a new owner edits the existing first entry in place rather than adding
        // another.
        assertTrue(AppHost.waitFor(() -> "李四".equals(saved.get(0).owner), 5000));

        MoneyHost.tap(row(list, 1).findViewById(R.id.wallet_account_delete));
        MoneyHost.click(MoneyHost.waitDialog("确定删除", 3000), "确定");
        // Deleting the second account, which was default, leaves one card, and the remaining bank
        // card is default again.
        assertTrue(AppHost.waitFor(() -> saved.size() == 1, 5000));
        assertEquals("6222020200002222", saved.get(0).card);
        assertEquals("1", saved.get(0).isDefault);
    }

    @Test
    public void bankCardNeedsItsBankFirst() {
        MoneyHost.loginNewUser(0);
        // The form is started directly with the addAcountActivity extra set. With a card number
        // but no bank type, submitting is refused by a toast.
        AddBankActivity bank = AppHost.start(AddBankActivity.class, new Intent().putExtra("addAcountActivity", true));
        ((EditText) bank.findViewById(R.id.add_bank_card_num_edit)).setText("6222020200002222");
        MoneyHost.tap(bank.findViewById(R.id.add_card_btn));
        assertTrue(MoneyHost.waitToast("请选择银行卡类型", 2000));
    }
}
