/*
 * Handles the reply to one image upload. STATUS "0" appends the local path to imageUrls and the
 * server's image URL to uploadedUrls, so the two lists stay index-aligned. It then posts message 2
 * to the activity's handler. A non-zero status or a network failure drops the last entry of the
 * static selectedImagePaths and posts message 1 instead.
 */
package com.ixlelin.zfw.ui.activity.comment;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.HeadImgModel;

class ImageUploadCallback extends HttpCallback {
    final WriteCommentActivity activity;
    final String imagePath;

    ImageUploadCallback(WriteCommentActivity activity, String path) {
        this.activity = activity;
        imagePath = path;
    }

    @Override
    public void onSuccess(Object object) {
        handleUploadResult((HeadImgModel) object);
    }

    public void handleUploadResult(HeadImgModel result) {
        if ("0".equals(result.getSTATUS())) {
            activity.imageUrls.add(imagePath);
            activity.uploadedUrls.add(result.getOBJECT().getImageURL());
            activity.handler.sendMessage(activity.handler.obtainMessage(2));
        } else {
            // Removing size - 1 treats the newest selected path as the one that failed; with an
            // empty list this call throws IndexOutOfBoundsException.
            WriteCommentActivity.selectedImagePaths.remove(WriteCommentActivity.selectedImagePaths.size() - 1);
            activity.handler.sendMessage(activity.handler.obtainMessage(1));
        }
    }

    @Override
    public void onFailure(int i, String msg) {
        WriteCommentActivity.selectedImagePaths.remove(WriteCommentActivity.selectedImagePaths.size() - 1);
        activity.handler.sendMessage(activity.handler.obtainMessage(1));
    }

    @Override
    public void onFinish() {
    }
}
