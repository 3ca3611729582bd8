/*
 * Handles the retry tap on the trade status view. A logged-in user sees the loading view and a
 * reload, and anyone else is sent to LoginActivity with MainActivity as "fromPager".
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.view2.ScrollRefreshView;

class TradeRetryClickListener implements View.OnClickListener {
    final SellOrderAdapter presenter;

    TradeRetryClickListener(SellOrderAdapter sellOrderAdapter) {
        super();
        presenter = sellOrderAdapter;
    }

    public void onClick(View view) {
        if(MyApplication.getInstance().isLogin()){
            ((ScrollRefreshView)presenter.getView()).getStatusView().showLoading();
            // Passes false, so the reply's onFinish does not call finishRefresh.
            presenter.loadTrades(false);
        }else{
            Intent intent = new Intent();
            intent.putExtra("fromPager", com.ixlelin.zfw.ui.activity.main.MainActivity.class.getName());
            intent.setClass(presenter.getContext(), com.ixlelin.zfw.ui.activity.login.LoginActivity.class);
            presenter.mContext.startActivity(intent);
        }
    }
}
