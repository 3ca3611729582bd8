/*
 * Handles a tap on the deposit page's retry control. A logged-in user sees the loading state and
 * gets a reload of page "1" with 15 items. Anyone else is sent to the login screen, with
 * MainActivity's class name passed as the page they came from.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

class DepositLoginClickListener implements View.OnClickListener {

    final DepositPresenter presenter;

    DepositLoginClickListener(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // 点击重试进行登录请求并获取数据
        if (MyApplication.getInstance().isLogin()) {
            presenter.getView().getStatusView().showLoading();
            presenter.loadDeposit("1", "15", false);
        } else {
            Intent intent = new Intent();
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(presenter.getActivity(), LoginActivity.class);
            presenter.mContext.startActivity(intent);
        }
    }
}
