/*
 * Confirm-button handler for the bank-card dialog. It reads the trimmed card number and holder
 * name, casts the activity's presenter to BankAccountService, and calls addBankCard when bankId is
 * empty or updateBankCard with that id otherwise. Both calls pass the activity's bankType, and the
 * dialog is then dismissed.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

import com.ixlelin.zfw.ui.presenter.BankAccountService;
import com.ixlelin.zfw.utils.StringUtils;

class AddBankConfirmListener implements DialogInterface.OnClickListener {
  final AddBankActivity activity;

  AddBankConfirmListener(AddBankActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    // Argument order differs between the two calls: bankType is second for addBankCard but last
    // for updateBankCard.
    if (StringUtils.isEmpty(activity.bankId))
      ((BankAccountService) activity.presenter).addBankCard(activity.addBankCardNumEdit.getText().toString().trim(),
              activity.bankType, activity.addBankCardUserEdit.getText().toString().trim(), "1");
    else {
      ((BankAccountService) activity.presenter).updateBankCard(
              activity.bankId, activity.addBankCardNumEdit.getText().toString().trim(),
              activity.addBankCardUserEdit.getText().toString().trim(), activity.bankType);
    }

    dialogInterface.dismiss();
  }
}
