/*
 * Loads the home banner and a paged house list into a PeopleHouseView. loadHousePage sets up the
 * list adapter once, then merges each page into mDatas, which the adapter and HouseClickListener
 * both read, so click positions map onto the rows on screen. Each page request ends by stopping
 * the list's refresh and load-more indicators.
 */
package com.ixlelin.zfw.ui.presenter.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.main.PreDetailActivity;
import com.ixlelin.zfw.ui.adapter.HouseListAdapter;
import com.ixlelin.zfw.ui.model.AllHouseModel;
import com.ixlelin.zfw.ui.model.PeopleHouseModel;
import com.ixlelin.zfw.ui.view.main.PeopleHouseView;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the older home list: the banner from the home data and the houses a page at a
 * time; page "1" replaces the rows and later pages add to them.
 */
public class PeopleHousePresenter extends BasePresenter<PeopleHouseView> {
    /**
     * One list shared with the adapter through setProducts, so the rows clicked and the rows shown
     * are the same objects.
     */
    final List<AllHouseModel.Product> mDatas = new ArrayList<AllHouseModel.Product>();
    HouseListAdapter houseAdapter;
    final Context mContext;

    public PeopleHousePresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void loadHeaderData() {
        addSubscription(apiService.getHomeBanner(""), new HttpCallback<PeopleHouseModel>() {
            @Override
            public void onSuccess(PeopleHouseModel model) {
                // Any other status, or a missing OBJECT or banner list, leaves the banner as it
                // was, with no message.
                if ("0".equals(model.getSTATUS()) && model.getOBJECT() != null
                        && model.getOBJECT().getBannerList() != null) {
                    getView().showBanner(model.getOBJECT().getBannerList());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                handleFailure(code, msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void loadHousePage(final String page, String size, String zoneId) {
        // Built on the first call only, so later pages reuse the adapter and listener instead of
        // stacking new ones.
        if (houseAdapter == null) {
            houseAdapter = new HouseListAdapter(mContext);
            getView().getContentView().setAdapter(houseAdapter);
            getView().getContentView().setOnItemClickListener(new HouseClickListener());
        }
        addSubscription(apiService.getHousePage(page, size, zoneId), new HttpCallback<AllHouseModel>() {
            @Override
            public void onSuccess(AllHouseModel model) {
                getView().getStatusView().showContent();
                if ("0".equals(model.getSTATUS())) {
                    // Only the exact string "1" clears: page "1" with 10 rows gives 10, then page
                    // "2" with 10 more gives 20.
                    if ("1".equals(page)) {
                        mDatas.clear();
                    }
                    mDatas.addAll(model.getLIST());
                    houseAdapter.setProducts(mDatas);
                    houseAdapter.notifyDataSetChanged();
                    // Comes after showContent above, so an empty first page ends on the empty
                    // view.
                    if (mDatas.isEmpty()) {
                        getView().getStatusView().showEmpty();
                    }
                } else {
                    // A non-zero status keeps the rows already shown and only toasts the server
                    // message.
                    ToastUtils.showShort(mContext, model.getMSG());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getStatusView().showError();
                handleFailure(code, msg);
            }

            @Override
            public void onFinish() {
                // Both indicators are stopped whichever kind of load ran, since the callback does
                // not track whether it was a refresh or a load-more.
                getView().getContentView().stopRefresh();
                getView().getContentView().stopLoadMore();
            }
        });
    }

    /**
     * A house on sale opens its quote page; a presale one opens the presale page.
     */
    class HouseClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The list header takes the first positions.
            int i = position - getView().getContentView().getHeaderViewsCount();
            // With one header row, position 0 gives -1 and is ignored, position 1 gives index 0,
            // the first house; taps past the list end are ignored too.
            if (i < 0 || i >= mDatas.size()) {
                return;
            }
            AllHouseModel.Product product = mDatas.get(i);
            Intent intent = new Intent();
            intent.putExtra("name", product.getInvestorsName());
            intent.putExtra("code", product.getInvestorsCode());
            // Status 0 opens PreDetailActivity and any other value DetailsActivity, both getting
            // the name and code extras.
            intent.setClass(mContext, product.getInvestorsStatus() == 0 ? PreDetailActivity.class : DetailsActivity.class);
            mContext.startActivity(intent);
        }
    }
}
