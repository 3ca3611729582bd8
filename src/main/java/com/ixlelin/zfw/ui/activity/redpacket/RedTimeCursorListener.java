/*
 * On tap, moves the cursor of the redTime input to the end of its text, so for "24" it sits after
 * the 4.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

/**
 * 调整红包有效时间输入框光标的位置
 */
class RedTimeCursorListener implements View.OnClickListener {
    final SetRedActivity activity;

    RedTimeCursorListener(SetRedActivity setRedActivity) {
        this.activity = setRedActivity;
    }

    @Override
    public void onClick(View v) {
        activity.redTime.setSelection(activity.redTime.getText().length());
    }
}
