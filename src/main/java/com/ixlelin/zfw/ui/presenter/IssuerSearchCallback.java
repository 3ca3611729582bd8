/*
 * Handles the untyped search from sendRequest in the same way as the typed one. Status "0" with
 * rows shows them in SearchView, and with no rows gives a no-match toast; other statuses show the
 * server message, and failures go to handleFailure.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SerachModel;
import com.ixlelin.zfw.ui.view.SearchView;
import com.ixlelin.zfw.utils.ToastUtils;

class IssuerSearchCallback extends HttpCallback<SerachModel> {

    final IssuerSearchPresenter outer;

    IssuerSearchCallback(IssuerSearchPresenter presenter) {
        outer = presenter;
    }

    @Override
    public void onSuccess(SerachModel model) {
        ((SearchView) outer.getView()).getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                ((SearchView) outer.getView()).showSearchResult(model);
            } else {
                ToastUtils.showShort(outer.mContext, "无匹配的发行人");
            }
        } else {
            ToastUtils.showShort(outer.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        outer.handleFailure(code, msg);
    }

    /**
     * Runs after success or failure, so the status view returns to content either way.
     */
    @Override
    public void onFinish() {
        ((SearchView) outer.getView()).getStatusView().showContent();
    }
}
