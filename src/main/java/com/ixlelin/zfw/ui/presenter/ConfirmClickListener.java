/*
 * Click handler that submits a withdrawal of the captured amount and pay type, but only when
 * presenter.isCodeValid() returns true. Otherwise the click does nothing.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final WithDrawPresenter presenter;
    final String amount;
    final String payType;

    ConfirmClickListener(WithDrawPresenter presenter, String amount, String payType) {
        this.presenter = presenter;
        this.amount = amount;
        this.payType = payType;
    }

    public void onClick(View v) {
        if (presenter.isCodeValid()) {
            presenter.submitWithdraw(amount, payType);
        }
    }
}
