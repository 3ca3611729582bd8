package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.view.View;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.hudong.view.CommentListView2;
import com.ixlelin.zfw.ui.activity.hudong.comment.CommentFragmentPresenter;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

/**
 * Comment list tab. pageIndex tracks the last page asked for and starts at 1.
 */
public class CommentFragment extends BaseFragment implements CommentListView2, GruySmoothListView.ISmoothListViewListener {


    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    private int pageIndex = 1;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected CommentFragmentPresenter newPresenter() {
        return new CommentFragmentPresenter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hudong;
    }

    @Override
    protected void initView(View view) {
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        //初始化出BaseAdapter的信息
        ((CommentFragmentPresenter) presenter).initAdapter();
        //向服务器请求
        ((CommentFragmentPresenter) presenter).sendRequest("1");

    }

    @Override
    public void onRefresh() {
        // Refresh resets paging, so the next load-more asks for page 2.
        pageIndex = 1;
        ((CommentFragmentPresenter) presenter).sendRequest("1");
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so a failed load-more still skips that page
        // next time.
        pageIndex = pageIndex + 1;
        ((CommentFragmentPresenter) presenter).sendRequest(String.valueOf(pageIndex));
    }

    @Override
    public GruySmoothListView getSmoothListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

}
