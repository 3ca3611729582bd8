/*
 * Opens the web page for a tapped feed row, passing its URL, title and image along with the "资讯"
 * theme title.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.activity.webview.InformationWebViewActivity;

class InformationItemClickListener implements AdapterView.OnItemClickListener {

    final InformationPresenter presenter;

    InformationItemClickListener(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List position p maps to mDatas index p - 2, and taps on positions 0 and 1 are ignored.
        // For example, position 5 opens mDatas.get(3).
        if (position > 1 && presenter.mDatas.get(position - 2) != null) {
            Intent intent = new Intent();
            intent.putExtra("roadlineThemeUrl", presenter.mDatas.get(position - 2).getUrl());
            intent.putExtra("roadlineTitle", presenter.mDatas.get(position - 2).getTitle());
            intent.putExtra("roadlineImgUrl", presenter.mDatas.get(position - 2).getImgurl());
            intent.putExtra("roadlineThemeTitle", "资讯");
            intent.setClass(presenter.getActivity(), InformationWebViewActivity.class);
            presenter.mContext.startActivity(intent);
        }
    }
}
