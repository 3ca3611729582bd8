/*
 * On tap, moves the cursor of the redNum input to the end of its text, so for "12" it sits after
 * the 2.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

/**
 * 调整红包个数输入框光标的位置
 */
class RedNumCursorListener implements View.OnClickListener {
    final SetRedActivity activity;

    RedNumCursorListener(SetRedActivity setRedActivity) {
        this.activity = setRedActivity;
    }

    @Override
    public void onClick(View v) {
        activity.redNum.setSelection(activity.redNum.getText().length());
    }
}
