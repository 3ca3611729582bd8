/*
 * Click handler that reloads the delegate list. A logged-in user gets the loading state and a
 * fresh request for the first 15 items. Otherwise LoginActivity opens with MainActivity's class
 * name passed as "fromPager".
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

class LoadClickListener implements View.OnClickListener {
    final HaveDelegatePresenter presenter;

    LoadClickListener(HaveDelegatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // 判断是否登录
        if (MyApplication.getInstance().isLogin()) {
            presenter.getView().getStatusView().showLoading();
            //刷新数据
            if (presenter.getView().getFirstTextView() != null && presenter.getView().getSecondTextView() != null) {
                presenter.loadDelegates("1", "15", presenter.getView().getFirstTextView().getText().toString(),
                        presenter.getView().getSecondTextView().getText().toString());
            } else {
                presenter.loadDelegates("1", "15", "", "");
            }
        } else {
            Intent intent2 = new Intent();
            intent2.putExtra("fromPager", MainActivity.class.getName());
            intent2.setClass(presenter.getActivity(), LoginActivity.class);
            presenter.mContext.startActivity(intent2);
        }
    }
}
