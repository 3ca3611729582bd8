/*
 * Presenter for the existing-delegation list. When the user is logged in, loadDelegates sends the
 * list request with its four filter arguments and routes the reply to DelegateLoadCallback;
 * otherwise it shows the empty state. bindRetryListener wires the status view's retry button to
 * LoadClickListener. mContext is package-visible so that these helpers can reach it.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.HaveDelegateListView;

public class HaveDelegatePresenter extends BasePresenter<HaveDelegateListView> {


    Context mContext;

    public HaveDelegatePresenter(Context context) {
        mContext = context;
    }
    /**
     * 绑定数据加载异常后的点击重试事件
     */
    public void bindRetryListener() {
        getView().getStatusView().setOnRetryClickListener(new LoadClickListener(HaveDelegatePresenter.this));
    }

    /**
     * 查询委托单
     */
    public void loadDelegates(String orderStatus, String pageType, String pageSize, String state) {
        if (MyApplication.getInstance().isLogin()) {
            addSubscription(apiService.getHaveDelegateList(orderStatus,pageType,pageSize,state),
                    new DelegateLoadCallback(HaveDelegatePresenter.this, orderStatus,pageType,pageSize,state));
        }else {
            getView().getStatusView().showEmpty();
        }
    }
}
