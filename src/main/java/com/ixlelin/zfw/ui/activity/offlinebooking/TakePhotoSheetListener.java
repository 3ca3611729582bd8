/*
 * Camera choice of the photo sheet: only asks the evaluation activity for camera permission.
 * Capturing depends on how that activity handles the result.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

class TakePhotoSheetListener implements ActionSheetDialog.OnSheetItemClickListener{

    final PhotoItemClickListener owner;
    TakePhotoSheetListener(PhotoItemClickListener owner){
        this.owner = owner;
    }

    @Override
    public void onClick(int which) {
        owner.activity.requestCameraPermission();

    }
}
