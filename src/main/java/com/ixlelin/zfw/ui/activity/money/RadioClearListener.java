/*
 * Click handler that unchecks whichever button in RechargeActivity's radio group is currently
 * checked.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.RadioButton;

class RadioClearListener implements View.OnClickListener {

    final RechargeActivity activity;

    RadioClearListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getCheckedRadioButtonId returns -1 when nothing is checked, so the lookup and cast are
        // skipped in that case.
        if (activity.group.getCheckedRadioButtonId() > 0) {
            RadioButton rb = (RadioButton) activity.findViewById(activity.group.getCheckedRadioButtonId());
            rb.setChecked(false);
        }
    }
}
