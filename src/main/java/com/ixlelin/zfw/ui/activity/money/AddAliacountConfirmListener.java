/*
 * Confirm-button handler for the account-entry dialog. It reads the trimmed account number and
 * holder name from the activity's two edit fields and passes them to the activity's presenter. It
 * calls submitBuy when the activity has no bankId and submitSell otherwise, then dismisses the
 * dialog.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

import com.orhanobut.logger.Logger;
import com.ixlelin.zfw.ui.presenter.OrderPresenter;
import com.ixlelin.zfw.utils.StringUtils;

class AddAliacountConfirmListener implements DialogInterface.OnClickListener {
  final AddAliacountActivity activity;

  AddAliacountConfirmListener(AddAliacountActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    // Only this branch catches exceptions, including a failed OrderPresenter cast, and just logs
    // them so the dialog still closes; an exception in submitSell escapes before dismiss.
    if (StringUtils.isEmpty(activity.bankId)) {
      try {
        ((OrderPresenter) activity.presenter).submitBuy(activity.addAlipayCardNumEdit.getText().toString().trim(), "8", activity.addBankCardUserEdit.getText().toString().trim(), "1");
      } catch (Exception e) {
        Logger.d("user:" + e.toString());
      }
    } else {
      ((OrderPresenter) activity.presenter).submitSell(
            activity.bankId, activity.addAlipayCardNumEdit.getText().toString().trim(),
          activity.addBankCardUserEdit.getText().toString().trim(), "8");
    }

    dialogInterface.dismiss();
  }
}
