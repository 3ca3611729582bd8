/*
 * Screen showing notification history in a list that supports pull-to-refresh and load-more.
 * initData resets the stored "JpushNum" counter for the current user to 0, wires the adapter and
 * listeners, shows the loading state and requests the first page. Refresh resets page to 1 and
 * load-more increments it, and both then call loadNotifications with the current page. The page
 * field and the items list are the state shared with the list callback.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.NotifyListAdapter;
import com.ixlelin.zfw.ui.model.NotifyModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息历史
 */

public class NotifyActivity extends BaseActivity implements GruySmoothListView.ISmoothListViewListener{
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    NotifyListAdapter adapter;
    int page = 1;

    List<NotifyModel.LISTBean> items = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so null is returned.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gonggao;
    }

    @Override
    protected void initData() {
        // The key is "JpushNum" followed by the stored userId, so each user has a separate
        // counter.
        PrefsUtils.INSTANCE.putInt("JpushNum" + PrefsUtils.INSTANCE.get("userId", ""), 0);
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        // The adapter wraps the same items list object, so the callback can change that list and
        // refresh the adapter.
        adapter = new NotifyListAdapter(this, items,
                R.layout.listview_item_notify);
        contentView.setAdapter(adapter);
        contentView.setOnItemClickListener(new NotifyItemClickListener(this));
        commonstatusview.showLoading();
        loadNotifications();
        // The retry listener is attached after the first request has been issued.
        commonstatusview.setOnRetryClickListener(new NotifyReloadClickListener(this));
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from the first page.
        page = 1;
        loadNotifications();
    }

    @Override
    public void onLoadMore() {
        // page is incremented before the request and is not rolled back here if the request fails.
        page = page + 1;
        loadNotifications();
    }

    // 获取消息记录
    final void loadNotifications() {
        // The page number and a fixed page size of 10 are sent as strings.
        addSubscription(ApiService2.mainService.getNotifyList(String.valueOf(page), "10"), new NotifyListCallback(this));
    }

    @OnClick({R.id.ll_backimg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
        }
    }

}
