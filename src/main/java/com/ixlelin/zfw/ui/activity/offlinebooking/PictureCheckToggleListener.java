/*
 * Toggles one picture's path in the activity's selectedPictures, never letting the set grow past
 * maxNum. Each accepted click updates the check drawable, enables the OK button only while
 * something is picked, and writes the count into its text. The view's selected state is then reset
 * from the set, so the next click's limit test sees the true state.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;
import android.widget.Toast;

import com.ixlelin.zfw.R;

/**
 * @description 图片选择的删除或增加监听
 */

class PictureCheckToggleListener implements View.OnClickListener {
    final SelectPictureActivity.PictureAdapter adapterHolder;
    final SelectPictureActivity.ImageItem pictureItem;
    final SelectPictureActivity.PictureViewHolder viewHolder;

    PictureCheckToggleListener(SelectPictureActivity.PictureAdapter adapter, SelectPictureActivity.ImageItem item, SelectPictureActivity.PictureViewHolder holder) {
        adapterHolder = adapter;
        pictureItem = item;
        viewHolder = holder;
    }

    @Override
    public void onClick(View v) {
        // A selected view always passes, so removal is always allowed. An unselected one passes
        // only if one more fits. With maxNum 9, a size of 8 passes because 9 <= 9, and a size of 9
        // goes to the toast.
        if (v.isSelected() || (!v.isSelected() && adapterHolder.activity.selectedPictures.size() + 1 <= SelectPictureActivity.maxNum)) {
            // Whether the path is in the set, not the view state, decides between removing and
            // adding.
            if (adapterHolder.activity.selectedPictures.contains(pictureItem.path)) {
                adapterHolder.activity.selectedPictures.remove(pictureItem.path);
                viewHolder.btnCheck.setBackgroundDrawable(adapterHolder.activity.getResources().getDrawable(R.drawable.check_normal));
            } else {
                adapterHolder.activity.selectedPictures.add(pictureItem.path);
                viewHolder.btnCheck.setBackgroundDrawable(adapterHolder.activity.getResources().getDrawable(R.drawable.check_checked));
            }
            adapterHolder.activity.btnOk.setEnabled(adapterHolder.activity.selectedPictures.size() > 0);
            // With 3 picked and maxNum 9, the text reads "完成3/9".
            adapterHolder.activity.btnOk.setText("完成" + adapterHolder.activity.selectedPictures.size() + "/" + SelectPictureActivity.maxNum);
            // The selected state is synced from the set, so it matches what the set holds.
            v.setSelected(adapterHolder.activity.selectedPictures.contains(pictureItem.path));
        } else {
            Toast.makeText(adapterHolder.activity.context, "最多选择" + SelectPictureActivity.maxNum + "张", Toast.LENGTH_SHORT).show();
        }
    }
}
