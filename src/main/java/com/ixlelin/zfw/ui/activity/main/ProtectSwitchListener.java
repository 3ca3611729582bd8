/*
 * Shows a short toast when the switch changes: 打开 when it is turned on and 关闭 when it is turned
 * off. Nothing is stored or sent to a server.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.switchbutton.SwitchButton;

class ProtectSwitchListener implements SwitchButton.OnCheckedChangeListener {
    final ProtectActivity activity;

    ProtectSwitchListener(ProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            ToastUtils.showShort(this.activity, "打开");
        } else {
            ToastUtils.showShort(this.activity, "关闭");
        }
    }
}
