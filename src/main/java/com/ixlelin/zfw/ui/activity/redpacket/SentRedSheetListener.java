/*
 * Action-sheet item handler that switches RedTotalRecordActivity to sent packets by setting type
 * "1", calling loadSummary and then changing the title.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

/**
 * dialog进入发出红包的监听
 */
class SentRedSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    final RedTotalRecordActivity owner;
    SentRedSheetListener(RedTotalRecordActivity owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(int which) {
        this.owner.type = "1";
        this.owner.loadSummary();
        this.owner.title.setText("发出的红包");
    }
}
