/*
 * Runs the news load again exactly as initView first ran it: type "news", the stored code, page
 * "1" and page size "1000".
 */
package com.ixlelin.zfw.ui.fragment.detail;

import android.view.View;

class NewsRetryClickListener implements View.OnClickListener {
    final NewsFragment newsFragment;

    NewsRetryClickListener(NewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }

    @Override
    public void onClick(View view) {
        newsFragment.loadNews("news", newsFragment.code, "1", "1000");
    }
}
