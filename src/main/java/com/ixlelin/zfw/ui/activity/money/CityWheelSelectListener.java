/*
 * Reloads the second picker wheel when the province wheel of BindSinaCardActivity changes,
 * fetching that province's cities from CityDao by its area_code.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.widget.pickerview.adapter.ArrayWheelAdapter;
import com.ixlelin.zfw.widget.pickerview.bean.City;
import com.ixlelin.zfw.widget.pickerview.dao.CityDao;
import com.ixlelin.zfw.widget.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;

class CityWheelSelectListener implements OnItemSelectedListener {
    final BindSinaCardActivity activity;

    CityWheelSelectListener(BindSinaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        CityDao cityDao = new CityDao();
        ArrayList cityList = cityDao.getCities(((City)this.activity.provinces.get(index)).area_code);
        ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(cityList);
        // Clearing and refilling keeps the same cities list object that
        // ProvinceOptionsSelectListener later reads by option2, so it always matches the wheel's
        // new adapter.
        this.activity.cities.clear();
        this.activity.cities.addAll(cityList);
        this.activity.pickerView.getWheelOptions().getWv_option2().setAdapter(adapter);
    }
}
