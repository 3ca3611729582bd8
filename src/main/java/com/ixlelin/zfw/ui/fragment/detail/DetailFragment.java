/*
 * Fills one page of the house detail pager with investor data from the fragment arguments, so no
 * presenter and no request are involved. initView reads the serialized bean and the code, uses the
 * first image as the video thumbnail, fills the approve list, the price and the text fields, and
 * shows either the video player or the image banner. onPause stops all video players. Both approve
 * views open the same ranking web page for the code.
 */
package com.ixlelin.zfw.ui.fragment.detail;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.CustomViewPager;
import com.ixlelin.zfw.widget.GlideImageLoader;
import com.ixlelin.zfw.widget.approve.ApproveListLayout;
import com.ixlelin.zfw.widget.banner.Banner;
import com.ixlelin.zfw.widget.banner.Transformer;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailFragment extends BaseFragment {
    /**
     * Null when the system recreates the fragment with the no-arg constructor; initView then skips
     * the page registration.
     */
    private CustomViewPager viewPager;

    /**
     * The host's pager is handed in, as the referral pages get theirs; a fragment the system
     * recreates with the no-arg constructor has no pager.
     */
    public DetailFragment(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public DetailFragment() {
    }

    /**
     * Starts empty and is replaced by a fixed-size list from the comma-split image field, so
     * nothing may be added to it later.
     */
    private List<String> imageUrls = new ArrayList<>();
    @Bind(R.id.approve_layout)
    ApproveListLayout approveLayout;
    @Bind(R.id.ll_approve)
    LinearLayout llApprove;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.user_worth)
    TextView userWorth;
    @Bind(R.id.videoView)
    JCVideoPlayerStandard videoView;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_contury)
    TextView userContury;
    @Bind(R.id.user_nation)
    TextView userNation;
    @Bind(R.id.user_dateofbirth)
    TextView userDateofbirth;
    @Bind(R.id.user_work)
    TextView userWork;
    @Bind(R.id.user_graduate)
    TextView userGraduate;
    @Bind(R.id.user_achievement)
    TextView userAchievement;
    @Bind(R.id.user_about)
    TextView userAbout;
    /**
     * Once arguments exist this is never null, because a missing bean is replaced by an empty one.
     */
    private DetailModel.OBJECTBean.InvestorsBean investorsBean;
    /**
     * The house code from the arguments, which onClick puts into the ranking page address.
     */
    private String code;
    @Bind(R.id.user_performance)
    TextView userPerformance;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail;
    }

    @Override
    protected void initView(View rootView) {
        // This registers the root view as page 1 of the host's pager, when there is one.
        if (viewPager != null) viewPager.setObjectForPosition(rootView, 1);
        // Without arguments none of the views below are filled and the banner is never started.
        if (getArguments() != null) {
            investorsBean = (DetailModel.OBJECTBean.InvestorsBean) getArguments().getSerializable("data");
            code = getArguments().getString("code");
            if (investorsBean == null)
                investorsBean = new DetailModel.OBJECTBean.InvestorsBean();
            // The image field holds comma-separated paths; when it is absent, imageUrls stays
            // empty and no thumbnail is loaded.
            if (investorsBean.getInvestorsPcImg() != null)
                imageUrls = Arrays.asList(investorsBean.getInvestorsPcImg().split(","));
            // Only the first path is used, prefixed with the image base address, and the fail
            // image shows while it loads and on error.
            if (imageUrls.size() > 0)
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(videoView.thumbImageView, ApiConstants.baseImageUrl + imageUrls.get(0)).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build());
            // A value made only of commas, such as ",", splits into an empty list because split
            // drops trailing empty strings, and the approve list then stays as it was.
            if (investorsBean.getInvestorsTop3() != null && !"".equals(investorsBean.getInvestorsTop3())) {
                List<String> list = Arrays.asList(investorsBean.getInvestorsTop3().split(","));
                if (list.size() > 0)
                    approveLayout.updateApproveList(Arrays.asList(investorsBean.getInvestorsTop3().split(",")));
            }

            // The raw price is divided by 10000 and shown in units of ten thousand. For example,
            // "123456" becomes "12.35 万元". A non-numeric price is not shown.
            if (investorsBean.getInvestorsPrice() != null && StringUtils.isNumber(investorsBean.getInvestorsPrice()))
                userWorth.setText(Number2(Float.parseFloat(investorsBean.getInvestorsPrice()) / (float) 10000) + " 万元");
            // A non-empty video path shows the player in place of the banner, but the banner is
            // still set up and started below in both cases.
            if (investorsBean.getVideoUrl() != null && !"".equals(investorsBean.getVideoUrl())) {
                videoView.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                // The player gets the image base address plus the video path, with an empty title.
                videoView.setUp(ApiConstants.baseImageUrl + investorsBean.getVideoUrl(), 0, "");
            } else {
                videoView.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
            }
            banner.setBannerStyle(2);
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(imageUrls);
            banner.setBannerAnimation(Transformer.Accordion);
            banner.isAutoPlay(true);
            banner.setDelayTime(3000);
            banner.setIndicatorGravity(6);
            banner.start();

            userName.setText(investorsBean.getInvestorsName());
            userContury.setText(investorsBean.getInvestorsNationality());
            userNation.setText(investorsBean.getInvestorsEthnicity());
            userDateofbirth.setText(investorsBean.getInvestorsBirthday());
            userWork.setText(investorsBean.getInvestorsWork());
            userGraduate.setText(investorsBean.getInvestorsSchool());
            userAchievement.setText(investorsBean.getInvestorsMainAchievements());
            userAbout.setText(investorsBean.getInvestorsDescription());
            userPerformance.setText(investorsBean.getInvestorsTimeScope());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Formats num with at least one integer digit and exactly two decimals: 12.3456 gives "12.35"
     * and 0.5 gives "0.50". A result that reads "NaN" becomes "0.00".
     */
    public String Number2(double num) {
        DecimalFormat df = new DecimalFormat("#0.00");
        String format = df.format(num);
        if ("NaN".equals(format))
            format = "0.00";
        return format;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player, not only this fragment's, so playback stops when the page is
        // left.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Both ids open the same web page with a fixed title. Its address carries the house code and
     * the current time in milliseconds, so each opening builds a different address.
     */
    @OnClick({R.id.ll_approve, R.id.approve_layout})
    public void onClick(View view) {
        Intent roadlineThemeUrl = new Intent();
        switch (view.getId()) {
            case R.id.approve_layout:
                roadlineThemeUrl.putExtra("roadlineThemeUrl", "https://sjs.rankings.example/swiper_rank/html/index.html?code=" + code + "&&time=" + System.currentTimeMillis());
                roadlineThemeUrl.putExtra("roadlineThemeTitle", "时间龙虎榜");
                roadlineThemeUrl.setClass(getActivity(), WebViewActivity.class);
                startActivity(roadlineThemeUrl);
                break;
            case R.id.ll_approve:
                roadlineThemeUrl.putExtra("roadlineThemeUrl", "https://sjs.rankings.example/swiper_rank/html/index.html?code=" + code + "&&time=" + System.currentTimeMillis());
                roadlineThemeUrl.putExtra("roadlineThemeTitle", "时间龙虎榜");
                roadlineThemeUrl.setClass(getActivity(), WebViewActivity.class);
                startActivity(roadlineThemeUrl);
                break;
        }
    }
}
