/*
 * Album choice of the photo sheet: only asks the evaluation activity for storage permission. What
 * follows depends on that activity's permission handling.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

class TakeFromAlbumSheetListener implements ActionSheetDialog.OnSheetItemClickListener{

    final PhotoItemClickListener owner;
    TakeFromAlbumSheetListener(PhotoItemClickListener owner){
        this.owner = owner;
    }

    @Override
    public void onClick(int which) {
        owner.activity.requestStoragePermission();
    }
}
