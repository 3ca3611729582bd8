/*
 * Handles a tap on the deposit list's retry control. A logged-in user gets the loading view and a
 * fresh loadDeposits call, and anyone else is sent to LoginActivity.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.view2.ScrollListStatusView;

class DepositRefreshClickListener implements View.OnClickListener {
    final BuyOrderAdapter presenter;

    DepositRefreshClickListener(BuyOrderAdapter buyOrderAdapter) {
        super();
        presenter = buyOrderAdapter;
    }

    public void onClick(View view) {
        if(MyApplication.getInstance().isLogin()){
            ((ScrollListStatusView)presenter.getView()).getStatusView().showLoading();
            presenter.loadDeposits();
        }else{
            Intent intent = new Intent();
            // Like the other list retry taps, this passes MainActivity's class name as
            // "fromPager"; the comment list's login redirect uses DetailsActivity.
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(presenter.getContext(), LoginActivity.class);
            presenter.mContext.startActivity(intent);
        }

    }
}
