/*
 * Receives the results posted by the upload callback. Message 1 toasts an upload error. Message 2
 * builds a new grid adapter over imagePaths and sets it on the grid, so the new photo appears.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.zfw.utils.ToastUtils;

class PhotoUploadHandler extends Handler {

    final OrderEvaluateActivity activity;
    PhotoUploadHandler(OrderEvaluateActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ToastUtils.showShort(activity.context, "文件上传异常");
                break;
            case 2:
                // The new adapter replaces the activity's field, so later redraws, such as after
                // removal, go through this one.
                activity.adapter = activity.new EvaluateGridAdapter(activity, activity.imagePaths);
                activity.enaluateGrid.setAdapter(activity.adapter);
                activity.adapter.notifyDataSetChanged();
                break;
        }
    }
}
