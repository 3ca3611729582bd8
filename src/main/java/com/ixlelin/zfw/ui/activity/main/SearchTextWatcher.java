/*
 * Drives live search in SerachActivity after every edit. Clearing the field brings back the
 * history and empties the results. Text containing a character in the pattern's ranges is rejected
 * with a toast. Any other text shows the result area, hides the history, passes the text to the
 * adapter and asks the presenter to search.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.zfw.ui.presenter.IssuerSearchPresenter;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.regex.Pattern;

class SearchTextWatcher implements TextWatcher {
    final SerachActivity activity;

    SearchTextWatcher(SerachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (StringUtils.isEmpty(s.toString())) {
            this.activity.loadHistory();
            // Results are cleared after loadHistory, and the adapter is notified even if mData was
            // already empty.
            if (this.activity.mData.size() > 0) {
                this.activity.mData.clear();
            }
            this.activity.mAdapter.notifyDataSetChanged();
        } else if (Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", 66).matcher(s.toString()).find()) {
            ToastUtils.showShort(this.activity.context, "输入格式不正确");
        } else {
            // Flags 66 are CASE_INSENSITIVE (2) plus UNICODE_CASE (64). A match only shows a
            // toast, so no request is sent and the earlier results stay on screen.
            this.activity.commonstatusview.setVisibility(View.VISIBLE);
            this.activity.serachHistoryLinear.setVisibility(View.GONE);
            this.activity.mAdapter.setSearchText(s.toString());
            // When isLogin is "1", the search goes through searchIssuerByType; any other value,
            // including null, falls through to sendRequest.
            if ("1".equals(this.activity.isLogin)) {
                ((IssuerSearchPresenter) this.activity.presenter).searchIssuerByType(s.toString());
                return;
            }
            ((IssuerSearchPresenter) this.activity.presenter).sendRequest(s.toString());
        }
    }
}
