/*
 * Submit-button handler that follows the loginType passed to bindClickListeners. A value of 1 runs
 * password login, 2 runs SMS registration, and any other value makes the click do nothing.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final int action;
    final RegisterPresenter presenter;
    final String targetActivity;

    SubmitClickListener(RegisterPresenter presenter, int action, String targetActivity) {
        this.presenter = presenter;
        this.action = action;
        this.targetActivity = targetActivity;
    }

    public void onClick(View view) {
        if(action == 1) {
            this.presenter.login(this.targetActivity);
        } else if(action == 2) {
            this.presenter.registerBySms(this.targetActivity);
        }
    }
}
