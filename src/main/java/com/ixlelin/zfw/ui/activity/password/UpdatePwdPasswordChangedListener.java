/*
 * Copies the finished GridPasswordView entry into UpdatePwdActivity.password. Text changes made
 * mid-entry are ignored, so this listener never stores a partial password.
 */
package com.ixlelin.zfw.ui.activity.password;

import com.ixlelin.zfw.widget.passwordview.GridPasswordView;

class UpdatePwdPasswordChangedListener implements GridPasswordView.OnPasswordChangedListener {
  final UpdatePwdActivity activity;

  UpdatePwdPasswordChangedListener(UpdatePwdActivity activity) {
    this.activity = activity;
  }

  @Override public void onTextChanged(String psw) {

  }

  @Override public void onInputFinish(String psw) {
    activity.password = psw;
  }
}
