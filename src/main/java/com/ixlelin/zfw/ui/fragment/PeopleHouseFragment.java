package com.ixlelin.zfw.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter.main.PeopleHousePresenter;
import com.ixlelin.zfw.ui.activity.House.SelectCityActivity;
import com.ixlelin.zfw.ui.activity.chat.MessageActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.view.main.PeopleHouseView;
import com.ixlelin.zfw.ui.model.PeopleHouseModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.InformationImageLoader;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.zfw.widget.banner.Banner;
import com.ixlelin.zfw.widget.banner.Transformer;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.util.ArrayList;
import java.util.List;

/**
 * Home list of houses with a banner, an optional video header and a message badge, paged 15 rows
 * at a time and filtered by the chosen zone.
 */
public class PeopleHouseFragment extends BaseFragment implements PeopleHouseView, GruySmoothListView.ISmoothListViewListener {

    Banner banner;
    JCVideoPlayerStandard videoView;
    RelativeLayout closeVideoView;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.ll_select)
    LinearLayout ll_select;
    @Bind(R.id.city)
    TextView city;
    @Bind(R.id.city_pull)
    RelativeLayout city_pull;
    @Bind(R.id.serach_tv)
    TextView serach_tv;
    @Bind(R.id.notify_image)
    ImageView notifyImage;

    private int pageIndex = 1;//当前页
    /**
     * Empty means no zone filter until a city is picked in SelectCityActivity.
     */
    private String zoneId = "";

    /**
     * Static state shared with other screens; handler is replaced each time views are created.
     */
    public static Handler handler;
    public static boolean isScroll = true;
    public static boolean isBannerAutoPlay = true;
    public static boolean isPageVisible = true;

    @Override
    protected BasePresenter createPresenter() {
        return createPeopleHousePresenter();
    }

    protected PeopleHousePresenter createPeopleHousePresenter() {
        return new PeopleHousePresenter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_people_house;
    }

    @Override
    protected void initView(View view) {
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_peoplehouse_head, null);
        banner = (Banner) header.findViewById(R.id.banner);
        videoView = (JCVideoPlayerStandard) header.findViewById(R.id.video_view);
        closeVideoView = (RelativeLayout) header.findViewById(R.id.close_video);
        contentView.addHeaderView(header);
        ((PeopleHousePresenter) presenter).loadHeaderData();
        commonstatusview.showLoading();
        ((PeopleHousePresenter) presenter).loadHousePage("1","15",zoneId);
        // A new handler replaces any earlier one, so senders always reach the latest fragment.
        handler = new RefreshHandler(this);
        closeVideoView.setOnClickListener(new CloseVideoClickListener(this));
    }


    @OnClick({R.id.city, R.id.city_pull, R.id.serach_tv, R.id.container_more})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.city_pull:
            case R.id.city:
                Intent in = new Intent(getActivity(), SelectCityActivity.class);
                // Request code 1 is matched again in onActivityResult.
                startActivityForResult(in, 1);
                break;
            case R.id.container_more:
                // Messages need a login; otherwise login is opened with fromPager so it can return
                // to MainActivity.
                if (MyApplication.getInstance().isLogin()) {
                    intent.setClass(getActivity(), MessageActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        ((PeopleHousePresenter) presenter).loadHousePage("1","15",zoneId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay is stopped only when it is enabled, and page visibility is cleared in every
        // case.
        if (isBannerAutoPlay) {
            banner.stopAutoPlay();
        }
        isPageVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isScroll = true;
        if (MyApplication.getInstance().isLogin()) {
            // When logged out the badge and launcher count are cleared rather than left at a stale
            // value.
            refreshMessageBadge();
        } else {
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(notifyImage,
                    R.mipmap.message_normal)
                    .build());
            ShortcutBadger.removeCount(getActivity());
        }
        // isPageVisible is set true here only when autoplay is enabled.
        if (isBannerAutoPlay) {
            isPageVisible = true;
            banner.startAutoPlay();
        }
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so a failed page is skipped by the next load more.
        pageIndex++;
        ((PeopleHousePresenter) presenter).loadHousePage(String.valueOf(pageIndex),"15",zoneId);
    }

    @Override
    public GruySmoothListView getContentView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public void showBanner(List<PeopleHouseModel.OBJECTBean.BannerListBean> bannerList) {
        List<String> titles = new ArrayList<>();
        List<String> images = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            if (bannerList.get(i) != null) {
                titles.add(bannerList.get(i).getTitle());
                images.add(bannerList.get(i).getImageUrl());
                // Integer.valueOf throws NumberFormatException if a banner type is not a number;
                // null entries are skipped, so the lists can be shorter than bannerList.
                types.add(Integer.valueOf(bannerList.get(i).getType()));
            }
        }
        this.banner.setBannerStyle(6);
        this.banner.setImageLoader(new InformationImageLoader());
        this.banner.setBannerTitles(titles);
        this.banner.setImages(images);
        // The click listener gets the full bannerList, including null entries, so its positions
        // can differ from the filtered titles and images when nulls occur.
        this.banner.setOnBannerListener(new BannerClickListener(this, bannerList));
        this.banner.setBannerAnimation(Transformer.Accordion);
        this.banner.isAutoPlay(true);
        // Switches banner every 3000 ms, that is 3 seconds.
        this.banner.setDelayTime(3000);
        this.banner.setIndicatorGravity(6);
        this.banner.start();
    }

    /**
     * 获取未读的环信消息
     */
    private int getUnreadMessageCount() {
        EMConversation emConversation;
        int number = 0;
        try {
            // Any failure, such as the chat client not being ready, is caught and counts as zero
            // unread.
            emConversation = EMClient.getInstance().chatManager().getConversation("customer", EMConversation.EMConversationType.Chat, true);
            number = emConversation.getUnreadMsgCount();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return number;
    }

    /**
     * 更新通告标记
     */
    void refreshMessageBadge() {
        // The push count is stored per user under "JpushNum" plus the user id, for example
        // "JpushNum42".
        int count = PrefsUtils.INSTANCE.getInt("JpushNum" + PrefsUtils.INSTANCE.get("userId", ""), 0);
        int unReadEmMessageCount = getUnreadMessageCount();
        // Example: 2 unread chat messages plus 3 pushes gives 5 on the launcher badge.
        int hotPoint = unReadEmMessageCount + count;
        if (hotPoint > 0) {
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(notifyImage, R.mipmap.message_notify).build());
            ShortcutBadger.applyCount(getActivity(), hotPoint);
        } else {
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(notifyImage, R.mipmap.message_normal).build());
            ShortcutBadger.removeCount(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and any other request code, so the current filter stays.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            // The new zone reloads from page 1, but pageIndex is not reset here.
            zoneId = data.getStringExtra("zoneId");
            city.setText(data.getStringExtra("city"));
            ((PeopleHousePresenter) presenter).loadHousePage("1","15",zoneId);
        }
    }
}
