/*
 * Shows the account's login devices and a protection switch. initData relies on the views the view
 * binder has already set. It builds the adapter over mDatas and wires the swipe-delete, tap,
 * switch and retry listeners. It then shows the loading state and calls refresh, which requests
 * the device list and hands the reply to DeviceListCallback.
 */
package com.ixlelin.zfw.ui.activity.main;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.DeviceListAdapter;
import com.ixlelin.zfw.ui.model.MoreDeviceModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.swipemenulistview.SwipeMenuListView;
import com.ixlelin.zfw.widget.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Account protection: the devices this account logged in from (tap or swipe to delete one) and
 * the protection switch.
 */
public class ProtectActivity extends BaseActivity {

    @Bind(R.id.protect_switch_button)
    SwitchButton switchButton;
    @Bind(R.id.protect_device_list)
    SwipeMenuListView deviceList;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    List<MoreDeviceModel.LISTBean> mDatas = new ArrayList<>();
    DeviceListAdapter deviceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protect;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the screen calls the API itself through addSubscription.
        return null;
    }

    @Override
    protected void initData() {
        deviceAdapter = new DeviceListAdapter(mDatas, this);
        deviceList.setMenuCreator(new DeleteMenuCreator(this));
        deviceList.setAdapter(deviceAdapter);
        deviceList.setOnMenuItemClickListener(new DeleteMenuItemClickListener(this));
        deviceList.setOnItemClickListener(new DeviceItemClickListener(this));
        switchButton.setOnCheckedChangeListener(new ProtectSwitchListener(this));
        commonstatusview.setOnRetryClickListener(new ProtectRefreshClickListener(this));
        commonstatusview.showLoading();
        refresh();
    }

    /**
     * Each call adds a new subscription for the device list request; DeviceListCallback receives
     * the result.
     */
    void refresh() {
        addSubscription(ApiService2.mainService.getLoginDevices(), new DeviceListCallback(this));
    }

    /** The back button. */
    void onClick() {
        AppNavigator.pop(this);
    }
}
