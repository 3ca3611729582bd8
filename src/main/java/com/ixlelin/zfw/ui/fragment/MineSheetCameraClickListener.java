/*
 * Action-sheet item listener that starts MineFragment.takePhoto; the item index passed in which
 * does not change the outcome.
 */
package com.ixlelin.zfw.ui.fragment;

import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

class MineSheetCameraClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final MineFragment mineFragment;

    MineSheetCameraClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(int which) {
        mineFragment.takePhoto();
    }
}
