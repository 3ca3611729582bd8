/*
 * Maps keypad taps onto the held activity's payEditText: position 11 calls remove(), position 9 is
 * ignored, and every other position appends the key's value.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.widget.keyboard.Keyboard;

class ConfimBuyKeyboardListener implements Keyboard.OnClickKeyboardListener {

  final ConfimBuyActivity activity;

  ConfimBuyKeyboardListener(ConfimBuyActivity activity) {
    this.activity = activity;
  }

  @Override public void onKeyClick(int position, String value) {
    if (position == 11 || position == 9) {
      if (position == 11) {
        activity.payEditText.remove();
      }
    } else {
      activity.payEditText.add(value);
    }
  }
}
