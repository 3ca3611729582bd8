/*
 * Presenter for the deposit list: it loads pages, makes an item sticky and binds the retry
 * control. A separate callback or listener class handles each result and keeps a reference back to
 * this presenter. The context field is package-visible so those classes can show toasts and start
 * activities.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Context;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view2.DepositoryView;

/**
 * <pre>
 * Deposit 的Presenter
 * </pre>
 */
public class DepositPresenter extends BasePresenter<DepositoryView> {

    Context mContext;

    public DepositPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 点击重试：已登录则重新获取数据，否则进入登录页
     */
    public void bindRetryListener() {
        getView().getStatusView().setOnRetryClickListener(new DepositLoginClickListener(this));
    }

    /**
     * 置顶
     * @param circleCode
     */
    public void setTopItem(String circleCode) {
        addSubscription(apiService.sticky(circleCode), new SetTopCallback(this));
    }

    /**
     * 加载列表数据
     * @param pageNum
     * @param pageSize
     * @param showLoading
     */
    public void loadDeposit(final String pageNum, final String pageSize, final boolean showLoading) {
        // Without a login no request is sent; both balances show "0.00" and the empty state
        // appears instead.
        if (MyApplication.getInstance().isLogin()) {
            addSubscription(apiService.getDepository(pageNum, pageSize),
                    new DepositCallback(this, pageNum, showLoading, pageSize));
        } else {
            getView().setPositionPrice("0.00");
            getView().setUserPurse("0.00");
            getView().getStatusView().showEmpty();
        }
    }
}
