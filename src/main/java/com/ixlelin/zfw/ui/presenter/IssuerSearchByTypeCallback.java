/*
 * Shows the result of the typed issuer search started by searchIssuerByType. On status "0", a
 * non-empty list goes to the view and an empty one gives a no-match toast. Any other status shows
 * the server message.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SerachModel;
import com.ixlelin.zfw.ui.view.SearchView;
import com.ixlelin.zfw.utils.ToastUtils;

class IssuerSearchByTypeCallback extends HttpCallback<SerachModel> {

    final IssuerSearchPresenter outer;

    IssuerSearchByTypeCallback(IssuerSearchPresenter presenter) {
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
     * Content is shown again whether the request succeeded or failed, which clears any loading
     * state.
     */
    @Override
    public void onFinish() {
        ((SearchView) outer.getView()).getStatusView().showContent();
    }
}
