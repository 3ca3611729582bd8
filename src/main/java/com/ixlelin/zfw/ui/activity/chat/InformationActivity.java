/*
 * Shows a paged news list with a banner header, fetched by InformationPresenter, which reads the
 * list, status view and banner back through the three getters. initData sets up pull-to-refresh,
 * load-more and the header, then shows loading and asks for page 1. After that, the list's refresh
 * and load-more callbacks move pageIndex and request that page, 15 items each.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter2.InformationPresenter;
import com.ixlelin.zfw.ui.view2.InformationView;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.zfw.widget.banner.Banner;

/**
 * 资讯中心
 */
public class InformationActivity extends BaseActivity implements InformationView,GruySmoothListView.ISmoothListViewListener{
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    public static boolean needRefresh = false;// 是否需要刷新
    private int pageIndex = 1;//当前页

    private Banner banner;

    @Override
    protected BasePresenter createPresenter() {
        return createInformationPresenter();
    }

    /**
     * createPresenter returns this, so the shared presenter field holds an InformationPresenter
     * and the casts to that type in this class succeed.
     */
    protected InformationPresenter createInformationPresenter() {
        return new InformationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_news;
    }


    @Override
    protected void initData() {
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        // Inflated with a null parent, so the header is attached only by addHeaderView; banner is
        // stored before initView runs, so from then on getBanner returns the header's banner
        // instead of null.
        View header= LayoutInflater.from(this).inflate(R.layout.list_item_information_head,null);
        banner= (Banner) header.findViewById(R.id.banner);
        contentView.addHeaderView(header);
        ((InformationPresenter) presenter).initView();
        commonstatusview.showLoading();
        ((InformationPresenter) presenter).loadInformation("1","15");
    }

    @Override
    public void onRefresh() {
        // A refresh restarts paging at 1, so the next load-more asks for page 2.
        pageIndex = 1;
        ((InformationPresenter) presenter).loadInformation("1","15");
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request: after the first page and two load-more calls, pageIndex
        // is 3 and page "3" is requested.
        pageIndex++ ;
        ((InformationPresenter) presenter).loadInformation(String.valueOf(pageIndex),"15");
    }

    @Override
    public GruySmoothListView getListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public Banner getBanner() {
        return banner;
    }


    @OnClick({R.id.ll_backimg})
    public void onClick(View view){
        switch (view.getId()){
            //返回
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            default:
                break;
        }
    }
}
