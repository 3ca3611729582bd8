/*
 * Routes on-screen keyboard presses into the activity's PayEditText: ordinary keys append their
 * value and the delete key removes one entry.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.widget.keyboard.Keyboard;

class PayKeyboardListener implements Keyboard.OnClickKeyboardListener {
    final PayRedActivity activity;

    PayKeyboardListener(PayRedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyClick(int key, String value) {
        // keys 9 and 11 are not digits; 11 deletes the last input
        if (key == 11 || key == 9) {
            // Key 9 passes through this branch without action, so its value is never added to the
            // input.
            if (key == 11) {
                activity.payEditText.remove();
            }
        } else {
            activity.payEditText.add(value);
        }
    }
}
