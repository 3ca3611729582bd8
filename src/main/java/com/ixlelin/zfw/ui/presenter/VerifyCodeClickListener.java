/*
 * Confirm-button handler: runs isCodeValid, which toasts the reason for empty or short input, and
 * sends the check request only when that passes.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

class VerifyCodeClickListener implements View.OnClickListener {
    final com.ixlelin.zfw.ui.presenter.ForgetPayPwdPresenter presenter;

    VerifyCodeClickListener(com.ixlelin.zfw.ui.presenter.ForgetPayPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        if (!presenter.isCodeValid())
            return;
        presenter.verifyCode();
    }
}
