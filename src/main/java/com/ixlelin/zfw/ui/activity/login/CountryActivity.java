/*
 * Shows a city list that can be narrowed by typing. initData hooks the search box, turns on fast
 * scroll, reads the "isLogin" extra, calls the presenter's loadCities and sets an item click
 * handler. showContacts stores the full list that every search and the unfiltered view are built
 * from. Each edit cancels any unfinished SearchTask and starts a new one. The task filters cities
 * off the main thread into filteredCities and sets inSearchMode, and onPostExecute then shows
 * either a search-mode adapter over the matches or a normal adapter over the whole list.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.presenter.CountryPresenter;
import com.ixlelin.zfw.ui.view.CityView;
import com.ixlelin.zfw.widget.city.CityAdapter;
import com.ixlelin.zfw.widget.city.CityItem;
import com.ixlelin.zfw.widget.city.ContactItemInterface;
import com.ixlelin.zfw.widget.city.ContactListViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择界面
 */
public class CountryActivity extends BaseActivity implements TextWatcher, CityView {
    /**
     * getStringExtra returns null when the extra is absent, so this can be null after initData
     * even though it starts empty.
     */
    String loginFlag = "";
    @Bind(R.id.route_mude_text)
    EditText routeMudeText;
    @Bind(R.id.city_listview)
    ContactListViewImpl cityListview;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    private String searchText;
    private Context context = this;
    /**
     * Only onPostExecute synchronizes on this object, around the adapter swap.
     */
    private Object lock = new Object();
    /**
     * Written by the background search and read later in onPostExecute on the main thread.
     */
    boolean inSearchMode = false;
    /**
     * Starts empty, so a search run before showContacts finds nothing and falls back to an empty
     * unfiltered adapter.
     */
    List<ContactItemInterface> cities = new ArrayList<>();
    /**
     * Replaced by the background search with a fresh list built off the main thread, which
     * onPostExecute then reads on the main thread.
     */
    List<ContactItemInterface> filteredCities = new ArrayList<>();
    /**
     * Holds the most recent task so the next edit can cancel it.
     */
    private SearchTask searchTask = null;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    protected void initData() {
        routeMudeText.addTextChangedListener(this);
        cityListview.setFastScrollEnabled(true);
        if (getIntent() != null) {
            loginFlag = getIntent().getStringExtra("isLogin");
        }
        ((CountryPresenter) presenter).loadCities();
        cityListview.setOnItemClickListener(new CountryItemClickListener(this));
    }

    /**
     * createPresenter goes through this method, so a subclass can swap the presenter; initData
     * casts the result to CountryPresenter.
     */
    protected CountryPresenter buildPresenter() {
        return new CountryPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the box rather than s. For example, " bei " becomes "BEI", which matches the full
        // name "Beijing" once that is upper-cased as well.
        searchText = routeMudeText.getText().toString().trim().toUpperCase();
        // A cancelled AsyncTask skips onPostExecute, so a stale search cannot replace the adapter.
        if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                searchTask.cancel(true);
            } catch (Exception e) {
            }
        }
        // An AsyncTask instance can be executed only once, so each edit needs a new one.
        searchTask = new SearchTask();
        searchTask.execute(searchText);
    }

    @Override
    public ContactListViewImpl getContactListView() {
        return cityListview;
    }

    @Override
    public void showContacts(List<ContactItemInterface> cities) {
        // Stores the reference only; the list is not copied and no adapter is rebuilt here.
        this.cities = cities;
    }

    /**
     * 返回箭头点击
     */
    @OnClick(R.id.ll_backimg)
    public void onClick() {
        AppNavigator.pop(this);
    }

    private class SearchTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // Always returns null. The real result is left in filteredCities and inSearchMode.
            return doSearch(params);
        }

        protected String doSearch(String... params) {
            // A fresh list each run, so matches from an earlier keyword are not kept.
            filteredCities = new ArrayList<>();

            String keyword = params[0];
            // An empty keyword skips the loop and leaves filteredCities empty.
            inSearchMode = keyword.length() > 0;
            if (inSearchMode) {
                for (ContactItemInterface city : cities) {
                    ContactItemInterface contactItemInterface = city;
                    // Assumes every entry is a CityItem; any other ContactItemInterface would
                    // throw ClassCastException here.
                    CityItem contact = (CityItem) contactItemInterface;

                    // Substring match anywhere in the name: the full name is compared upper-cased,
                    // while the nickname is compared as stored.
                    boolean isFullNameContain = contact.getFullName().toUpperCase()
                            .indexOf(keyword) > -1;
                    boolean isNickNameContain = contact.getNickName().indexOf(keyword) > -1;

                    if (isFullNameContain || isNickNameContain) {
                        filteredCities.add(contactItemInterface);
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            synchronized (lock) {
                // With no matches or an empty keyword, the full list comes back in normal mode.
                // For example, "XYZ" with no hits shows every city again.
                if (inSearchMode && filteredCities.size() > 0) {
                    CityAdapter filteredadapter = new CityAdapter(context,
                            R.layout.city_item, filteredCities);
                    filteredadapter.setInSearchMode(true);
                    cityListview.setInSearchMode(true);

                    cityListview.setAdapter(filteredadapter);
                } else {
                    CityAdapter adapter = new CityAdapter(context,
                            R.layout.city_item, cities);
                    adapter.setInSearchMode(false);
                    cityListview.setInSearchMode(false);

                    cityListview.setAdapter(adapter);
                }
            }
        }
    }
}
