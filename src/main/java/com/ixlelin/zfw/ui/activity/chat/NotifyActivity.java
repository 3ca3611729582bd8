package com.ixlelin.zfw.ui.activity.chat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.api.HttpCallback;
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
    /**
     * One-based page index; reset to 1 on refresh or retry and incremented on load more.
     */
    int page = 1;

    List<NotifyModel.LISTBean> items = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gonggao;
    }

    @Override
    protected void initData() {
        // Opening this screen clears the per-user unread push counter, keyed by "JpushNum" plus
        // the stored userId.
        PrefsUtils.INSTANCE.putInt("JpushNum" + PrefsUtils.INSTANCE.get("userId", ""), 0);
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        adapter = new NotifyListAdapter(this, items,
                R.layout.listview_item_notify);
        contentView.setAdapter(adapter);
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions from the list view include header rows, so the header count is
                // subtracted before indexing into items.
                int index = position - contentView.getHeaderViewsCount();
                // A tap past the last data row, such as the load-more footer, is clamped to the
                // final item.
                index = index >= adapter.getCount() ? (adapter.getCount() - 1) : index;
                Intent intent = new Intent(NotifyActivity.this, NotifyDetailsActivity.class);
                intent.putExtra("id", items.get(index).getId());
                startActivity(intent);
            }
        });
        commonstatusview.showLoading();
        loadNotifications();
        commonstatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonstatusview.showLoading();
                page = 1;
                loadNotifications();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadNotifications();
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
        loadNotifications();
    }

    // 获取消息记录
    final void loadNotifications() {
        addSubscription(ApiService2.mainService.getNotifyList(String.valueOf(page), "10"), new NotifyListCallback(this));
    }

    class NotifyListCallback extends HttpCallback {
        final NotifyActivity activity;

        NotifyListCallback(NotifyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object o) {
            handleList((NotifyModel) o);
        }

        @Override
        public void onFailure(int code, String msg) {
            // On failure only the refresh and load-more indicators are stopped; the list and page
            // number are left as they were.
            if (page > 1) {
                contentView.stopRefresh();
                contentView.stopLoadMore();
                contentView.setRefreshTime("刚刚");
            } else {
                contentView.stopRefresh();
                contentView.setRefreshTime("刚刚");
            }
        }

        /**
         * Runs after success or failure, so the loading view is always replaced by content, even
         * when the list is empty.
         */
        @Override
        public void onFinish() {
            commonstatusview.showContent();
        }

        public void handleList(NotifyModel model) {
            // Any status other than "0" leaves the list unchanged and does not stop the refresh
            // indicators.
            if ("0".equals(model.getSTATUS())) {
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    adapter.setList(model.getLIST());
                } else {
                    adapter.addList(model.getLIST());
                }
                // A full page of 10 means more may follow; a shorter page turns load more off.
                if (model.getLIST().size() > 9) {
                    contentView.setLoadMoreEnable(true);
                } else {
                    contentView.setLoadMoreEnable(false);
                }
                contentView.stopRefresh();
                contentView.stopLoadMore();
                contentView.setRefreshTime("刚刚");
            }
        }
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
