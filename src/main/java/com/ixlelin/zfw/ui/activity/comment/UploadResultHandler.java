/*
 * Main-thread Handler for image upload outcomes: message 1 shows an upload error toast, message 2
 * builds a fresh ImageGridAdapter over imageUrls and installs it on the grid, and any other what
 * value is ignored.
 */
package com.ixlelin.zfw.ui.activity.comment;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.zfw.utils.ToastUtils;

class UploadResultHandler extends Handler {
    final WriteCommentActivity activity;

    UploadResultHandler(WriteCommentActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                return;
            case 1:
                ToastUtils.showShort(activity.context, "文件上传异常");
                return;
            // Case 2 falls out of the switch into the grid rebuild below; every other case returns
            // first.
            case 2:
        }
        WriteCommentActivity.ImageGridAdapter adapter = activity.new ImageGridAdapter(activity, activity.imageUrls);
        activity.imageAdapter = adapter;
        activity.enaluateGrid.setAdapter(adapter);
        activity.imageAdapter.notifyDataSetChanged();
    }
}
