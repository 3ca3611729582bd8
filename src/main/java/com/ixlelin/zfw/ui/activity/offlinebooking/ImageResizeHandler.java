/*
 * Message 1 carries a photo path. The handler saves a resized version of that image under the same
 * path, then starts its upload.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.os.Handler;
import android.os.Message;

class ImageResizeHandler extends Handler {

    final OrderEvaluateActivity activity;
    ImageResizeHandler(OrderEvaluateActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        // Message codes other than 1 are ignored.
        switch (msg.what) {
            case 1:
                String iconPath = (String) msg.obj;
                activity.saveMyBitmap(iconPath,
                        OrderEvaluateActivity.resizeImage2(iconPath));
                if (iconPath != null) {
                    activity.uploadFile(iconPath);
                }
                break;
        }
    }
}
