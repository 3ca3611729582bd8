/*
 * Shows the presale detail screen of one house, identified by the code and name extras. initData
 * reads the extras and sets up the comment list. Every onResume then re-requests the house detail
 * and up to 100 comments, and the two callbacks are given this activity. The map view's lifecycle
 * is forwarded from the activity's. Clicks share a single intent carrying name and code, which
 * either goes to the quote screen at the fixed price, to login, to the comment screens, or to the
 * share sheet.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.adapter.DetailsCommentListAdapter;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.widget.CountDown.SecondDownTimerView;
import com.ixlelin.zfw.widget.ListViewForScrollView;
import com.ixlelin.zfw.widget.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Presale detail of a house (extras code, name and, for a delisted house, status "5"): photos,
 * map, fixed price, the countdown to the sale, the house facts and its comments.
 */
public class PreDetailActivity extends BaseActivity {

    @Bind(R.id.tv_pre_detail_title)
    TextView titleText;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.ll_time_view)
    LinearLayout linearTimeView;
    @Bind(R.id.countdown_time_view)
    SecondDownTimerView timeView;
    @Bind(R.id.tv_details_buy)
    TextView details_buy_tv;
    @Bind(R.id.tv_details_delist)
    TextView details_delist_tv;
    @Bind(R.id.ll_house_intro)
    LinearLayout linear_house_intro;
    @Bind(R.id.tv_house_description)
    TextView houseDescription;
    @Bind(R.id.ll_down)
    LinearLayout linear_down;
    @Bind(R.id.ll_house_intro2)
    LinearLayout linear_house_intro2;
    @Bind(R.id.tv_house_description2)
    TextView house_description2;
    @Bind(R.id.ll_up)
    LinearLayout linear_up;
    @Bind(R.id.tv_house_more)
    TextView houseMore;
    @Bind(R.id.tv_house_address)
    TextView houseAddress;
    @Bind(R.id.tv_house_post_price)
    TextView housePostPrice;
    @Bind(R.id.tv_house_now_price)
    TextView houseNowPrcie;
    @Bind(R.id.tv_house_increase_point)
    TextView houseIncreasePoint;
    @Bind(R.id.tv_house_permeter_price)
    TextView house_PermeterPrice;
    @Bind(R.id.tv_house_post_time)
    TextView housePostTime;
    @Bind(R.id.tv_house_post_days)
    TextView housePostDays;
    @Bind(R.id.tv_house_layout)
    TextView houseLayout;
    @Bind(R.id.tv_house_floor)
    TextView houseFloor;
    @Bind(R.id.tv_house_years)
    TextView houseYears;
    @Bind(R.id.tv_house_use)
    TextView houseUse;
    @Bind(R.id.tv_house_right_type)
    TextView houseRightType;
    @Bind(R.id.tv_house_goodness)
    TextView houseGoodness;
    @Bind(R.id.tv_house_decoration)
    TextView houseDecoration;
    @Bind(R.id.tv_house_building_type)
    TextView houseBuildingType;
    @Bind(R.id.tv_house_has_elevator)
    TextView houseHasElevator;
    @Bind(R.id.lv_comment_list)
    ListViewForScrollView commentList;

    /**
     * Starts out null. Nothing in this class assigns it.
     */
    BaiduMap baiduMap;
    /** The map is set up once, on the first detail answer. */
    boolean isFirstLoad = true;
    /**
     * Both lists start empty, and nothing in this class fills them.
     */
    List<String> imageUrls = new ArrayList<>();
    List<CommentModel.LISTBean> comments = new ArrayList<>();
    DetailsCommentListAdapter commentAdapter;

    /**
     * These default to "" so that a missing extra never leaves a null for the title, the requests
     * or the share link.
     */
    String code = "";
    String name = "";
    String status = "";
    /** The fixed presale price. */
    String price = "";
    /** The first photo, shared with the link. */
    String shareText = "";
    String shareDescription = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra keeps the default of "".
        if (intent.getStringExtra("code") != null) {
            code = intent.getStringExtra("code");
        }
        if (intent.getStringExtra("name") != null) {
            name = intent.getStringExtra("name");
        }
        if (intent.getStringExtra("status") != null) {
            status = intent.getStringExtra("status");
        }
        // For example, name "古城·四合院" and code "100002" give "古城·四合院(100002)". With no extras the
        // title is just "()".
        titleText.setText(name + "(" + code + ")");
        // The adapter is created once here, before any comment request runs in onResume.
        commentAdapter = new DetailsCommentListAdapter(this);
        commentList.setAdapter(commentAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is told about resume, pause and destroy so it can follow the activity's
        // lifecycle.
        mMapView.onResume();
        // With an empty code no request is made and the page keeps its empty views. Because the
        // requests run on every resume, the detail and comments are reloaded after returning from
        // login or from writing a comment.
        if (!StringUtils.isEmpty(code)) {
            addSubscription(ApiService2.mainService.getInvestorDetail(code), new PreDetailDetailCallback(this));
            // Fetches comment page "1" with a page size of "100".
            addSubscription(ApiService2.mainService.getCommentList(code, "1", "100"), new PreDetailCommentCallback(this));
        }
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.ll_backimg, R.id.rl_pre_detail_share, R.id.tv_details_buy, R.id.tv_comment_more, R.id.tv_comment_write})
    public void onClick(View view) {
        // Name and code go on every click's intent, so the comment helpers and the quote and login
        // screens all receive them.
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.rl_pre_detail_share:
                share();
                break;
            case R.id.tv_details_buy:
                // The presale is bought at the fixed price on the quote screen.
                if (MyApplication.getInstance().isLogin()) {
                    // price is still "" if the user taps before the detail answer has set it.
                    intent.putExtra("mPresell", 2);
                    intent.putExtra("investorsFixPrice", price);
                    intent.setClass(this, DetailsActivity.class);
                } else {
                    // A user who is not logged in goes to the login screen with this class's name
                    // as the extra instead of buying.
                    intent.putExtra("fromPager", PreDetailActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_comment_more:
                // Both comment actions are handed to HousePageSteps along with the shared intent.
                HousePageSteps.showComments(this, intent);
                break;
            case R.id.tv_comment_write:
                HousePageSteps.writeComment(this, intent, PreDetailActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The link is built from the house code. The share listener receives the first photo and the
     * name, and the sheet shows shareDescription.
     */
    private void share() {
        String url = HousePageSteps.briefUrl(code);
        HousePageSteps.share(this, name, shareDescription, new PreDetailShareListener(this, shareText, url, name));
    }
}
