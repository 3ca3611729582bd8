/*
 * Handles the reply to uploading one evaluation photo. On status "0" it records the local path and
 * the returned image URL, then asks the handler to rebuild the grid. Status "3" re-logs in and
 * retries the upload. Any other status, or a failure, drops the last aspect ratio and posts the
 * upload-error message.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.HeadImgModel;
import com.ixlelin.zfw.utils.AutoLogin;

class HeadImgUploadCallback extends HttpCallback {

    final OrderEvaluateActivity activity;
    final String photoPath;
    HeadImgUploadCallback(OrderEvaluateActivity activity, String photoPath){
        this.activity = activity;
        this.photoPath = photoPath;
    }

    @Override
    public void onSuccess(Object o) {
        HeadImgModel result = (HeadImgModel) o;
        if ("0".equals(result.getSTATUS())) {
            // imagePaths, selectedTags and aspectRatios must stay index-aligned, because removing
            // by position deletes the same index from all three.
            activity.imagePaths.add(photoPath);
            activity.selectedTags.add(result.getOBJECT().getImageURL());
            activity.handler.sendMessage(activity.handler.obtainMessage(2));

        } else if ("3".equals(result.getSTATUS())) {
            if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new AutoLoginRetryCallback(this));
            }
        } else {
            // Removing the last ratio relies on this photo's ratio being the most recent one
            // added.
            OrderEvaluateActivity.aspectRatios.remove(OrderEvaluateActivity.aspectRatios.size() - 1);
            activity.handler.sendMessage(activity.handler.obtainMessage(1));
        }
    }

    @Override
    public void onFailure(int errorNo, String msg) {
        OrderEvaluateActivity.aspectRatios.remove(OrderEvaluateActivity.aspectRatios.size() - 1);
        activity.handler.sendMessage(activity.handler.obtainMessage(1));
    }

    @Override
    public void onFinish() {

    }
}
