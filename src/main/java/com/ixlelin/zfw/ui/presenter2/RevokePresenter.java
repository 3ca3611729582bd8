/*
 * Presenter for the revoke list. bindRetryListener registers the status view's retry handler.
 * loadList sends a cancel delegate request for a type and a start value. loadBalance queries the
 * balance for a product code only for a logged-in user, and otherwise shows the empty view.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Context;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view2.RevokeListView;

public class RevokePresenter extends BasePresenter<RevokeListView> {

    Context mContext;

    public RevokePresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void bindRetryListener() {
        getView().getStatusView().setOnRetryClickListener(new RevokeRefreshClickListener(this));
    }

    public void loadList(int pager, String type, String begin) {
        // The pager value is not sent to the API; it only travels to RevokeCancelCallback along
        // with type and begin.
        addSubscription(apiService.cancelDelegate(type, begin), new RevokeCancelCallback(this,pager,type,begin));
    }

    public void loadBalance(String type, String productCode) {
        if (MyApplication.getInstance().isLogin()) {
            addSubscription(apiService.queryBalance(type, productCode), new RevokeListCallback(this,type,productCode));
        } else {
            getView().getStatusView().showEmpty();
        }
    }
}
