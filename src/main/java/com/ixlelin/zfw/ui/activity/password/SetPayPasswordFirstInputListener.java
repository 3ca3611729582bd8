/*
 * Records the first entry of the pay password: each finished input from the grid view replaces
 * activity.firstPassword, while partial text changes are ignored.
 */
package com.ixlelin.zfw.ui.activity.password;

import com.ixlelin.zfw.widget.passwordview.GridPasswordView;

class SetPayPasswordFirstInputListener implements GridPasswordView.OnPasswordChangedListener {
  final SetPayPasswordActivity activity;

  SetPayPasswordFirstInputListener(SetPayPasswordActivity activity) {
    this.activity = activity;
  }

  @Override public void onTextChanged(java.lang.String text) {

  }

  @Override public void onInputFinish(java.lang.String password) {
    activity.firstPassword = password;
  }
}
