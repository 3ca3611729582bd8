/*
 * Shows one red packet's detail, identified by the "red_id" extra. initData reads that id,
 * schedules a StartGrapRedRunnable for 300 ms later, sets the list up for load-more only, and
 * requests the packet detail through RedDetailHeadCallback. Further pages of the grab list come
 * from getRedGrabList in pages of 15. Each page is handled by a RedDetailListCallback that is
 * given the page number it asked for. The back button pops this screen and the record link opens
 * RedTotalRecordActivity.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.RedDetailAdapter;
import com.ixlelin.zfw.ui.model.RedDetailModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.StatusBarUtil;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

import java.util.ArrayList;
import java.util.List;

public class RedDetailActivity extends BaseActivity implements GruySmoothListView.ISmoothListViewListener {

    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.is_show_txt)
    TextView isShowTxt;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.to_red_record)
    TextView toRedRecord;
    RedDetailAdapter adapter;
    TextView redTotalNum, redNote, redUserName, redOvertimeTxt, stokeName, redOpenedTxt;
    TextView toChicanTxt;
    RelativeLayout openRelative;
    /**
     * Last page requested; it starts at 1, so the first load-more asks for page 2.
     */
    int page = 1;
    List<RedDetailModel.LISTBean> redList = new ArrayList<>();
    /**
     * Stays "" when there is no intent; if the intent lacks the extra, getStringExtra returns null
     * and that null is sent in every request.
     */
    private String redId = "";
    View headView;
    ImageView redHead;
    /**
     * The packet's state from getRedDetail: "1" open, "2" all taken, "3" expired.
     */
    String status = "";

    @Override
    protected void initData() {
            if (getIntent() != null) {
                redId = getIntent().getStringExtra("red_id");
            }

            // Posted on the UI thread with a 300 ms delay, so it runs after initData has finished
            // the list setup and started the detail request.
            AppUtils.runOnUIDelayed(new StartGrapRedRunnable(RedDetailActivity.this), 300);
            //设置刷新监听
            contentView.setRefreshEnable(false);
            contentView.setLoadMoreEnable(true);
            contentView.setSmoothListViewListener(RedDetailActivity.this);
            loadDetail();
    }

    /**
     * Only forwards to super. redId is read solely in initData, so a new intent delivered to a
     * running instance does not change which packet is shown.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void loadDetail() {
        addSubscription(ApiService2.mainService.getRedDetail(redId), new RedDetailHeadCallback(RedDetailActivity.this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onRefresh() {
        // Resets the counter and asks for page "1" again, passing the literal rather than the
        // field.
        page = 1;
        sendRequest("1");
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request: with page at 3, the next call sends "4".
        page++;
        sendRequest(String.valueOf(page));

    }

    public void sendRequest(String pageNum) {
        // Page size is fixed at "15"; the page number string is also handed to the callback along
        // with the activity.
        addSubscription(ApiService2.mainService.getRedGrabList(redId, pageNum, "15"), new RedDetailListCallback(RedDetailActivity.this, pageNum));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reddetail;
    }

    @OnClick({R.id.ll_backimg, R.id.to_red_record})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Back goes through AppNavigator rather than finish().
                AppNavigator.pop(this);
                break;
            case R.id.to_red_record:
                intent = new Intent();
                // Opens the record screen with no extras; that screen loads the logged-in user's
                // records itself.
                intent.setClass(this, RedTotalRecordActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(RedDetailActivity.this, getResources().getColor(R.color.red_text1));
    }
}
