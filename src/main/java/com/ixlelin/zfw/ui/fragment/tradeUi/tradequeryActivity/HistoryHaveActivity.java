/*
 * Screen listing HaveDelegateModel entries for a chosen date range. initData sets up the
 * refreshable list, adapter and status view and starts the first load; initView builds two date
 * pickers whose selections validate the range and reload page one. The presenter receives this
 * activity as HaveDelegateListView and reads the list, adapter, status view and both date labels
 * through the getters. onRefresh and onLoadMore pass a page number and the labels' text as the
 * query range.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.presenter.HaveDelegatePresenter;
import com.ixlelin.zfw.ui.adapter.HaveDelegateAdapter;
import com.ixlelin.zfw.ui.model.HaveDelegateModel;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.zfw.widget.pickerview.TimePickerView;
import com.ixlelin.zfw.ui.view.HaveDelegateListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryHaveActivity extends BaseActivity implements HaveDelegateListView, GruySmoothListView.ISmoothListViewListener {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.time_start)
    TextView timeStart;
    @Bind(R.id.ll_start)
    LinearLayout llStart;
    @Bind(R.id.time_end)
    TextView timeEnd;
    @Bind(R.id.ll_end)
    LinearLayout llEnd;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * Backing list shared with the adapter and handed to the presenter through getDataList; the
     * adapter is built over this same instance, so the field must not be reassigned.
     */
    private List<HaveDelegateModel.LISTBean> mDatas = new ArrayList<>();
    private HaveDelegateAdapter adapter;


    /**
     * Page last requested; it is reset to 1 on refresh or on a new date and incremented before
     * each load-more request.
     */
    private int currentPage = 1;

    /**
     * Epoch milliseconds of the chosen start and end, used only to compare against new picker
     * selections; the query itself uses the label text.
     */
    long startTime;
    long endTime;

    private TimePickerView startPicker;
    private TimePickerView endPicker;

    @Override
    protected BasePresenter createPresenter() {
        return createHavePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_have;
    }

    @Override
    protected void initData() {

        // initView must run first, because it fills the date labels whose text the first load
        // reads.
        initView();

        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);

        adapter = new HaveDelegateAdapter(context,mDatas,R.layout.listview_item_trade);

        contentView.setAdapter(adapter);

        ((HaveDelegatePresenter) presenter).bindRetryListener();

        // The loading state is shown before the first request starts.
        commonstatusview.showLoading();

        ((HaveDelegatePresenter) presenter).loadDelegates("1", "15", timeStart.getText().toString(), timeEnd.getText().toString());


    }

    private void initView() {
        // 时间选择器
        startPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 控制时间范围
        Calendar calendar1 = Calendar.getInstance();
        // The start defaults to one week before now; for example, on a Wednesday the label shows
        // the previous Wednesday. The picker's year range runs from that date's year minus one to
        // that year.
        calendar1.setTime(new Date(System.currentTimeMillis()));
        calendar1.add(Calendar.WEEK_OF_YEAR, -1);
        Date date1 = calendar1.getTime();
        startPicker.setRange(calendar1.get(Calendar.YEAR) - 1, calendar1.get(Calendar.YEAR));
        startPicker.setTime(date1);
        startTime = date1.getTime();
        timeStart.setText(DateUtils.dateFormat(date1, "yyyy-MM-dd"));

        // The end defaults to one day before now, and date2 also caps both pickers: any selection
        // after date2 is refused.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        final Date date2 = calendar.getTime();
        endPicker.setRange(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.YEAR));
        endPicker.setTime(date2);
        endTime = date2.getTime();
        timeEnd.setText(DateUtils.dateFormat(date2, "yyyy-MM-dd"));

        startPicker.setCyclic(false);
        endPicker.setCyclic(false);
        startPicker.setCancelable(true);
        endPicker.setCancelable(true);

        startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Checks run in order: a start after the stored end is refused, then a start after
                // date2; only accepted dates update startTime, reset paging and reload page one.
                if (endTime < date.getTime()) {
                    ToastUtils.showShort(context, "不能晚于结束时间");
                } else if(date.getTime() <= date2.getTime()) {
                    startTime = date.getTime();
                    currentPage = 1;
                    timeStart.setText(DateUtils.dateFormat(date, "yyyy-MM-dd"));
                    ((HaveDelegatePresenter) presenter).loadDelegates("1", "15", timeStart.getText().toString(), timeEnd.getText().toString());
                }else{
                    ToastUtils.showShort(context,"不能超过今天");
                }
            }
        });

        endPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Mirror of the start check: an end before startTime is refused before the cap
                // against date2 is applied.
                if (startTime > date.getTime()) {
                    ToastUtils.showShort(context, "不能早于起始时间");
                } else if(date.getTime() <= date2.getTime()) {
                    endTime = date.getTime();
                    currentPage = 1;
                    timeEnd.setText(DateUtils.dateFormat(date, "yyyy-MM-dd"));
                    ((HaveDelegatePresenter) presenter).loadDelegates("1", "15", timeStart.getText().toString(), timeEnd.getText().toString());
                }else{
                    ToastUtils.showShort(context,"不能超过今天");
                }
            }
        });
    }

    protected HaveDelegatePresenter createHavePresenter() {
        return new HaveDelegatePresenter(context);
    }


    /**
     * Back pops this screen; the two date containers open their pickers, which act only through
     * their selection callbacks.
     */
    @OnClick({R.id.ll_backimg, R.id.ll_start, R.id.ll_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.ll_start:
                startPicker.show();
                break;
            case R.id.ll_end:
                endPicker.show();
                break;
        }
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
    public HaveDelegateAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List<HaveDelegateModel.LISTBean> getDataList() {
        return mDatas;
    }

    @Override
    public TextView getFirstTextView() {
        return timeStart;
    }

    @Override
    public TextView getSecondTextView() {
        return timeEnd;
    }

    /**
     * Pull-to-refresh reloads page one of the current label range.
     */
    @Override
    public void onRefresh() {
        currentPage = 1;
        ((HaveDelegatePresenter) presenter).loadDelegates("1", "15", timeStart.getText().toString(), timeEnd.getText().toString());
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so after two load-mores from a fresh list the
        // request asks for page "3".
        currentPage++;
        ((HaveDelegatePresenter) presenter).loadDelegates(String.valueOf(currentPage), "15", timeStart.getText().toString(), timeEnd.getText().toString());
    }
}
