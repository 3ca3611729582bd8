/*
 * Routes on-screen keyboard taps into the payment input field: one key deletes the last character,
 * one is ignored, and every other key appends its value.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import com.ixlelin.zfw.widget.keyboard.Keyboard;

class KeyboardKeyListener implements Keyboard.OnClickKeyboardListener {
    final PreBuyConfirmActivity activity;

    KeyboardKeyListener(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyClick(int position, String value) {
        // Position 11 is the back key, while position 9 is swallowed with no effect; any other
        // position's value is appended.
        if (position==11||position==9){
            if (position == 11) {// 回退键
                activity.payEditText.remove();
            }
        }else {
            activity.payEditText.add(value);
        }
    }
}
