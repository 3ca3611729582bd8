/*
 * Shows a pull-to-refresh, load-more list of RevokeModel entries loaded by RevokePresenter, which
 * reads the adapter, data list and status view back through the RevokeListView getters. Tapping a
 * row opens a confirmation dialog through RevokeItemClickListener, whose confirm path reads mDatas
 * directly. Each resume reloads page 1, so the list is requested again whenever the fragment
 * resumes.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.RevokeAdapter;
import com.ixlelin.zfw.ui.model.RevokeModel;
import com.ixlelin.zfw.ui.presenter2.RevokePresenter;
import com.ixlelin.zfw.ui.view2.RevokeListView;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

import java.util.ArrayList;
import java.util.List;

//撤单
public class  RevokeFragment extends BaseFragment implements RevokeListView,GruySmoothListView.ISmoothListViewListener{

    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * Package-private so that RevokeConfirmListener can read an entry's type and order id by list
     * position.
     */
    List<RevokeModel.LISTBean> mDatas = new ArrayList<>();
    private RevokeAdapter revokeAdapter;
    private int pageIndex = 1;

    @Override
    protected BasePresenter createPresenter() {
        return createRevokePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_revoke;
    }

    @Override
    protected void initView(View v) {
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        revokeAdapter = new RevokeAdapter(getActivity(),mDatas,R.layout.listview_item_trade);
        contentView.setAdapter(revokeAdapter);
        ((RevokePresenter) presenter).bindRetryListener();
        commonstatusview.showLoading();
        contentView.setOnItemClickListener(new RevokeItemClickListener(RevokeFragment.this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike DepositoryFragment, reloading here does not depend on login state or a flag: each
        // resume starts again from page 1.
        pageIndex=1;
        ((RevokePresenter) presenter).loadBalance("1","15");
    }

    @Override
    public GruySmoothListView getSmoothListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public RevokeAdapter getAdapter() {
        return revokeAdapter;
    }

    @Override
    public List<RevokeModel.LISTBean> getDataList() {
        return mDatas;
    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        ((RevokePresenter) presenter).loadBalance("1","15");
    }

    @Override
    public void onLoadMore() {
        // pageIndex grows before the call, so after a reset the first load-more requests page "2".
        pageIndex++;
        ((RevokePresenter) presenter).loadBalance(String.valueOf(pageIndex),"15");
    }

    protected RevokePresenter createRevokePresenter(){
        return new RevokePresenter(getContext());
    }

    /**
     * Sends the same request as onRefresh: the page is reset to 1 and the first page is loaded.
     */
    public void refresh(){
        pageIndex=1;
        ((RevokePresenter) presenter).loadBalance("1","15");
    }
}
