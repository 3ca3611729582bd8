/*
 * Feeds taps from the custom number keyboard into the activity's payEditText, adding or removing
 * digits by key position.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.widget.keyboard.Keyboard;

class PayKeyboardListener implements Keyboard.OnClickKeyboardListener{
    final PayPwdConfimActivity activity;

    PayKeyboardListener(PayPwdConfimActivity activity){
        this.activity = activity;
    }
    @Override
    public void onKeyClick(int position, String value) {
        // key 11 deletes a digit, key 9 is ignored, all others add their value
        if(position != 11 && position != 9){
            // Position 10, for example, falls here and adds its value.
            activity.payEditText.add(value);
        }else{
            if(position == 11){
                activity.payEditText.remove();
            }
        }
    }
}
