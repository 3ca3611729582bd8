/*
 * Fetches an image path and stores it in the send screen's shareTextA when the status is "0".
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SinaModel;

/**
 * @Description: 新浪微博使用的图片
 */
class SinaImageCallback extends HttpCallback<SinaModel> {
    final SendRedActivity activity;

    SinaImageCallback(SendRedActivity sendRedActivity) {
        this.activity = sendRedActivity;
    }

    @Override
    public void onSuccess(SinaModel sinaModel) {
        handleSinaImage(sinaModel);
    }

    public void handleSinaImage(SinaModel sinaModel) {
        if ("0".equals(sinaModel.getSTATUS())) {
            // shareTextA is the fallback image path that every share branch tries when its
            // channel-specific image is blank. Other statuses leave it unchanged.
            activity.shareTextA = sinaModel.getOBJECT().getImage();
        }
    }

    @Override
    public void onFailure(int statusCode, String message) {

    }

    @Override
    public void onFinish() {

    }
}
