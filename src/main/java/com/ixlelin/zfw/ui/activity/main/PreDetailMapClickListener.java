/*
 * Opens HouseMap when the PreDetailActivity map is tapped. It passes the latitude, longitude and
 * address captured when PreDetailDetailCallback set up the map, not the point that was tapped.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.ixlelin.zfw.ui.activity.House.HouseMap;

class PreDetailMapClickListener implements BaiduMap.OnMapClickListener {
    final PreDetailDetailCallback owner;
    final double latitude;
    final double longitude;
    final String address;

    PreDetailMapClickListener(PreDetailDetailCallback owner, double latitude, double longitude, String address) {
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // POI taps are not handled here, so this method never opens HouseMap.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The extras "lat", "lon" and "address" carry doubles and a string, and any tap location
        // is ignored.
        this.owner.activity.startActivity(new Intent(this.owner.activity, HouseMap.class).putExtra("lat", this.latitude).putExtra("lon", this.longitude).putExtra("address", this.address));
    }
}
