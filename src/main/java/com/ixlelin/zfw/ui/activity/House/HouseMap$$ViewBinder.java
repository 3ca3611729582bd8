/*
 * Stores HouseMap's back button and map view into its fields after the layout is set, and fails if
 * either id is missing or of another type. No click listener is attached here, because HouseMap
 * sets its own on the back button in initData.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.ixlelin.zfw.R;

public class HouseMap$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.House.HouseMap> implements ButterKnife.ViewBinder<T> {
    public HouseMap$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.ll_backimg, "field \'llBackimg\'");
        target.llBackimg = (LinearLayout)finder.castView(view, R.id.ll_backimg, "field \'llBackimg\'");
        view = (View)finder.findRequiredView(source, R.id.mapView, "field \'mMapView\'");
        target.mMapView = (MapView)finder.castView(view, R.id.mapView, "field \'mMapView\'");
    }

    public void unbind(T target) {
        target.llBackimg = null;
        target.mMapView = null;
    }
}
