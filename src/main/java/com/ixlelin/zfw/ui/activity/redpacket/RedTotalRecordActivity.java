/*
 * Lists the logged-in user's red packet records, either received or sent. initData inflates a
 * header with the user's name and avatar, schedules a StartGrapRedFromRecordRunnable after 300 ms,
 * and requests a summary for the current type. The type field decides which endpoint onRefresh and
 * onLoadMore page through. Each page of 15 goes to a callback together with its page number. The
 * "more" button opens an action sheet whose two entries are handled by ReceivedRedSheetListener
 * and SentRedSheetListener.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.RedDetailAdapter;
import com.ixlelin.zfw.ui.model.RedDetailModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.StatusBarUtil;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

import java.util.ArrayList;
import java.util.List;

public class RedTotalRecordActivity extends BaseActivity implements GruySmoothListView.ISmoothListViewListener {

    /**
     * Last page requested; reset to 1 by onRefresh and advanced by onLoadMore.
     */
    int page = 1;

    /**
     * "2" selects the received records in onRefresh and onLoadMore; any other value selects the
     * sent ones. It is also the argument of the summary request.
     */
    String type = "2";

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    /**
     * Received and sent rows are held in separate lists, each with its own adapter.
     */
    RedDetailAdapter receivedAdapter;
    RedDetailAdapter sentAdapter;
    List<RedDetailModel.LISTBean> receivedList = new ArrayList<>();
    List<RedDetailModel.LISTBean> sentList = new ArrayList<>();
    View headView;
    ImageView redHead;
    TextView redUserName, redOpenedTxt, grayRedNumTxt, grayRedLuckTxt;
    TextView sendRedNum;
    LinearLayout grayLinear;

    /**
     * 设置布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_redtotalrecord;

    }

    @Override
    protected void initData() {

        // Matches the default type "2", the received records.
        title.setText("收到的红包");

        AppUtils.runOnUIDelayed(new StartGrapRedFromRecordRunnable(RedTotalRecordActivity.this), 300);
        //设置刷新监听
        contentView.setRefreshEnable(false);
        // Only load-more is enabled; pull-to-refresh is off.
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(RedTotalRecordActivity.this);

        // Inflated without a parent, so the layout_ attributes on the header's root element are
        // not applied.
        headView = LayoutInflater.from(RedTotalRecordActivity.this).inflate(R.layout.listview_item_redrecord_head, null);

        redHead = (ImageView) headView.findViewById(R.id.red_head);
        redUserName = (TextView) headView.findViewById(R.id.red_user_name);
        redOpenedTxt = (TextView) headView.findViewById(R.id.red_opened_txt);
        grayRedNumTxt = (TextView) headView.findViewById(R.id.gray_red_num);
        grayRedLuckTxt = (TextView) headView.findViewById(R.id.gray_red_lucknum);
        sendRedNum = (TextView) headView.findViewById(R.id.send_red_num);
        grayLinear = (LinearLayout) headView.findViewById(R.id.my_gray_linear);

        // Expects a login model with its OBJECT present; without one, this chain throws before the
        // avatar is requested and the summary is loaded.
        redUserName.setText(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());

        // The avatar path is appended to baseImageUrl. The same default head image is shown while
        // loading and on error, and the result is rounded.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(redHead, ApiConstants.baseImageUrl + MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar()).
                placeholder(R.mipmap.no_default_head_img).
                error(R.mipmap.no_default_head_img).
                transformation(new GlideRoundTransform(RedTotalRecordActivity.this, 1)).
                build());

        loadSummary();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.container_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.container_more:
                // The two entries offer received and sent red packets, each with its own listener
                // that holds this activity.
                new ActionSheetDialog(RedTotalRecordActivity.this).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("我收到的红包", ActionSheetDialog.SheetItemColor.Blue,
                                new ReceivedRedSheetListener(RedTotalRecordActivity.this))
                        .addSheetItem("我发出的红包", ActionSheetDialog.SheetItemColor.Blue,
                                new SentRedSheetListener(RedTotalRecordActivity.this))
                        .show();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The literal is compared first, so a null type falls to the sent branch instead of
        // throwing.
        if ("2".equals(type)) {
            loadReceivedRecords(String.valueOf(page));
        } else {
            loadSentRecords(String.valueOf(page));
        }
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request: with type "2" and page 1, the first load-more calls
        // loadReceivedRecords("2").
        page++;
        if ("2".equals(type)) {
            loadReceivedRecords(String.valueOf(page));
        } else {
            loadSentRecords(String.valueOf(page));
        }
    }

    public void loadSentRecords(String pageNum) {
        // Page size is fixed at "15"; pageNum goes to the callback along with the activity.
        addSubscription(ApiService2.mainService.getSentRedRecords(pageNum, "15"), new SentRecordCallback(RedTotalRecordActivity.this, pageNum));
    }

    public void loadReceivedRecords(String pageNum) {
        // Same page size and shape as the sent request, on the received endpoint with
        // ReceivedRecordCallback.
        addSubscription(ApiService2.mainService.getReceivedRedRecords(pageNum, "15"), new ReceivedRecordCallback(RedTotalRecordActivity.this, pageNum));
    }

    final void loadSummary() {
        // Uses type as it is at call time; after type changes, this must run again for the summary
        // to match.
        addSubscription(ApiService2.mainService.getRedRecordSummary(type), new RedRecordCallback(RedTotalRecordActivity.this));
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    protected void setStatusBar() {
        // Same red status bar as the detail screen.
        StatusBarUtil.setColorNoTranslucent(RedTotalRecordActivity.this, getResources().getColor(R.color.red_text1));
    }
}
