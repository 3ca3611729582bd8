/*
 * Opens a screen for one entry of PriceFragment.houseTypeList, chosen by the entry's getType().
 * Type 1 opens PreDetailActivity, types 2 and 3 open HouseDealAndTrendsActivity, type 4 opens
 * InformationWebViewActivity and type 5 opens QuickBookingActivity, each with extras copied from
 * the entry. Null entries and any other type start nothing.
 */
package com.ixlelin.zfw.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.House.HouseDealAndTrendsActivity;
import com.ixlelin.zfw.ui.activity.main.PreDetailActivity;
import com.ixlelin.zfw.ui.activity.offlinebooking.QuickBookingActivity;
import com.ixlelin.zfw.ui.activity.webview.InformationWebViewActivity;

class PriceItemClickListener implements View.OnClickListener {
    final PriceFragment priceFragment;
    /**
     * The index is fixed when the listener is made, but the list is read again on each click, so
     * position must still be in range and point at the intended entry when the click happens.
     */
    final int position;

    PriceItemClickListener(PriceFragment priceFragment, int position) {
        this.priceFragment = priceFragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null entry ends the click before an Intent is built.
        if (priceFragment.houseTypeList.get(position) == null) {
            return;
        }

        Intent intent = new Intent();
        // Types 1 and 5 pass the same two extras, code and name, and differ only in the target
        // activity.
        if (priceFragment.houseTypeList.get(position).getType() == 1) {
            intent.putExtra("code", priceFragment.houseTypeList.get(position).getInvestorsCode());
            intent.putExtra("name", priceFragment.houseTypeList.get(position).getInvestorsName());
            intent.setClass(priceFragment.getActivity(), PreDetailActivity.class);
            priceFragment.startActivity(intent);
        } else if (priceFragment.houseTypeList.get(position).getType() == 2) {
            // Type 2 sends the deal figures and today_deal=true; type 3 opens the same activity
            // with no extras at all.
            intent.putExtra("dealNum", priceFragment.houseTypeList.get(position).getTitleNum());
            intent.putExtra("month", priceFragment.houseTypeList.get(position).getPriceTitle());
            intent.putExtra("price", priceFragment.houseTypeList.get(position).getPriceValue());
            intent.putExtra("linkRatio", priceFragment.houseTypeList.get(position).getPriceLinkValue());
            intent.putExtra("yearRatio", priceFragment.houseTypeList.get(position).getPriceYearValue());
            intent.putExtra("todealTrendImg", priceFragment.houseTypeList.get(position).getTodealTrendImg());
            intent.putExtra("today_deal", true);
            intent.setClass(priceFragment.getActivity(), HouseDealAndTrendsActivity.class);
            priceFragment.startActivity(intent);
        } else if (priceFragment.houseTypeList.get(position).getType() == 3) {
            intent.setClass(priceFragment.getActivity(), HouseDealAndTrendsActivity.class);
            priceFragment.startActivity(intent);
        } else if (priceFragment.houseTypeList.get(position).getType() == 4) {
            // Type 4 passes the entry's FTP URL, title and image URL, plus a fixed theme title, to
            // the web view screen.
            intent.putExtra("roadlineThemeUrl", priceFragment.houseTypeList.get(position).getFtpUrl());
            intent.putExtra("roadlineTitle", priceFragment.houseTypeList.get(position).getTitle());
            intent.putExtra("roadlineImgUrl", priceFragment.houseTypeList.get(position).getImageurl());
            intent.putExtra("roadlineThemeTitle", "资讯");
            intent.setClass(priceFragment.getActivity(), InformationWebViewActivity.class);
            priceFragment.startActivity(intent);
        } else if (priceFragment.houseTypeList.get(position).getType() == 5) {
            intent.putExtra("code", priceFragment.houseTypeList.get(position).getInvestorsCode());
            intent.putExtra("name", priceFragment.houseTypeList.get(position).getInvestorsName());
            intent.setClass(priceFragment.getActivity(), QuickBookingActivity.class);
            priceFragment.startActivity(intent);
        }
    }
}
