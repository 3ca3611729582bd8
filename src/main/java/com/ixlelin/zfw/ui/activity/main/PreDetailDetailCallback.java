/*
 * Fills PreDetailActivity from a DetailModel reply. When STATUS is "0" and the reply carries
 * investors data, it builds the image banner and sets up the map on the first load only. It also
 * picks which of the countdown, buy and delist views to show, writes the price and house fields,
 * and wires the map, more-info and description expand/collapse listeners. Those listeners keep
 * this callback as owner to reach the activity. Any other status shows the server's MSG as a
 * toast, and failures are ignored.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.GlideImageLoader;
import com.ixlelin.zfw.widget.banner.Transformer;

import java.util.Arrays;

class PreDetailDetailCallback extends HttpCallback {
    final PreDetailActivity activity;

    PreDetailDetailCallback(PreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        // The untyped reply is cast, so a reply of any other type throws ClassCastException here.
        showDetail((DetailModel) model);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }

    public void showDetail(DetailModel model) {
        if ("0".equals(model.getSTATUS())) {
            DetailModel.OBJECTBean.InvestorsBean investors = model.getOBJECT().getInvestors();
            // Without investors nothing is shown, including the price block, even though it only
            // reads the base information.
            if (investors != null) {
                double lat = investors.getHouseLat();
                double lon = investors.getHouseLon();
                String address = investors.getHouseAddress();

                if (!StringUtils.isEmpty(investors.getInvestorsPcImg())) {
                    // The comma-separated image field becomes a fixed-size list. For example,
                    // "a.jpg,b.jpg" gives two entries, and trailing empty pieces are dropped by
                    // split.
                    this.activity.imageUrls = Arrays.asList(investors.getInvestorsPcImg().split(","));
                    // The first path is kept as shareText; in the example above that is "a.jpg".
                    if (this.activity.imageUrls != null && this.activity.imageUrls.size() > 0)
                        this.activity.shareText = this.activity.imageUrls.get(0);
                    this.activity.banner.setVisibility(View.VISIBLE);
                    //设置banner样式
                    this.activity.banner.setBannerStyle(2);
                    //设置图片加载器
                    this.activity.banner.setImageLoader(new GlideImageLoader());
                    //设置图片集合
                    this.activity.banner.setImages(this.activity.imageUrls);
                    //设置banner动画效果
                    this.activity.banner.setBannerAnimation(Transformer.Accordion);
                    //设置自动轮播
                    this.activity.banner.isAutoPlay(true);
                    //设置轮播时间
                    this.activity.banner.setDelayTime(3000);
                    //设置指示器位置（当banner模式中有指示器时）
                    this.activity.banner.setIndicatorGravity(6);
                    //banner设置方法全部调用完毕时最后调用
                    this.activity.banner.start();
                }

                // The flag is cleared before the map setup runs, so later replies never repeat it.
                // The marker, address window and map click listener keep the coordinates and
                // address from the first reply.
                if (this.activity.isFirstLoad) {
                    this.activity.isFirstLoad = false;
                    //获取百度地图
                    this.activity.baiduMap = this.activity.mMapView.getMap();
                    //隐藏比例尺
                    this.activity.mMapView.showScaleControl(false);
                    //隐藏缩放控件
                    this.activity.mMapView.showZoomControls(false);
                    this.activity.mMapView.removeViewAt(1);
                    // Removing existing overlays before adding one leaves the house marker as the
                    // only overlay.
                    this.activity.baiduMap.clear();

                    LatLng latLng = new LatLng(lat, lon);
                    //通过图片创建一个图标
                    BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                            .fromResource(R.mipmap.icon_marka);
                    //创建图标配置
                    MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(mCurrentMarker);
                    //添加 标记到地图上
                    this.activity.baiduMap.addOverlay(markerOptions);
                    //移动到指定的地点
                    MapStatus mMapStatus = new MapStatus.Builder()
                            .target(latLng).zoom(14).build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

                    this.activity.baiduMap.setMapStatus(mMapStatusUpdate);

                    //创建viewInfo 图标上的  地址
                    TextView textView = new TextView(this.activity.getApplicationContext());
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.map_address);
                    textView.setText(address);
                    textView.setTextColor(this.activity.getResources().getColor(R.color.normal_text));
                    textView.setClickable(false);
                    //将如上地址设置给 infowindow 做单独窗口
                    InfoWindow mInfoWindow = new InfoWindow(textView, latLng, -48);
                    //在地图上显示
                    this.activity.baiduMap.showInfoWindow(mInfoWindow);
                    // The click listener captures this reply's lat, lon and address. A tap
                    // anywhere on the map opens HouseMap at the house's location, not at the
                    // tapped point.
                    this.activity.baiduMap.setOnMapClickListener(new PreDetailMapClickListener(this, lat, lon, address));
                }
                // status and name come from the activity, not from this reply. Status "5" hides
                // both the countdown and buy views and shows only the delist view.
                if ("5".equals(this.activity.status)) {
                    this.activity.linearTimeView.setVisibility(View.GONE);
                    this.activity.details_buy_tv.setVisibility(View.GONE);
                    this.activity.details_delist_tv.setVisibility(View.VISIBLE);
                } else {
                    if (investors.getPreSellTime() > 0) {
                        // The presale opens at PreSellTime (epoch ms): until then the countdown, no buy.
                        this.activity.linearTimeView.setVisibility(View.VISIBLE);
                        this.activity.details_buy_tv.setVisibility(View.GONE);
                        this.activity.details_delist_tv.setVisibility(View.GONE);
                        // The value passed is the time left: for example, a PreSellTime of
                        // 1,000,000 at a current time of 999,400 gives 600. A presale time already
                        // past gives a negative value.
                        this.activity.timeView.setDownTime(investors.getPreSellTime() - System.currentTimeMillis());
                        // The listener is set before the timer starts, so when the countdown ends
                        // PreDetailCountDownListener swaps the countdown row for the buy button.
                        this.activity.timeView.setDownTimerListener(new PreDetailCountDownListener(this));
                        this.activity.timeView.startDownTimer();
                    } else {
                        this.activity.linearTimeView.setVisibility(View.GONE);
                        // With no presale time, the buy button shows right away.
                        this.activity.details_delist_tv.setVisibility(View.GONE);
                        this.activity.details_buy_tv.setVisibility(View.VISIBLE);
                    }
                }
                this.activity.houseAddress.setText(this.activity.name);

                // When OBJECT or BaseInformation is missing, the three price views keep whatever
                // text they already had.
                if (model != null && model.getOBJECT() != null && model.getOBJECT().getBaseInformation() != null) {
                    // price is also stored on the activity for later use. Both price lines get the
                    // per-day string appended.
                    this.activity.price = model.getOBJECT().getBaseInformation().getInvestorsFixPrice();
                    this.activity.housePostPrice.setText(this.activity.price + this.activity.getString(R.string.house_per_day));
                    this.activity.houseNowPrcie.setText(model.getOBJECT().getBaseInformation().getPrice() + this.activity.getString(R.string.house_per_day));
                    this.activity.houseIncreasePoint.setText(model.getOBJECT().getBaseInformation().getIncreasePoint());
                }
                this.activity.house_PermeterPrice.setText(investors.getPricePerMeter());
                this.activity.housePostTime.setText(investors.getInvestorsPublishDate());
                this.activity.houseGoodness.setText(investors.getHouseGoodness());
                this.activity.housePostDays.setText(investors.getInvestorsReleaseNum());
                this.activity.houseLayout.setText(investors.getHouseVector());
                this.activity.houseFloor.setText(investors.getHouseFloor());
                this.activity.houseBuildingType.setText(investors.getHouseBuildingType());
                // Only the value 1 shows "有"; 0 or any other value shows "无".
                if (investors.getHasElevator() == 1)
                    this.activity.houseHasElevator.setText("有");
                else
                    this.activity.houseHasElevator.setText("无");
                this.activity.houseDecoration.setText(investors.getHouseDecoration());
                this.activity.houseYears.setText(investors.getHouseYear());
                this.activity.houseUse.setText(investors.getHouseUse());
                this.activity.houseRightType.setText(investors.getHouseRightType());
                this.activity.shareDescription = investors.getHouseDescription();
                this.activity.houseDescription.setText(investors.getHouseDescription());
                // Descriptions longer than four lines are capped at four and the expand row is
                // shown. Shorter ones hide that row.
                if (this.activity.houseDescription.getLineCount() > 4) {
                    this.activity.houseDescription.setMaxLines(4);
                    this.activity.linear_down.setVisibility(View.VISIBLE);
                } else {
                    this.activity.linear_down.setVisibility(View.GONE);
                }
                this.activity.houseMore.setOnClickListener(new PreDetailHouseMoreClickListener(this));
                // The expand and collapse listeners both receive this reply's investors bean and
                // this callback as owner.
                this.activity.linear_down.setOnClickListener(new InvestorIntroShowListener(this, investors));
                this.activity.linear_up.setOnClickListener(new InvestorIntroHideListener(this, investors));
            }
        } else {
            // The server's MSG is shown for any STATUS other than "0".
            ToastUtils.showShort(this.activity, model.getMSG());
        }
    }
}
