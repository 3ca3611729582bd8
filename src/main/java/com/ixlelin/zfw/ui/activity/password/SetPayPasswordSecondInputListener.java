/*
 * Records the second, confirming entry of the pay password: each finished input from the grid view
 * overwrites activity.secondPassword, and intermediate text changes do nothing.
 */
package com.ixlelin.zfw.ui.activity.password;

import com.ixlelin.zfw.widget.passwordview.GridPasswordView;

class SetPayPasswordSecondInputListener implements GridPasswordView.OnPasswordChangedListener {
  final SetPayPasswordActivity activity;

  SetPayPasswordSecondInputListener(SetPayPasswordActivity activity) {
    this.activity = activity;
  }

  @Override public void onTextChanged(java.lang.String text) {

  }

  @Override public void onInputFinish(java.lang.String password) {
    activity.secondPassword = password;
  }
}
