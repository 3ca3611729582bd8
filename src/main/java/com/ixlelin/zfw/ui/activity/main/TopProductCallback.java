/*
 * Receives the reply to the move-to-top request from ManageGroupListener.onItemUp. Only a status
 * other than "0" gives feedback, as a toast of the server message, and the product stays first in
 * the local list either way.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class TopProductCallback extends HttpCallback<BaseModel> {
        final ManageGroupListener listener;

        TopProductCallback(ManageGroupListener listener) {
            this.listener = listener;
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(BaseModel baseModel) {
            if (!"0".equals(baseModel.getSTATUS())) {
                ToastUtils.showShort(listener.activity,baseModel.getMSG());
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {

        }
    }
