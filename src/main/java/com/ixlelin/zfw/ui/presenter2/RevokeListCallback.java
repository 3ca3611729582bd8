/*
 * Handles one page of the revoke list requested by RevokePresenter.loadBalance. page and pageSize
 * are kept as strings so the same page can be asked for again after login. Page "1" replaces the
 * view's data list, and any other page appends to it. STATUS "3" retries through
 * RevokeListRetryCallback, and any other non-zero status shows the error view and the message.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.RevokeModel;
import com.ixlelin.zfw.ui.view2.RevokeListView;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class RevokeListCallback extends HttpCallback<RevokeModel>
{
    final RevokePresenter presenter;
    final String page;
    final String pageSize;

    RevokeListCallback(RevokePresenter revokepresenter, String s, String s1) {
        super();
        presenter = revokepresenter;
        page = s;
        pageSize = s1;
    }

    public void onFailure(int i, String s) {
        // The connection check picks the error or no-network view; handleFailure then gets the raw
        // code and text.
        if(NetConnectedUtils.isConnected(presenter.mContext))
            ((RevokeListView)presenter.getView()).getStatusView().showError();
        else
            ((RevokeListView)presenter.getView()).getStatusView().showNoNetwork();
        presenter.handleFailure(i, s);
    }

    public void onFinish() {
        // Chooses the indicator to stop by page: "1" ends the pull-to-refresh, and any other page,
        // such as "2", ends the load-more.
        if("1".equals(page))
            ((RevokeListView)presenter.getView()).getSmoothListView().stopRefresh();
        else
            ((RevokeListView)presenter.getView()).getSmoothListView().stopLoadMore();
    }

    public void onSuccess(RevokeModel revokemodel) {
        ((RevokeListView)presenter.getView()).getStatusView().showContent();
        if("0".equals(revokemodel.getSTATUS()))
        {
            // An empty reply on page "1" shows the empty view; on a later page it keeps the rows
            // and only shows a short toast.
            if(revokemodel.getLIST().size() > 0)
            {
                // Only the first page clears the list. With a page size of 15, page "1" and then
                // page "2" give up to 30 rows.
                if("1".equals(page))
                    ((RevokeListView)presenter.getView()).getDataList().clear();
                ((RevokeListView)presenter.getView()).getDataList().addAll(revokemodel.getLIST());
                ((RevokeListView)presenter.getView()).getAdapter().notifyDataSetChanged();
            } else
            if("1".equals(page))
                ((RevokeListView)presenter.getView()).getStatusView().showEmpty();
            else
                ToastUtils.showShort(presenter.mContext, "\u5230\u5E95\u5566~");
        } else
        if("3".equals(revokemodel.getSTATUS()))
        {
            // status "3": session expired, log in again and retry
            if(MyApplication.getInstance().isLogin())
            {
                // If automatic login is not possible, nothing more happens.
                if(AutoLogin.INSTANCE.autoLoginAlbe())
                    AutoLogin.INSTANCE.Login(new RevokeListRetryCallback(this));
            } else
            {
                ((RevokeListView)presenter.getView()).getStatusView().showEmpty();
            }
        } else
        {
            ((RevokeListView)presenter.getView()).getStatusView().showError();
            // Here any other status also shows the error view, even when rows are already on
            // screen.
            ToastUtils.showShort(presenter.mContext, revokemodel.getMSG());
        }
    }

}
