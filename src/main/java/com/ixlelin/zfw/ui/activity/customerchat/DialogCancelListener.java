/*
 * Dialog button handler that cancels the dialog that sent the click, whatever button was pressed,
 * so one instance can be attached to any button.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.content.DialogInterface;

/**
 * 对话框按钮点击监听器
 * <p>
 * 点击后关闭当前对话框
 */
class DialogCancelListener implements DialogInterface.OnClickListener {
    final OrdinaryChatActivity activity;

    DialogCancelListener( OrdinaryChatActivity activity ) {
        this.activity = activity;
    }

    /**
     * 点击按钮，关闭对话框
     *
     * @param dialog 对话框实例
     * @param which  被点击的按钮
     */
    @Override
    public void onClick( DialogInterface dialog, int which ) {
        // cancel() rather than dismiss() also runs any cancel listener set on the dialog.
        dialog.cancel();
    }
}
