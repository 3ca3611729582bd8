/*
 * Handles a tap on the revoke list's refresh control. A logged-in user gets the loading view and a
 * request for page "1" of size "15". Anyone else is sent to LoginActivity, with MainActivity as
 * "fromPager".
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.view2.RevokeListView;

class RevokeRefreshClickListener implements View.OnClickListener
{
    final RevokePresenter presenter;

    RevokeRefreshClickListener(RevokePresenter revokepresenter) {
        super();
        presenter = revokepresenter;
    }

    public void onClick(View view) {
        if(MyApplication.getInstance().isLogin())
        {
            ((RevokeListView)presenter.getView()).getStatusView().showLoading();
            // Starting again from page "1" makes RevokeListCallback clear the list instead of
            // appending to it.
            presenter.loadBalance("1", "15");
        } else
        {
            Intent intent = new Intent();
            intent.putExtra("fromPager", com.ixlelin.zfw.ui.activity.main.MainActivity.class.getName());
            intent.setClass(presenter.getContext(), com.ixlelin.zfw.ui.activity.login.LoginActivity.class);
            presenter.mContext.startActivity(intent);
        }
    }

}
