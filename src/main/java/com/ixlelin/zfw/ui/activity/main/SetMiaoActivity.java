/*
 * Shows and changes the Miaochat alert flag through a switch. initData sets the switch from the
 * login model's flag before it attaches the change listener. sendRequest posts the new value
 * through the API, with a callback that also receives that value.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.widget.switchbutton.SwitchButton;

public class SetMiaoActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.switch_bt)
    SwitchButton switchBt;

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, and requests go through addSubscription directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setmiao;
    }

    @Override
    protected void initData() {
        // Flag "2" turns the switch off and "1" turns it on, while any other value leaves it at
        // its default. Because this happens before the listener is attached, the initial state
        // does not fire a change.
        if ("2".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getMiaochatAlertFlag())){
            switchBt.setChecked(false);
        } else if ("1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getMiaochatAlertFlag())){
            switchBt.setChecked(true);
        }
        switchBt.setOnCheckedChangeListener(new SetMiaoSwitchListener(this));
    }

    /**
     * 设置
     */
    public void sendRequest(final String isOpen){
        addSubscription(ApiService2.mainService.updateMiaochatAlertFlag(isOpen), new SetMiaoAlertCallback(this, isOpen));
    }

    @OnClick(R.id.ll_backimg)
    public void onViewClicked() {
        AppNavigator.pop(this);
    }


}
