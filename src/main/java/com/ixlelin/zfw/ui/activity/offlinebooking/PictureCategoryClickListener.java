/*
 * Switches the picture grid to the folder tapped in the folder list, then hides the list,
 * refreshes the grid and shows the folder name on the selector button.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class PictureCategoryClickListener implements AdapterView.OnItemClickListener {
    final SelectPictureActivity pictureActivity;

    PictureCategoryClickListener(SelectPictureActivity activity) {
        pictureActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes imageDirs, so the list shown must keep the same order as imageDirs.
        pictureActivity.currentDir = pictureActivity.imageDirs.get(position);
        // Debug log of the position, the folder name and its image count.
        Log.d("dbg", position + "-------" + pictureActivity.currentDir.getName() + "----" + pictureActivity.currentDir.images.size());
        pictureActivity.animateDirOut();
        // The grid is refreshed only after currentDir has been replaced.
        pictureActivity.picAdapter.notifyDataSetChanged();
        pictureActivity.btnSelect.setText(pictureActivity.currentDir.getName());
    }
}
