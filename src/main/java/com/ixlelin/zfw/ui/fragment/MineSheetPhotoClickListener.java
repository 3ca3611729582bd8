/*
 * Action-sheet item listener that calls MineFragment.requestStoragePermission, whatever item index
 * arrives; what follows the request is left to the fragment.
 */
package com.ixlelin.zfw.ui.fragment;

import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

class MineSheetPhotoClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final MineFragment mineFragment;

    MineSheetPhotoClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(int which) {
        mineFragment.requestStoragePermission();
    }
}
