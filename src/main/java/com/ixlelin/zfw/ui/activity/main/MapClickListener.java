/*
 * Opens the HouseMap screen when the embedded map is tapped, passing the house coordinates and
 * address given at construction.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.ixlelin.zfw.ui.activity.House.HouseMap;

class MapClickListener implements BaiduMap.OnMapClickListener {
    final DetailsActivity activity;
    final double latitude,longitude;
    final String address;

    MapClickListener(DetailsActivity activity,double latitude,double longitude,String address) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public boolean onMapPoiClick(MapPoi arg0) {
        // Taps on map points of interest are not handled here and return false.
        return false;
    }

    public void onMapClick(LatLng arg0) {
        // The tapped LatLng is ignored, and the extras "lat", "lon" and "address" always carry the
        // stored house location.
        activity.startActivity(new Intent(activity, HouseMap.class).putExtra("lat", latitude).putExtra("lon", longitude).putExtra("address", address));
    }
}
