/*
 * Stores per-channel share text, link and image path from the server in the send screen's fields,
 * where the share listener later reads them. Each entry's channel value picks one set of fields:
 * "2" fills shareDesc1, channel2Url and shareTitle; "3" fills shareDesc2, channel3Url and
 * shareUrlTitle; "4" fills shareDesc3, channel4Url and shareImage4; "5" fills shareDesc4,
 * channel5Url and shareSubtitle.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.RedTitleListModel;

/**
 * 红包分享的描述和图片
 */
class RedTitleCallback extends HttpCallback<RedTitleListModel> {
    final SendRedActivity activity;

    RedTitleCallback(SendRedActivity sendRedActivity) {
        this.activity = sendRedActivity;
    }

    @Override
    public void onSuccess(RedTitleListModel redTitleListModel) {
        handleTitleList(redTitleListModel);
    }

    public void handleTitleList(RedTitleListModel redTitleListModel) {
        // With a status other than "0", the fields keep their previous values, and the share
        // listener then falls back to its default link and images.
        if ("0".equals(redTitleListModel.getSTATUS())) {
            if (redTitleListModel.getLIST().size() > 0) {
                // Entries with any other channel value are skipped. A later entry with a repeated
                // channel overwrites the fields set by the earlier one.
                for (int i = 0; i < redTitleListModel.getLIST().size(); i++) {
                    if ("2".equals(redTitleListModel.getLIST().get(i).getChannel())) {
                        activity.shareDesc1 = redTitleListModel.getLIST().get(i).getTitle();
                        activity.channel2Url = redTitleListModel.getLIST().get(i).getUrl();
                        activity.shareTitle = redTitleListModel.getLIST().get(i).getImg();
                    } else if ("3".equals(redTitleListModel.getLIST().get(i).getChannel())) {
                        activity.shareDesc2 = redTitleListModel.getLIST().get(i).getTitle();
                        activity.channel3Url = redTitleListModel.getLIST().get(i).getUrl();
                        activity.shareUrlTitle = redTitleListModel.getLIST().get(i).getImg();

                    } else if ("4".equals(redTitleListModel.getLIST().get(i).getChannel())) {
                        activity.shareDesc3 = redTitleListModel.getLIST().get(i).getTitle();
                        activity.channel4Url = redTitleListModel.getLIST().get(i).getUrl();
                        activity.shareImage4 = redTitleListModel.getLIST().get(i).getImg();

                    } else if ("5".equals(redTitleListModel.getLIST().get(i).getChannel())) {
                        activity.shareDesc4 = redTitleListModel.getLIST().get(i).getTitle();
                        activity.channel5Url = redTitleListModel.getLIST().get(i).getUrl();
                        activity.shareSubtitle = redTitleListModel.getLIST().get(i).getImg();

                    }

                }
            }
        }
    }

    @Override
    public void onFailure(int statusCode, String message) {

    }

    @Override
    public void onFinish() {

    }
}
