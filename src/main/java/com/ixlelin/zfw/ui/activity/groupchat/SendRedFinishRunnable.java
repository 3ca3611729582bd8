package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.app.AppNavigator;

class SendRedFinishRunnable implements Runnable {
    final SendRedDialogListener dialogListener;

    SendRedFinishRunnable(SendRedDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void run() {
        AppNavigator.closeActivity(dialogListener.owner.activity);
        AppNavigator.closeActivityByName("com.ixlelin.zfw.ui.activity.redpacket.SetRedActivity");
        AppNavigator.closeActivityByName("com.ixlelin.zfw.ui.activity.redpacket.SendRedActivity");
    }
}
