/*
 * Handles the result of uploading an image or audio file before it is sent as a chat message. On
 * STATUS "0" it joins ApiConstants.baseImageUrl with the returned path and passes the URL, media
 * type and duration to activity.sendMessage. Otherwise it toasts the server message, and a failed
 * request shows a fixed upload-failure toast.
 */
package com.ixlelin.zfw.ui.activity.chat;

import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.HeadImgModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 发送文件或图片 回调
 */

class SendMediaUploadCallback extends HttpCallback {
    final ChatActivity activity;
    final String mediaType;
    final int duration;

    SendMediaUploadCallback(ChatActivity activity, String mediaType, int duration) {
        this.activity = activity;
        this.mediaType = mediaType;
        this.duration = duration;
    }

    @Override
    public void onSuccess(Object o) {
        handleUploadResult((HeadImgModel) o);
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(activity.getApplicationContext(), "上传失败");
    }

    @Override
    public void onFinish() {

    }

    public void handleUploadResult(HeadImgModel headImgModel) {
        if ("0".equals(headImgModel.getSTATUS())) {
            // The path is appended directly, so for a returned path "a/b.jpg" the URL is
            // baseImageUrl + "a/b.jpg", with no separator added here.
            String imageServicePath = headImgModel.getOBJECT().getImageURL();
            // Both branches make the same call; a mediaType other than "img" or "audio" sends
            // nothing, even on success.
            if ("img".equals(mediaType)) {
                activity.sendMessage(ApiConstants.baseImageUrl + imageServicePath, mediaType, duration);
            } else if ("audio".equals(mediaType)) {
                activity.sendMessage(ApiConstants.baseImageUrl + imageServicePath, mediaType, duration);
            }
        } else {
            ToastUtils.showShort(activity.getApplicationContext(), headImgModel.getMSG());
        }
    }
}
