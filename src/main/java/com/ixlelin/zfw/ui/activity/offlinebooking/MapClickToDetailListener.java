/*
 * Opens the house map screen whenever the Baidu map is tapped, passing the latitude, longitude and
 * address stored when the listener was created.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.ixlelin.zfw.ui.activity.House.HouseMap;

class MapClickToDetailListener implements BaiduMap.OnMapClickListener {

    final BookingInfoCallback callback;
    final double lat;
    final double lng;
    final String addresses;

    /**
     * A tap on a POI does nothing and returns false.
     */
    public boolean onMapPoiClick(MapPoi mappoi) {
        return false;
    }

    /**
     * The tapped point is ignored; the stored house coordinates are sent under "lat" and "lon".
     */
    public void onMapClick(LatLng latlng) {
        Intent intent = new Intent(callback.activity, HouseMap.class);
        callback.activity.startActivity(intent.putExtra("lat", lat).putExtra("lon", lng).putExtra("address", addresses));
    }

    MapClickToDetailListener(BookingInfoCallback bookingInfoCallback, double latitude, double longitude, String address) {
        super();
        callback = bookingInfoCallback;
        lat = latitude;
        lng = longitude;
        addresses = address;
    }
}
