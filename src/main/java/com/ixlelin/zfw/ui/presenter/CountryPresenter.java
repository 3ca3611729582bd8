/*
 * Loads the country list from the API and turns it into the city picker. CityListCallback calls
 * back into showCountries, which rebuilds cityList and attaches a fresh CityAdapter to the view's
 * list.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.model.ConturyModel;
import com.ixlelin.zfw.ui.view.CityView;
import com.ixlelin.zfw.widget.city.CityAdapter;
import com.ixlelin.zfw.widget.city.CityData;
import com.ixlelin.zfw.widget.city.ContactItemInterface;

import java.util.List;

public class CountryPresenter extends BasePresenter<CityView> {
    List<ContactItemInterface> cityList;
    Context mContext = null;

    public CountryPresenter(Context context) {
        mContext = context;
    }

    /**
     * 加载国家信息
     */
    public void loadCities() {
        addSubscription(apiService.getCountryList(), new CityListCallback(this));
    }

    // 显示国家信息
    final void showCountries(ConturyModel countryModel) {
        // Builds a quoted list string for CityData, with one "name +code" item per country and a
        // trailing comma; for countries X with code 1 and Y with code 2 it yields {'cities':['X
        // +1','Y +2',]}.
        StringBuilder cityBuilder = new StringBuilder();
        cityBuilder.append("{'cities':[");
        for (int i = 0; i < countryModel.getLIST().size(); i++) {
            cityBuilder.append("'" + countryModel.getLIST().get(i).getName() + " +" + countryModel.getLIST().get(i).getPhoneAreaCode() + "',");
        }
        cityBuilder.append("]}");
        String cityStrResult = cityBuilder.toString();
        cityList = CityData.getSampleContactList(cityStrResult);
        CityView cityView = getView();
        cityView.showContacts(cityList);
        // A new adapter is created on each call and replaces whatever adapter the list view had.
        CityAdapter adapter = new CityAdapter(mContext, R.layout.city_item, cityList);
        getView().getContactListView().setAdapter(adapter);

    }


}
