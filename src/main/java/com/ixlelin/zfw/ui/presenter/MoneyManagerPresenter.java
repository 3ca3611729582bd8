/*
 * Presenter for the fund-account screen. loadMoneyManager shows the activity's loading indicator
 * and then requests the account data, which MoneyManagerCallBack hides and renders. A retry after
 * re-login calls loadMoneyManager again, so the indicator reappears.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.MoneyManagerView;

public class MoneyManagerPresenter extends BasePresenter<MoneyManagerView> {
    Context mContext;

    public MoneyManagerPresenter(Context context) {
        mContext = context;
    }

    /**
     * 查询资金账户
     */
    public void loadMoneyManager() {
        getActivity().showLoading();
        addSubscription(apiService.getMoneyManager(),
                new MoneyManagerCallBack(MoneyManagerPresenter.this));
    }
}
