/*
 * Loads extra house data for a code passed in the mStocKCode extra. initData starts the request at
 * once: it shows the loading state and hands the service observable to addSubscription with a
 * HouseMoreSubscriber that receives this activity. The back button finishes the screen.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;

public class HouseMore extends BaseActivity{
    @Bind(R.id.linear_house_property)
    LinearLayout linear_house_property;
    @Bind(R.id.linear_house_village)
    LinearLayout linear_house_village;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_more;
    }

    @Override
    protected void initData() {
        String sId = getIntent().getStringExtra("mStocKCode");
        sendRequest(sId);
    }
    /**
     * Each call shows the loading state before subscribing. sId is passed on as given, even as
     * null when the extra is absent.
     */
    public void sendRequest(String sId){
        showLoading();
        addSubscription(ApiService2.mainService.loadHouseData(sId),new HouseMoreSubscriber(this));
    }
    @OnClick(R.id.ll_backimg)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg://返回
                finish();
                break;
        }
    }
}
