package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.widget.keyboard.Keyboard;

/**
 * Feeds keys from the on-screen keyboard into the confirm-sell password field.
 */
class ConfirmSellKeyListener implements Keyboard.OnClickKeyboardListener {
  final ConfimSellActivity activity;

  ConfirmSellKeyListener(ConfimSellActivity target) {
    activity = target;
  }

  // key 11 deletes the last digit, key 9 is ignored, every other key is appended
  @Override public void onKeyClick(int keyCode, String text) {
    // Every key other than 11 and 9 appends its text; key 9 falls through and does nothing.
    if (keyCode != 11 && keyCode != 9) {
      activity.payEditText.add(text);
      return;
    }
    if (keyCode == 11) {
      activity.payEditText.remove();
      return;
    }
  }
}
