/*
 * Runs after a red packet has been handed to a group chat. It pops the group list activity and
 * then finishes any SetRedActivity and SendRedActivity screens, which it finds by their full class
 * names.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.app.AppNavigator;

class SendRedFinishRunnable implements Runnable {
    final SendRedDialogListener dialogListener;

    SendRedFinishRunnable(SendRedDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void run() {
        AppNavigator.pop(dialogListener.owner.activity);
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.redpacket.SetRedActivity");
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.redpacket.SendRedActivity");
    }
}
