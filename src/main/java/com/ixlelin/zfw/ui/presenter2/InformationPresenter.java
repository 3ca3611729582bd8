/*
 * Presenter for the information feed. initView binds the adapter, row clicks and the retry
 * control, and loadInformation sends a page request whose InformationCallback fills the shared
 * lists below and calls initBanner on page 1. initView must run before any load, because the
 * callback and initBanner use the adapter and banner it sets. The listener and callback classes
 * read the package-visible fields directly.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.InformationAdapter;
import com.ixlelin.zfw.ui.model.InformationModel;
import com.ixlelin.zfw.ui.view2.InformationView;
import com.ixlelin.zfw.widget.InformationImageLoader;
import com.ixlelin.zfw.widget.banner.Banner;
import com.ixlelin.zfw.widget.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class InformationPresenter extends BasePresenter<InformationView> {

    /**
     * Backing list handed to the adapter in initView; callbacks change it in place and then notify
     * the adapter.
     */
    List<InformationModel.LISTBean> mDatas = new ArrayList<>();

    /**
     * Parallel banner lists: index i in each list describes the same banner slot, and
     * BannerClickListener reads all of them at the tapped position.
     */
    List<String> imageUrls = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    List<String> linkUrls = new ArrayList<>();
    List<String> names = new ArrayList<>();
    List<String> codes = new ArrayList<>();
    List<String> statuses = new ArrayList<>();

    InformationAdapter adapter;

    Context mContext;

    private Banner banner;

    public InformationPresenter(Context context) {
        this.mContext = context;
    }

    public void initView() {
        adapter = new InformationAdapter(mDatas, mContext);
        getView().getListView().setAdapter(adapter);
        banner = getView().getBanner();
        getView().getListView().setOnItemClickListener(new InformationItemClickListener(this));

        // 加载错误 重试点击响应
        getView().getStatusView().setOnRetryClickListener(new InformationRetryClickListener(this));
    }

    /**
     * 初始化广告条
     */
    public void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new InformationImageLoader());
        //设置标题集合
        banner.setBannerTitles(titles);
        //设置图片集合
        banner.setImages(imageUrls);
        //设置广告的点击事件
        banner.setOnBannerListener(new BannerClickListener(this));
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Accordion);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * 加载资讯列表
     */
    public void loadInformation(final String pageIndex, String pageSize) {
        // pageIndex is also passed to the callback, which treats "1" as a refresh that rebuilds
        // the banner.
        addSubscription(apiService.getInformation(pageIndex, pageSize),
                new InformationCallback(this, pageIndex));
    }

}
