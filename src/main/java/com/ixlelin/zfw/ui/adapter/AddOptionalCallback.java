/*
 * Handles the server reply to an add-optional request sent from a search result row. A status of
 * "0" counts as success: it shows a centred toast, hides the row's add control, shows its added
 * label, and sets the bean's favour state to "1" so later rebinds of that row show it as added.
 * Any other status shows the server's message instead.
 */
package com.ixlelin.zfw.ui.adapter;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class AddOptionalCallback extends HttpCallback<BaseModel> {
    final AddOptionalClickListener parent;

    AddOptionalCallback(AddOptionalClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showOptionalAtCenter(parent.adapter.mContext, "添加成功");
            parent.holder.setVisible(R.id.optional_tv, true);
            parent.holder.setVisible(R.id.serach_add_optional, false);
            parent.bean.setFavorState("1");
        }else {
            ToastUtils.showShort(parent.adapter.mContext,baseModel.getMSG());
        }
    }

    /**
     * Failures do nothing, so the row keeps its add control and can be tapped again.
     */
    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
