/*
 * Action-sheet item handler that switches RedTotalRecordActivity to received packets: it sets type
 * "2", calls loadSummary and then changes the page title.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

/**
 * dialog进入收到红包的监听
 */
class ReceivedRedSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    final RedTotalRecordActivity owner;
    ReceivedRedSheetListener(RedTotalRecordActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int which) {
        this.owner.type = "2";
        this.owner.loadSummary();
        this.owner.title.setText("收到的红包");
    }
}
