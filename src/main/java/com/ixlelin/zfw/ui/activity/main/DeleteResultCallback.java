/*
 * Handles the server reply to the product delete request sent by DeleteSelectedListener. It
 * reaches the EditOptionalActivity through that listener to show toasts, switch to the empty state
 * and clear the selection.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class DeleteResultCallback extends HttpCallback<BaseModel> {
        final DeleteSelectedListener owner;

        DeleteResultCallback(DeleteSelectedListener owner) {
            this.owner = owner;
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(BaseModel baseModel) {
            // Only status "0" counts as success. On any other status the server message is shown
            // and selectedProducts keeps its entries.
            if ("0".equals(baseModel.getSTATUS())){
                ToastUtils.showShort(owner.activity,"删除成功");
                // The rows were already taken out of products before the request went out, so an
                // empty list here means the last remaining items were just deleted.
                if (owner.activity.products.size() == 0){
                    owner.activity.commonstatusview.showEmpty();
                }
                owner.activity.selectedProducts.clear();
            }else {
                ToastUtils.showShort(owner.activity,baseModel.getMSG());
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            ToastUtils.showShort(owner.activity,strMsg);
        }
    }
