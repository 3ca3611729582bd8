/*
 * Click handler for the first text view. It clears codeSent and empties the code field, then runs
 * password login, so validation no longer asks for a verification code.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final RegisterPresenter presenter;
    final String targetActivity;

    ResetClickListener(RegisterPresenter presenter, String targetActivity) {
        this.presenter = presenter;
        this.targetActivity = targetActivity;
    }

    public void onClick(View view) {
        this.presenter.codeSent = false;
        this.presenter.getView().getFourthEditText().setText("");
        this.presenter.login(this.targetActivity);
    }
}
