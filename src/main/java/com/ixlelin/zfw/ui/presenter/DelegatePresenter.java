/*
 * Presenter for the delegated-order list. loadOrders fetches a page that OrderListCallBack merges
 * into the view's list, and cancelOrder sends a cancel whose reply CancelOrderCallBack applies.
 * mContext is package-visible so that those callbacks and RetryClickListener can show toasts and
 * start activities with it. The callbacks call getView() without checking it, so a view must be
 * attached when replies arrive.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.DelegateListView;

public class DelegatePresenter extends BasePresenter<DelegateListView> {
    Context mContext;

    public DelegatePresenter(Context context) {
        mContext = context;
    }

    /**
     * 绑定数据加载异常后的点击重试事件
     */
    public void bindRetryListener() {
        getView().getStatusView().setOnRetryClickListener(new RetryClickListener(DelegatePresenter.this));
    }

    /**
     * 查询委托单
     *
     * @param pageType "1" 表示刷新第一页
     * @param pageSize
     * @param state
     */
    public void loadOrders(String pageType, String pageSize,
                           String state, String state2) {
        if (MyApplication.getInstance().isLogin()) {
            addSubscription(apiService.getDelegateList(pageType, pageSize, state, state2),
                    new OrderListCallBack(DelegatePresenter.this, pageType, pageSize, state, state2));
        } else {
            // No request is sent here, so OrderListCallBack.onFinish never runs for this call.
            getView().getStatusView().showEmpty();
        }
    }

    /**
     * 撤单
     */
    public void cancelOrder(final int pos, String order, String cause) {
        addSubscription(apiService.cancelDelegate(order, cause),
                new CancelOrderCallBack(DelegatePresenter.this, pos, order, cause));
    }

}
