/*
 * Shows one location on a Baidu map. It reads latitude, longitude and an address from the
 * launching intent, centers the map there at zoom 14, drops a marker and shows the address in an
 * info window at that point. The activity's resume, pause and destroy callbacks are passed on to
 * the map view, which manages its rendering through them.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;

public class HouseMap extends BaseActivity{
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.mapView)
    MapView mMapView;
    /**
     * Both coordinates stay 0 when an extra is missing, which places the marker at latitude 0,
     * longitude 0.
     */
    private double latitude = 0;
    private double longitude = 0;
    private BaiduMap baiduMap;
    private String address;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_map;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused and destroyed before the activity, the reverse of resume, where
        // the activity goes first.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initData() {
       init();
    }

    private void init() {
        latitude = getIntent().getDoubleExtra("lat",0);//纬度
        longitude = getIntent().getDoubleExtra("lon",0);//经度
        address = getIntent().getStringExtra("address");
        baiduMap = mMapView.getMap();
        mMapView.showScaleControl(true);
        mMapView.showZoomControls(true);

        // Removes the map view's child at index 1, so it relies on the map view having at least
        // two children at this point.
        mMapView.removeViewAt(1);
        baiduMap.clear();
        /**
         * 添加地图覆盖物
         */
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
        //构建MarkerOption 用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
        //在地图上添加Marker 并显示
        baiduMap.addOverlay(option);
        /**
         * 移动到指定维度的位置
         */
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(
                // 地图中心
                new MapStatus.Builder().target(point)
                        // 缩放等级
                        .zoom(14).build());
        // 给地图设置状态
        baiduMap.setMapStatus(msu);

        TextView tv = new TextView(getApplicationContext());
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(R.drawable.map_address);
        tv.setText(address);
        tv.setTextColor(getResources().getColor(R.color.normal_text));
        tv.setClickable(false);
        // The info window is anchored to the marker point, with -48 passed as its y offset, and
        // its text view is not clickable.
        InfoWindow infoWindow = new InfoWindow(tv, point, -48);
        baiduMap.showInfoWindow(infoWindow);

        llBackimg.setOnClickListener(new HouseMapBackListener(this));
    }
}
