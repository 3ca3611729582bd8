/*
 * Turns the switch state into a request: checked sends "1" and unchecked sends "2". These are the
 * two values SetMiaoAlertCallback maps to its on and off toasts.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.widget.switchbutton.SwitchButton;

class SetMiaoSwitchListener implements SwitchButton.OnCheckedChangeListener {
    final SetMiaoActivity activity;

    SetMiaoSwitchListener(SetMiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            this.activity.sendRequest("1");
        } else {
            this.activity.sendRequest("2");
        }
    }
}
