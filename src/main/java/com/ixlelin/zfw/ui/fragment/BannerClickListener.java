/*
 * Keeps the fragment and the banner list it was built with. A tap takes the entry at the tapped
 * index, skips null entries, and starts InformationWebViewActivity from the fragment. The intent
 * carries the entry's full image URL, its title, its raw image path and a fixed "资讯" label.
 */
package com.ixlelin.zfw.ui.fragment;

import android.content.Intent;

import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.zfw.ui.model.PeopleHouseModel;
import com.ixlelin.zfw.widget.banner.listener.OnBannerListener;

import java.util.List;

/**
 * Opens the tapped banner entry, its picture and title, in the news web view.
 */
class BannerClickListener implements OnBannerListener {
    final PeopleHouseFragment fragment;
    final List<PeopleHouseModel.OBJECTBean.BannerListBean> bannerList;

    BannerClickListener(PeopleHouseFragment fragment, List<PeopleHouseModel.OBJECTBean.BannerListBean> bannerList) {
        this.fragment = fragment;
        this.bannerList = bannerList;
    }

    @Override
    public void OnBannerClick(int position) {
        // The position must be a valid index into the list given at construction; List.get throws
        // otherwise.
        PeopleHouseModel.OBJECTBean.BannerListBean bean = bannerList.get(position);
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), InformationWebViewActivity.class);
        // Banner paths are relative to the image server, as InformationImageLoader loads them.
        intent.putExtra("roadlineThemeUrl", ApiConstants.baseImageUrl + bean.getImageUrl());
        intent.putExtra("roadlineTitle", bean.getTitle());
        // Unlike the theme URL above, this extra carries the path without the image server prefix.
        intent.putExtra("roadlineImgUrl", bean.getImageUrl());
        // A fixed heading, the same for every banner entry.
        intent.putExtra("roadlineThemeTitle", "资讯");
        fragment.startActivity(intent);
    }
}
