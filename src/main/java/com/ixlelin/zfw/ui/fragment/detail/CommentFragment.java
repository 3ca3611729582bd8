package com.ixlelin.zfw.ui.fragment.detail;

import android.view.View;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter2.CommentActionListener;
import com.ixlelin.zfw.ui.view2.ScrollStatusView;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.CustomViewPager;
import com.ixlelin.zfw.widget.ListViewForScrollView;

/**
 * Comment tab of the detail pager, at page index 0. The name and code fields must be set before
 * initView runs, because they are handed to the presenter there.
 */
public class CommentFragment extends BaseFragment implements ScrollStatusView {
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.list)
    ListViewForScrollView list;
    String name;
    String code;
    private CustomViewPager viewPager;

    /**
     * The host's pager is handed in, as the referral pages get theirs; a fragment the system
     * recreates with the no-arg constructor has no pager.
     */
    public CommentFragment(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public CommentFragment() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return createCommentPresenter();
    }

    /**
     * This is a separate factory so that initView can cast presenter to CommentActionListener. An
     * override must return that type or the cast fails.
     */
    protected CommentActionListener createCommentPresenter() {
        return new CommentActionListener(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initView(View rootView) {
        // The house name and code come with the arguments.
        if (getArguments() != null) {
            name = getArguments().getString("name");
            code = getArguments().getString("code");
        }
        // This registers the root view as page 0 of the host's pager, when there is one.
        if (viewPager != null) viewPager.setObjectForPosition(rootView, 0);
        // The retry button of the status view is reused to open the write-comment screen.
        commonstatusview.setOnRetryClickListener(new CommentWriteClickListener(this));
        ((CommentActionListener) presenter).init(name, code);
        // The status view starts in the empty state, and the presenter replaces it once comments
        // arrive.
        commonstatusview.showEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CommentActionListener) presenter).loadComments();
    }


    @Override
    public ListViewForScrollView getScrollListView() {
        return list;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }
}
