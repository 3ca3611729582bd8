/*
 * Opens the in-app web page for a tapped banner slot. It reads the URL, title and image from the
 * presenter's parallel lists at the tapped position, so those lists must stay index-aligned with
 * the images the banner shows.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;

import com.ixlelin.zfw.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.zfw.widget.banner.listener.OnBannerListener;

class BannerClickListener implements OnBannerListener {

    final InformationPresenter presenter;

    BannerClickListener(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent();

        intent.putExtra("roadlineThemeUrl", presenter.linkUrls.get(position));
        // Links whose URL contains "userid=" also carry an isBack flag of 1 for the web page.
        if (presenter.linkUrls.get(position).contains("userid=")) {
            intent.putExtra("isBack", 1);
        }
        intent.putExtra("roadlineTitle", presenter.titles.get(position));
        intent.putExtra("roadlineImgUrl", presenter.imageUrls.get(position));
        intent.putExtra("roadlineThemeTitle", "资讯");
        intent.setClass(presenter.mContext, InformationWebViewActivity.class);
        presenter.mContext.startActivity(intent);
    }
}
