/*
 * Shows the fast-booking page of one house, identified by the code and name extras. The booking
 * data is requested once, in initData. Comments are re-requested on every resume, and the map view
 * follows the activity's lifecycle. Fields such as the price, the photo and the facility list are
 * package-visible, and the callbacks are handed this activity. A click builds a single intent with
 * name and code and uses it for facilities, comments, sharing or the booking choice.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.House.HouseFacilitiesActivity;
import com.ixlelin.zfw.ui.activity.main.HousePageSteps;
import com.ixlelin.zfw.ui.adapter.DetailsCommentListAdapter;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.widget.ListViewForScrollView;
import com.ixlelin.zfw.widget.banner.Banner;
import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Fast-booking page of a house (extras code and name): photos, map, booking price, description,
 * facilities, the prices on other platforms and the comments. Booking offers paying the price
 * (order type "0") or using the days held (order type "1"), both on WriteOrderActivity.
 */
public class QuickBookingActivity extends BaseActivity {

    @Bind(R.id.tv_quick_title)
    TextView titleText;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.tv_house_address)
    TextView houseAddress;
    @Bind(R.id.tv_quick_price)
    TextView price;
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
    @Bind(R.id.house_type)
    TextView house_type;
    @Bind(R.id.house_intro)
    TextView house_intro;
    @Bind(R.id.house_type2)
    TextView house_type2;
    @Bind(R.id.house_intro2)
    TextView house_intro2;
    @Bind(R.id.house_type3)
    TextView house_type3;
    @Bind(R.id.house_intro3)
    TextView house_intro3;
    @Bind(R.id.least_book_day)
    TextView leastBookDay;
    @Bind(R.id.facilities1)
    ImageView facilities1;
    @Bind(R.id.facilities2)
    ImageView facilities2;
    @Bind(R.id.facilities3)
    ImageView facilities3;
    @Bind(R.id.facilities4)
    ImageView facilities4;
    @Bind(R.id.facilities5)
    TextView facilities5;
    @Bind(R.id.pingtai_linear)
    LinearLayout pingtai_linear;
    @Bind(R.id.lv_comment_list)
    ListViewForScrollView commentListView;

    /**
     * These default to "" so that missing extras never produce nulls in the title, the requests or
     * the intents.
     */
    String code = "";
    String name = "";
    /** The booking price, passed on to the booking form. */
    String currentPrice = "";
    /** The first photo, passed on to the booking form and shared with the link. */
    String checkInImg = "";
    String houseDescriptionText = "";
    /** Facilities as "icon-name" entries separated by commas. */
    String houseDevice = "";
    /**
     * This starts empty, and nothing in this class adds to it.
     */
    List<String> imageList = new ArrayList<>();
    /** The map is set up once, on the first answer. */
    boolean firstMapLoad = true;
    BaiduMap baiduMap;
    /**
     * Stays 0 unless set elsewhere. This class never changes it.
     */
    int leastBookDays = 0;
    List<CommentModel.LISTBean> commentList = new ArrayList<>();
    DetailsCommentListAdapter commentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_booking;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // A missing extra keeps the default of "".
        if (getIntent().getStringExtra("code") != null) {
            code = getIntent().getStringExtra("code");
        }
        if (getIntent().getStringExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }
        // Unlike the presale page, the title here is the name alone, without the code.
        titleText.setText(name);
        // The adapter is set before any comment request, because onResume runs after initData.
        commentAdapter = new DetailsCommentListAdapter(this);
        commentListView.setAdapter(commentAdapter);
        // The platform rows are added on each answer, so the page is fetched once.
        addSubscription(ApiService2.mainService.getBookingParame(code), new BookingInfoCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Comments reload on return, e.g. from writing one.
        addSubscription(ApiService2.mainService.getCommentList(code, "1", "100"), new CommentsCallback(this));
        // Forwarding onResume, onPause and onDestroy lets the MapView follow the activity's
        // lifecycle.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.ll_backimg, R.id.rl_quick_share, R.id.ll_facilities, R.id.tv_comment_more,
            R.id.tv_comment_write, R.id.tv_quick_booking})
    public void onClick(View view) {
        // Every click's intent carries the name and code, whether it ends at facilities, at the
        // comment screens, or goes unused.
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.rl_quick_share:
                share();
                break;
            case R.id.ll_facilities:
                // While houseDevice is empty, for example before the booking answer or when the
                // house lists no facilities, the click does nothing.
                if (!StringUtils.isEmpty(houseDevice)) {
                    intent.putExtra("house_facilities", houseDevice);
                    intent.setClass(this, HouseFacilitiesActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_comment_more:
                HousePageSteps.showComments(this, intent);
                break;
            case R.id.tv_comment_write:
                HousePageSteps.writeComment(this, intent, QuickBookingActivity.class);
                break;
            case R.id.tv_quick_booking:
                // The sheet offers paying or using held days. Each listener receives this
                // activity, and touching outside the sheet dismisses it.
                new ActionSheetDialog(this).builder().setTitle("请选择预订方式")
                        .setCancelable(true).setCanceledOnTouchOutside(true)
                        .addSheetItem("支付金额预订", ActionSheetDialog.SheetItemColor.Blue, new DailyOrderSheetListener(this))
                        .addSheetItem("使用持有天数预订", ActionSheetDialog.SheetItemColor.Blue, new HourlyOrderSheetListener(this))
                        .show();
                break;
            default:
                break;
        }
    }

    private void share() {
        // The share link comes from the code. checkInImg is the picture and houseDescriptionText
        // is the text shown in the sheet.
        String url = HousePageSteps.briefUrl(code);
        HousePageSteps.share(this, name, houseDescriptionText, new ShareContentListener(this, checkInImg, url, name));
    }
}
