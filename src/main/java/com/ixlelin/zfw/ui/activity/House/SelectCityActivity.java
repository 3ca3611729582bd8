/*
 * Lets the user pick a city from a list requested from the service and filtered live by a search
 * box, then returns the chosen city to the caller. The adapter shows cityList when the search box
 * is empty and a filtered copy otherwise, so list positions refer to what is on screen. Choosing
 * an item sets the result and closes the screen.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.adapter.CityListAdapter;
import com.ixlelin.zfw.ui.model.CityModel;
import com.ixlelin.zfw.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends BaseActivity{
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.select_city)
    EditText select_city;
    @Bind(R.id.haveno_city)
    TextView haveno_city;

    CityListAdapter cityAdapter;
    List<CityModel.LISTBean> cityList = new ArrayList<>();
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initData() {
        cityAdapter = new CityListAdapter(this);
        list.setAdapter(cityAdapter);
        loadCities();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The city is read from the adapter rather than cityList, so the position matches
                // the filtered list the user tapped.
                CityModel.LISTBean cityBean = cityAdapter.getCityAt(position);

                Intent mIntent = new Intent();
                // This putExtra call only compiles if LISTBean is Parcelable or Serializable.
                mIntent.putExtra("CityBean", cityBean);
                setResult(0, mIntent);
                finish();
            }
        });
        select_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query restores cityList and hides the no-result label. Otherwise a new
                // list is built from the cities whose name passes StringUtils.compareSring against
                // the query, so filtering never changes cityList itself.
                String cityStr = select_city.getText().toString();
                if (StringUtils.isEmpty(cityStr)) {
                    cityAdapter.setData(cityList);
                    haveno_city.setVisibility(View.GONE);
                    return;
                }
                List<CityModel.LISTBean> curList = new ArrayList<>();
                for (CityModel.LISTBean city : cityList) {
                    if (StringUtils.compareSring(city.cityName, cityStr)) {
                        curList.add(city);
                    }
                }
                // With no matches, the empty list is still handed to the adapter so old rows
                // disappear, and the no-result label is shown.
                if (curList.size()<=0){
                    //改变布局 无数据
                   haveno_city.setVisibility(View.VISIBLE);
                   cityAdapter.setData(curList);
                }else{
                    haveno_city.setVisibility(View.GONE);
                   cityAdapter.setData(curList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows the loading state and subscribes to the city-list request with a CityListSubscriber
     * that receives this activity.
     */
    public void loadCities(){
        showLoading();
        addSubscription(ApiService2.mainService.getCityList(),new CityListSubscriber(this));
    }
    @OnClick(R.id.ll_backimg)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                finish();
                break;
        }
    }

}
