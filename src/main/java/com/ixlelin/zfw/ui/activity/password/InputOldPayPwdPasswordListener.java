/*
 * Copies a finished entry from the GridPasswordView into the activity's oldPayPassword field. Text
 * changes made mid-entry are ignored, so this listener never writes partial input to the field.
 */
package com.ixlelin.zfw.ui.activity.password;

import com.ixlelin.zfw.widget.passwordview.GridPasswordView;

class InputOldPayPwdPasswordListener implements GridPasswordView.OnPasswordChangedListener {
  final InputOldPayPwdActivity activity;

  InputOldPayPwdPasswordListener(InputOldPayPwdActivity activity) {
    this.activity = activity;
  }

  @Override public void onTextChanged(String psw) {

  }

  @Override public void onInputFinish(String psw) {
    activity.oldPayPassword = psw;
  }
}
