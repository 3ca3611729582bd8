/*
 * Shows a paged list of DelegateModel entries filtered by a start and end date. initData sets up
 * both date pickers with default dates, wires the pull-to-refresh list and adapter, then asks
 * DelegatePresenter for the first page using the two date texts. Refresh and load-more repeat that
 * request with a reset or increased page number. As a DelegateListView, the activity exposes its
 * list, status view, adapter, data list and date views through getters.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.DelegateAdapter;
import com.ixlelin.zfw.ui.model.DelegateModel;
import com.ixlelin.zfw.ui.presenter.DelegatePresenter;
import com.ixlelin.zfw.ui.view.DelegateListView;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.zfw.widget.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryDelegateActivity extends BaseActivity implements DelegateListView, GruySmoothListView.ISmoothListViewListener {
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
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
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    private TimePickerView startPicker, endPicker;//日历选择器
    long startTimeMillis, endTimeMillis;//开始时间转换成Millis、结束时间转换成Millis
    private DelegateAdapter listAdapter;//委托列表的适配器
    /**
     * The list passed to DelegateAdapter and returned by getDataList.
     */
    List<DelegateModel.LISTBean> mDatas = new ArrayList<>();
    /**
     * Current page: 1 after a refresh, increased by one on each load-more.
     */
    int pageIndex = 1;


    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_delegate;
    }

    @Override
    protected void initData() {
        // initView must run first because it writes the default dates into timeStart and timeEnd,
        // which the first loadOrders call reads.
        initView();
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        listAdapter =new DelegateAdapter(context,mDatas,R.layout.listview_item_trade);
        contentView.setAdapter(listAdapter);
        ((DelegatePresenter) presenter).bindRetryListener();
        // Shows the loading state, then requests page "1". The second argument stays "15" in every
        // request this activity makes.
        commonstatusview.showLoading();
        ((DelegatePresenter) presenter).loadOrders("1","15",timeStart.getText().toString(),timeEnd.getText().toString());
        contentView.setOnItemClickListener(new DelegateItemClickListener(this));
    }
    private void initView() {
        startPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(new Date(System.currentTimeMillis()));
        // The default start is exactly one week before the current moment.
        calendarStart.add(Calendar.WEEK_OF_YEAR, -1);
        Date curDate = calendarStart.getTime();
        // The start picker allows the year before the default start's year through that year.
        startPicker.setRange(calendarStart.get(Calendar.YEAR) - 1, calendarStart.get(Calendar.YEAR));
        startPicker.setTime(curDate);
        startTimeMillis = curDate.getTime();
        timeStart.setText(DateUtils.dateFormat(curDate,"yyyy-MM-dd"));

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(new Date(System.currentTimeMillis()));
        // The default end is one day before now, so the initial window runs from seven days ago to
        // one day ago.
        calendarEnd.add(Calendar.DAY_OF_MONTH, -1);
        Date curDateEnd = calendarEnd.getTime();
        endPicker.setRange(calendarEnd.get(Calendar.YEAR) - 1, calendarEnd.get(Calendar.YEAR));
        endPicker.setTime(curDateEnd);
        endTimeMillis = curDateEnd.getTime();
        timeEnd.setText(DateUtils.dateFormat(curDateEnd,"yyyy-MM-dd"));

        startPicker.setCyclic(false);
        endPicker.setCyclic(false);

        startPicker.setCancelable(true);
        endPicker.setCancelable(true);
        // Both listeners get the default end date, not today, as their reference date.
        startPicker.setOnTimeSelectListener(new StartTimeSelectListener(this, curDateEnd));
        endPicker.setOnTimeSelectListener(new EndTimeSelectListener(this, curDateEnd));
    }

    protected DelegatePresenter buildPresenter() {
        return new DelegatePresenter(context);
    }

    /**
     * Back closes the activity through AppNavigator.pop; the other two ids open the matching date
     * picker.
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

    /**
     * Getters required by DelegateListView. They return the same view and data instances the
     * activity created.
     */
    @Override
    public GruySmoothListView getSmoothListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public DelegateAdapter getAdapter() {
        return listAdapter;
    }

    @Override
    public List<DelegateModel.LISTBean> getDataList() {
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

    @Override
    public void onRefresh() {
        // Refresh requests page "1" with the dates currently shown.
        pageIndex = 1;
        ((DelegatePresenter) presenter).loadOrders("1","15",timeStart.getText().toString(),timeEnd.getText().toString());
    }

    @Override
    public void onLoadMore() {
        // pageIndex is raised before the request, so the first load-more after the initial page
        // asks for page "2".
        pageIndex++;
        ((DelegatePresenter) presenter).loadOrders(String.valueOf(pageIndex),"15",timeStart.getText().toString(),timeEnd.getText().toString());
    }
}
