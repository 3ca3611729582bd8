/*
 * Click listener for HouseMap's back button that closes the map screen by calling finish.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.View;

class HouseMapBackListener implements View.OnClickListener {
    final HouseMap map;

    HouseMapBackListener(HouseMap map){
        this.map = map;
    }

    @Override
    public void onClick(View view) {
        map.finish();
    }
}
