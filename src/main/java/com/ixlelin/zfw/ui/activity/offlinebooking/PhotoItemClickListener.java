/*
 * Handles taps on the evaluation photo grid. A position inside imagePaths opens the image pager at
 * that photo. Any position past the last photo opens a sheet offering the camera or the album.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

import java.util.ArrayList;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {

    final OrderEvaluateActivity activity;
    PhotoItemClickListener(OrderEvaluateActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // With two photos, positions 0 and 1 open the pager and position 2 opens the sheet. A null
        // imagePaths also opens the sheet.
        if (activity.imagePaths != null && position < activity.imagePaths.size()) {
            // The cast requires imagePaths to be an ArrayList at run time.
            activity.startImagePager(position,
                    (ArrayList<String>) activity.imagePaths);
        } else {
            // The sheet can't be closed with back, only by touching outside it or by picking an
            // item.
            new ActionSheetDialog(activity).builder().setTitle("您希望如何设置照片?")
                    .setCancelable(false).setCanceledOnTouchOutside(true)
                    .addSheetItem("拍摄新照片", ActionSheetDialog.SheetItemColor.Blue,
                            new TakePhotoSheetListener(this)
                    ).addSheetItem("从照片库选取",
                            ActionSheetDialog.SheetItemColor.Blue,
                            new TakeFromAlbumSheetListener(this)).show();
        }
    }
}
