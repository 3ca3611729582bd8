/*
 * Saves a switch's on or off state as a boolean preference. The key joins the activity's group id
 * with the id given to the constructor.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.widget.switchbutton.SwitchButton;

/**
 * 开关监听
 */

class GroupSwitchListener implements SwitchButton.OnCheckedChangeListener {
    final GroupDetailsActivity activity;
    final String groupId;

    GroupSwitchListener(GroupDetailsActivity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Both branches write the same key and differ only in true or false, so the stored value
        // always equals isChecked.
        if (isChecked) {
            PrefsUtils.INSTANCE.put(activity.groupId + groupId, true);
        } else {
            PrefsUtils.INSTANCE.put(activity.groupId + groupId, false);
        }
    }
}
