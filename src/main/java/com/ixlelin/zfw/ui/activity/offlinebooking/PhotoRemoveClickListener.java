/*
 * Removes the photo at the captured position from the path, aspect ratio and uploaded URL lists
 * together, which keeps the three lists index-aligned. It then redraws the grid.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

class PhotoRemoveClickListener implements View.OnClickListener {

    final OrderEvaluateActivity.EvaluateGridAdapter adapter;
    final int position;
    PhotoRemoveClickListener(OrderEvaluateActivity.EvaluateGridAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.imagePaths.remove(position);
        OrderEvaluateActivity.aspectRatios.remove(position);
        adapter.activity.selectedTags.remove(position);
        adapter.activity.adapter.notifyDataSetChanged();
    }
}
