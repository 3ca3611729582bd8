/*
 * Shows a paged list of information items with a banner header, and leaves all loading to an
 * InformationPresenter. initView turns on refresh and load-more, adds the inflated header that
 * holds the banner, shows the loading placeholder and asks for page 1 with 15 items.
 * Pull-to-refresh, and a pending reload in onResume, reset the page counter to 1. Load-more raises
 * the counter and requests that page. The presenter reaches the list, placeholder and banner back
 * through the InformationView getters.
 */
package com.ixlelin.zfw.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter2.InformationPresenter;
import com.ixlelin.zfw.ui.view2.InformationView;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.zfw.widget.banner.Banner;

public class InformationFragment extends BaseFragment implements InformationView,GruySmoothListView.ISmoothListViewListener{

    @Bind(R.id.content_view)//列表的控件
            GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;//占位图
    /**
     * The page number last requested: it starts at 1, is reset to 1 by refresh and reload, and is
     * raised by one on each load-more.
     */
    private int pageIndex = 1;
    private Banner banner;//广告控件
    //为true时在onResume中从第一页重新加载
    public static boolean needReload = false;

    @Override
    protected BasePresenter createPresenter() {
        // A subclass can override newPresenter to supply another InformationPresenter; the casts
        // below need the presenter to be one.
        return newPresenter();
    }

    /**
     * 初始通过构造方法创建presenter的实例
     */
    protected InformationPresenter newPresenter() {
        return new InformationPresenter(getActivity());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_news;
    }

    @Override
    protected void initView(View view) {
        contentView.setRefreshEnable(true);//是否支持加载更多跟刷新
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);//设置刷新跟加载更多的回调
        // The banner is found inside this header layout, so getBanner returns null until initView
        // has run.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_information_head,null);
        banner= (Banner) headView.findViewById(R.id.banner);//广告控件
        contentView.addHeaderView(headView);
        ((InformationPresenter)presenter).initView();
        commonstatusview.showLoading();//设置占位图
        ((InformationPresenter)presenter).loadInformation("1","15");
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The request below always asks for page "1" whatever pageIndex holds, so the counter is
        // reset to make the next load-more ask for page 2.
        pageIndex = 1;
        ((InformationPresenter) presenter).loadInformation("1", "15");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static, so every instance shares it and the first one to resume clears it
        // before it reloads page 1.
        if(needReload) {
            needReload = false;
            pageIndex = 1;
            ((InformationPresenter)presenter).loadInformation("1","15");
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The counter is raised before the request; for example, after the first page it becomes 2
        // and page "2" of 15 items is requested.
        pageIndex = pageIndex + 1;
        ((InformationPresenter)presenter).loadInformation(String.valueOf(pageIndex),"15");
    }

    /**
     * 返回当前列表
     */
    @Override
    public GruySmoothListView getListView() {
        return contentView;
    }

    /**
     * 返回当前占位图
     */
    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    /**
     * 返回banner
     */
    @Override
    public Banner getBanner() {
        return banner;
    }
}
