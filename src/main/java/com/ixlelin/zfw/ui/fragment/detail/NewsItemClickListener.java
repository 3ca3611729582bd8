/*
 * Opens the tapped news item's link in the information web view, under a fixed title.
 */
package com.ixlelin.zfw.ui.fragment.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.activity.webview.InformationWebViewActivity;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final NewsFragment newsFragment;

    NewsItemClickListener(NewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes mDatas directly, so the list must show mDatas row for row, with no
        // header rows ahead of it.
        intent.putExtra("roadlineThemeUrl", newsFragment.mDatas.get(position).getUrl());
        intent.putExtra("roadlineThemeTitle", "新闻");
        intent.setClass(newsFragment.getActivity(), InformationWebViewActivity.class);
        newsFragment.startActivity(intent);
    }
}
