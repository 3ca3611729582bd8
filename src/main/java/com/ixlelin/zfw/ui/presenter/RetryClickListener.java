/*
 * Retry-button handler for the delegated-order list. When logged in, it shows loading and reloads
 * the first page ("1") with page size "15", using the two filter text views' current text as
 * filters. When logged out, it opens LoginActivity with MainActivity's class name as "fromPager".
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

class RetryClickListener implements View.OnClickListener {
    final DelegatePresenter presenter;

    RetryClickListener(DelegatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (MyApplication.getInstance().isLogin()) {
            presenter.getView().getStatusView().showLoading();
            // Both filter views must exist; if either is null, both filters are sent as empty
            // strings.
            if (presenter.getView().getFirstTextView() != null && presenter.getView().getSecondTextView() != null) {
                presenter.loadOrders("1", "15", presenter.getView().getFirstTextView().getText().toString(), presenter.getView().getSecondTextView().getText().toString());
            } else {
                presenter.loadOrders("1", "15", "", "");
            }

        } else {
            Intent intent = new Intent();
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(presenter.getActivity(), LoginActivity.class);
            presenter.mContext.startActivity(intent);
        }
    }
}
