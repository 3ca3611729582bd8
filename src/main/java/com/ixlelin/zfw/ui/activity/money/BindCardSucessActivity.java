/*
 * Screen with a back row and a commit button. The back row pops the screen through AppNavigator.
 * Commit shows the loading indicator and subscribes to the setSinaPassword request, whose reply is
 * handled by a SetSinaPasswordCallback holding this activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;

public class BindCardSucessActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.commit_btn)
    Button commitBtn;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; onClick makes the network call directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card_sucess;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_backimg, R.id.commit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.commit_btn:
                showLoading();
                addSubscription(ApiService2.mainService.setSinaPassword(), new SetSinaPasswordCallback(this));
                break;
        }
    }
}
