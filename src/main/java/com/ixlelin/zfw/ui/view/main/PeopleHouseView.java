package com.ixlelin.zfw.ui.view.main;

import com.ixlelin.zfw.ui.model.PeopleHouseModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

/**
 * Contract for the older home list: a paged house list under a banner header.
 */
public interface PeopleHouseView {
    GruySmoothListView getContentView();

    CommonStatusView getStatusView();

    /**
     * Takes the banner entries as the model's own bean type, so this view depends on the model's
     * field layout.
     */
    void showBanner(List<PeopleHouseModel.OBJECTBean.BannerListBean> bannerList);
}
