/*
 * Shows one listing's market and property details and drives its buy, transfer and vote panels.
 * initData styles the minute line and volume charts, the candle, amount and count charts, wires
 * listeners and reads the intent extras. onResume then requests balance, prices, detail data and
 * comments, and the DetailView callbacks fill charts, order-book tables, the trade list, house
 * facts, banner and map. closePrice, set in showBaseInformation, is the reference that minute
 * ratios, price colours and table adapters read. The order panel shares tradeMode, presellType,
 * currentPrice, timeText and the limit prices among the click handlers, text watchers and
 * validateOrder.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.onekeyshare.ShareDialog;
import com.ixlelin.zfw.ui.activity.House.BaiduMapContainer;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.RechargeActivity;
import com.ixlelin.zfw.ui.activity.offlinebooking.WriteOrderActivity;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.adapter.BuyAndSellAdapter;
import com.ixlelin.zfw.ui.adapter.BuyFiveAdapter;
import com.ixlelin.zfw.ui.adapter.DetailsCommentListAdapter;
import com.ixlelin.zfw.ui.adapter.SellSilverAdapter;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.ui.model.RefreshPriceModel;
import com.ixlelin.zfw.ui.presenter.DetailPresenter;
import com.ixlelin.zfw.ui.view.DetailView;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.GlideImageLoader;
import com.ixlelin.zfw.widget.ListViewForScrollView;
import com.ixlelin.zfw.widget.PullToRefreshLayout;
import com.ixlelin.zfw.widget.PullableScrollView;
import com.ixlelin.zfw.widget.WaveView;
import com.ixlelin.zfw.widget.banner.Banner;
import com.ixlelin.zfw.widget.banner.Transformer;
import com.ixlelin.zfw.widget.chart.CoupleChartGestureListener;
import com.ixlelin.zfw.widget.chart.MyBarChart;
import com.ixlelin.zfw.widget.chart.MyLeftMarkerView;
import com.ixlelin.zfw.widget.chart.MyLineChartLand;
import com.ixlelin.zfw.widget.chart.MyRightMarkerView;
import com.ixlelin.zfw.widget.chart.MyXAxis;
import com.ixlelin.zfw.widget.chart.MyXMarkerView;
import com.ixlelin.zfw.widget.chart.MyYAxis;
import com.ixlelin.zfw.widget.chart.kline.KBarChart;
import com.ixlelin.zfw.widget.chart.kline.KXMarkerView;
import com.ixlelin.zfw.widget.chart.kline.MyCandleStickChart;
import com.ixlelin.zfw.widget.chart.kline.MyMarkerView;
import com.ixlelin.zfw.widget.dialog.ChatDetailDialog;
import com.ixlelin.zfw.widget.dialog.CustomDialog;
import com.ixlelin.zfw.widget.dialogviewpager.StepDialog;
import com.ixlelin.zfw.widget.dialogviewpager.ZoomOutPageTransformer;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import com.umeng.analytics.MobclickAgent;

/**
 * Implements the DetailView callbacks on top of BaseActivity, whose hooks here supply the
 * presenter, the layout id and the setup step. Many fields are package-private or static. The
 * listener and callback objects built with this activity are referenced without imports, so they
 * sit in this package and can read and write those fields directly.
 */
public class DetailsActivity extends BaseActivity implements DetailView {

    /**
     * Passed to the recharge screen as the "balance" extra when a buy needs a top-up; nothing in
     * this class's own methods assigns it.
     */
    float balance;
    /**
     * Cleared on the first showInvestors call that has data, so the marker, info window and map
     * click listener are added only once even though detail data is reloaded on every resume and
     * refresh.
     */
    private boolean firstMapLoad = true;
    /**
     * Created in initData and bound to comment_list; showComments skips the update while it is
     * still null.
     */
    private DetailsCommentListAdapter commentAdapter;
    List<CommentModel.LISTBean> commentList = new ArrayList<>();

    /**
     * Returns the result of newDetailPresenter, so the presenter is a DetailPresenter unless that
     * factory is overridden. The (DetailPresenter) casts on presenter throughout this class depend
     * on that.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    /**
     * This callback runs only when the activity handles orientation changes itself; otherwise
     * Android recreates it. Turning to landscape opens LandSpaceDetailActivity with the same name,
     * code and stats extras, and this screen stays underneath on the back stack.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Intent intent = new Intent();
            intent.putExtra("name", mName);
            intent.putExtra("code", stockCode);
            intent.putExtra("stats", stats);
            intent.setClass(this, LandSpaceDetailActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Setup runs in a fixed order. Views are styled and listeners attached first, then the intent
     * extras decide between normal and presale mode, and only then are the text watchers added,
     * because addInputWatchers reads presellType. Data itself arrives later, from the requests
     * issued in onResume.
     */
    @Override
    protected void initData() {
        commentAdapter = new DetailsCommentListAdapter(DetailsActivity.this);
        comment_list.setAdapter(commentAdapter);
        // FULL_USER lets the sensor rotate the screen, which is what makes onConfigurationChanged
        // see landscape and open the wide chart screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        // The pay/transfer button starts greyed out and not clickable; only the ll_buy_check
        // toggle enables it.
        buyConfim.setClickable(false);
        buyConfim.setTextColor(getResources().getColor(R.color.white));
        buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
        // Both setupKBarStyle and setupKBarNumStyle assign kbarXAxis and kbarYAxis, and the count
        // chart's setup runs second, so after initData those two fields refer to detailKbar_num's
        // axes.
        initRadioGroups();
        setupDetailChart();
        setupBarChart();
        setChartListeners();
        setupKBarStyle();
        setupKBarNumStyle();
        setupKChartListeners();
        setupKChartStyle();
        // The stored flag defaults to "0". It is written as "1" before the tips dialog opens, so
        // the three-page tip dialog is shown at most once while the preference survives.
        if ("0".equals(PrefsUtils.INSTANCE.get("isDetail", "0"))) {
            PrefsUtils.INSTANCE.put("isDetail", "1");
            StepDialog.getInstance()
                    .setImages(new int[]{R.mipmap.tip_01, R.mipmap.tip_02, R.mipmap.tip_03})
                    .setPageTransformer(new ZoomOutPageTransformer())
                    .show(getFragmentManager());
        }
        // The name extra must be present, because mName.contains is called without a null check.
        // The other string extras may be null, and mPresell defaults to 0 when absent.
        if (getIntent() != null) {
            stockCode = getIntent().getStringExtra("code");
            mName = getIntent().getStringExtra("name");
            stats = getIntent().getStringExtra("stats");
            pushFlag = getIntent().getStringExtra("jpush");
            presellType = getIntent().getIntExtra("mPresell", 0);
            investorsFixPrice = getIntent().getStringExtra("investorsFixPrice");
            // Cuts the name at the first ASCII "(" or, only when none is present, at the first
            // full-width "（". For example "Lakeside Suite(A-12)" becomes "Lakeside Suite"; a name
            // with neither bracket is kept whole.
            if (mName.contains("(")) {
                mName = mName.substring(0, mName.indexOf("("));
            } else if (mName.contains("（")) {
                mName = mName.substring(0, mName.indexOf("（"));
            }
            fanName.setText(mName);
        }
        // presellType 2 is presale mode. Booking, transfer and vote entries and the live price
        // rows are hidden, and the fixed price is shown as plain text. That price is also copied
        // into the price field and into currentPrice, which the price buttons and the order
        // summary read. loadFixedPrice then asks the server how many units can be bought at that
        // price.
        if (presellType == 2) {
            relative_booking.setVisibility(View.GONE);
            relative_sell.setVisibility(View.GONE);
            relative_vote.setVisibility(View.GONE);
            text_price.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.GONE);
            ll_up_down.setVisibility(View.GONE);
            currentPrice = investorsFixPrice;
            text_price.setText(investorsFixPrice + getString(R.string.house_per_day));
            price.setText(investorsFixPrice);
            loadFixedPrice(investorsFixPrice);
        }
        // Placed after presellType is settled, because in presale mode the price watcher is not
        // attached.
        addInputWatchers();
        // Static, so code outside this instance can reach it; each initData replaces it with a
        // handler built around the newest activity instance.
        handler = new DetailsHandler(this);
    }

    /**
     * The minute line chart and the volume chart each get a CoupleChartGestureListener that names
     * the other as its partner, in both directions, so a gesture started on either chart is handed
     * to the other. Value-selection listeners differ per chart, and the trade list gets its own
     * touch listener.
     */
    private void setChartListeners() {
        detailsTradeList.setOnTouchListener(new TradeListTouchListener(this));
        detailChart.setOnChartValueSelectedListener(new MinuteChartValueListener(this));
        barChart.setOnChartValueSelectedListener(new ChartSelectionListener(this));
        detailChart.setOnChartGestureListener(new CoupleChartGestureListener(detailChart, new Chart[]{barChart}));
        barChart.setOnChartGestureListener(new CoupleChartGestureListener(barChart, new Chart[]{detailChart}));
    }

    /**
     * Listeners are attached before topGroup's first button is checked. If that button was not
     * already checked in the layout, checking it fires KlineTabListener for the initial tab.
     */
    private void initRadioGroups() {
        refreshView.setOnRefreshListener(new DetailsRefreshListener(this));
        group.setOnCheckedChangeListener(new TradeTabListener(this));
        topGroup.setOnCheckedChangeListener(new KlineTabListener(this));
        RadioButton radioButton2 = (RadioButton) topGroup.getChildAt(0);
        radioButton2.setChecked(true);
    }

    /**
     * Styles the volume chart drawn under the minute chart. Borders, grid colour and label size
     * match the line chart, and the right axis draws nothing. X labels are off because the line
     * chart above carries the time labels.
     */
    private void setupBarChart() {
        barChart.setDrawBorders(true);
        barChart.setBorderWidth(0.5f);
        barChart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        barChart.setDescription("");
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        // With Y scaling off, pinching only zooms along X, the same restriction the minute chart
        // uses, so the two coupled charts zoom the same dimension.
        barChart.setScaleYEnabled(false);
        barChart.setNoDataText("");
        barChart.getLegend().setEnabled(false);
        barChart.setLogEnabled(false);
        barXAxis = barChart.getXAxis();
        barXAxis.setDrawLabels(false);
        barXAxis.setDrawGridLines(true);
        barXAxis.setDrawAxisLine(false);
        barXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        barLeftAxis = barChart.getAxisLeft();
        // Volume is never negative, so the axis is pinned at 0 and setShowOnlyMinMax leaves only
        // the bottom and top labels.
        barLeftAxis.setAxisMinValue(0f);
        barLeftAxis.setDrawGridLines(false);
        barLeftAxis.setDrawAxisLine(false);
        barLeftAxis.setDrawLabels(true);
        barLeftAxis.setShowOnlyMinMax(true);
        barLeftAxis.setTextSize(7);
        barLeftAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        barLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        barChart.getAxisRight().setDrawLabels(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.animateXY(2000, 2000);
    }

    /**
     * Styles the minute chart. The left axis shows prices through DecimalValueFormatter and the
     * right axis shows change ratios through PercentValueFormatter. The line data set is bound to
     * the right axis in showMinitePriceList, so plotted values are ratios and the left axis is a
     * price view of the same scale.
     */
    private void setupDetailChart() {
        detailChart.setDrawBorders(true);
        detailChart.setBorderWidth(0.5f);
        detailChart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        detailChart.setDescription("");
        detailChart.setTouchEnabled(true);
        detailChart.setDragEnabled(true);
        detailChart.setScaleEnabled(true);
        detailChart.setScaleYEnabled(false);
        detailChart.setNoDataText("");
        detailChart.getLegend().setEnabled(false);
        detailChart.setLogEnabled(false);
        detailXAxis = detailChart.getXAxis();
        detailXAxis.setEnabled(true);
        detailXAxis.setDrawAxisLine(false);
        detailXAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine));
        detailXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        detailXAxis.setDrawGridLines(true);
        detailXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        detailXAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        detailXAxis.setTextSize(8f);
        detailLeftAxis = detailChart.getAxisLeft();
        // The true flag forces exactly five evenly spaced labels instead of letting the library
        // choose round steps.
        detailLeftAxis.setLabelCount(5, true);
        detailLeftAxis.setDrawLabels(true);
        detailLeftAxis.setDrawAxisLine(false);
        detailLeftAxis.setEnabled(true);
        detailLeftAxis.setDrawGridLines(true);
        detailLeftAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine));
        detailLeftAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        detailLeftAxis.setTextSize(7);
        detailLeftAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        detailLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        detailLeftAxis.setValueFormatter(new DecimalValueFormatter(this));
        detailChart.getAxisRight().setEnabled(true);
        detailRightAxis = detailChart.getAxisRight();
        detailRightAxis.setLabelCount(5, true);
        detailRightAxis.setDrawLabels(true);
        detailRightAxis.setValueFormatter(new PercentValueFormatter(this));
        // Ratios below the reference price are negative, so the right axis must be free to extend
        // below zero.
        detailRightAxis.setStartAtZero(false);
        detailRightAxis.setDrawGridLines(false);
        detailRightAxis.setDrawAxisLine(false);
        detailRightAxis.setTextSize(7);
        detailRightAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        detailRightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        detailChart.animateXY(2000, 2000);
    }

    /**
     * Colours a figure by comparing it with a reference value: above is red_text, below is green,
     * and equal is white. For example 10.5 against a reference of 10.0 turns red, and 9.8 turns
     * green.
     */
    private void setPriceColor(float updateBackground, float beginCloseAsa, TextView upDownTextView) {
        if (updateBackground > beginCloseAsa) {

            upDownTextView.setTextColor(this.getResources().getColor(
                    R.color.red_text));

        } else if (updateBackground < beginCloseAsa) {
            upDownTextView.setTextColor(this.getResources().getColor(
                    R.color.green));
        } else {
            upDownTextView.setTextColor(this.getResources()
                    .getColor(R.color.white));
        }
    }

    /**
     * Value-selection listeners are set on all three K-line charts, and each chart gets its own
     * KChartTouchListener instance. Gesture coupling links only the candle chart and the amount
     * bar chart; the count bar chart is in neither partner array, so its gestures are not passed
     * on and it does not follow the other two.
     */
    private void setupKChartListeners() {
        detailKbar.setOnChartValueSelectedListener(new DetailsChartSelectionListener(this));
        detailKbar_num.setOnChartValueSelectedListener(new KBarNumValueListener(this));
        detailKchart.setOnChartValueSelectedListener(new KChartValueListener(this));
        detailKchart.setOnTouchListener(new KChartTouchListener(this));
        detailKbar.setOnTouchListener(new KChartTouchListener(this));
        detailKbar_num.setOnTouchListener(new KChartTouchListener(this));
        detailKchart.setOnChartGestureListener(new CoupleChartGestureListener(detailKchart, new Chart[]{detailKbar}));
        detailKbar.setOnChartGestureListener(new CoupleChartGestureListener(detailKbar, new Chart[]{detailKchart}));
    }

    /**
     * Styles the candle chart. Only the left axis is used, formatted by KChartAxisFormatter, and
     * the right axis is disabled. Auto min/max scaling lets the Y range follow the candles
     * currently on screen while scrolling.
     */
    private void setupKChartStyle() {
        detailKchart.setDrawBorders(true);
        detailKchart.setBorderWidth(0.5f);
        detailKchart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        detailKchart.setDescription("");
        detailKchart.setTouchEnabled(true);
        detailKchart.setDragEnabled(true);
        detailKchart.setScaleEnabled(true);
        detailKchart.setScaleYEnabled(false);
        detailKchart.setNoDataText("");
        detailKchart.getLegend().setEnabled(false);
        detailKchart.setLogEnabled(false);
        kchartXAxis = detailKchart.getXAxis();
        kchartXAxis.setEnabled(true);
        kchartXAxis.setDrawAxisLine(false);
        kchartXAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine));
        kchartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        kchartXAxis.setDrawGridLines(true);
        kchartXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        kchartXAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        kchartXAxis.setTextSize(6);
        kchartYAxis = detailKchart.getAxisLeft();
        kchartYAxis.setLabelCount(5, true);
        kchartYAxis.setDrawLabels(true);
        kchartYAxis.setDrawAxisLine(false);
        kchartYAxis.setStartAtZero(true);
        kchartYAxis.setEnabled(true);
        kchartYAxis.setDrawGridLines(true);
        kchartYAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine));
        kchartYAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        kchartYAxis.setTextSize(7);
        kchartYAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        kchartYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        kchartYAxis.setValueFormatter(new KChartAxisFormatter(this));
        detailKchart.getAxisRight().setEnabled(false);
        detailKchart.setAutoScaleMinMaxEnabled(true);
    }

    /**
     * Styles the amount bar chart under the candles. Its X labels are hidden, its Y axis starts at
     * 0 and shows only min and max, and auto scaling keeps the range fitted to the visible bars.
     */
    private void setupKBarStyle() {
        detailKbar.setDrawBorders(true);
        detailKbar.setBorderWidth(0.5f);
        detailKbar.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        detailKbar.setDescription("");
        detailKbar.setTouchEnabled(true);
        detailKbar.setDragEnabled(true);
        detailKbar.setScaleEnabled(true);
        detailKbar.setNoDataText("");
        detailKbar.getLegend().setEnabled(false);
        detailKbar.setLogEnabled(false);
        kbarXAxis = detailKbar.getXAxis();
        kbarXAxis.setDrawLabels(false);
        kbarXAxis.setDrawGridLines(true);
        kbarXAxis.setDrawAxisLine(false);
        kbarXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        kbarYAxis = detailKbar.getAxisLeft();
        kbarYAxis.setAxisMinValue(0f);
        kbarYAxis.setDrawAxisLine(false);
        kbarYAxis.setDrawGridLines(false);
        kbarYAxis.setDrawAxisLine(false);
        kbarYAxis.setDrawLabels(true);
        kbarYAxis.setShowOnlyMinMax(true);
        kbarYAxis.setAxisMinValue(0f);
        kbarYAxis.setTextSize(7);
        kbarYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        kbarYAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        detailKbar.getAxisRight().setDrawLabels(false);
        detailKbar.getAxisRight().setDrawGridLines(false);
        detailKbar.getAxisRight().setDrawAxisLine(false);
        detailKbar.setAutoScaleMinMaxEnabled(true);
    }

    /**
     * Same styling as the amount bar chart but with larger axis text. It reuses the kbarXAxis and
     * kbarYAxis fields, leaving them pointed at this chart after initData.
     */
    private void setupKBarNumStyle() {
        detailKbar_num.setDrawBorders(true);
        detailKbar_num.setBorderWidth(0.5f);
        detailKbar_num.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        detailKbar_num.setDescription("");
        detailKbar_num.setTouchEnabled(true);
        detailKbar_num.setDragEnabled(true);
        detailKbar_num.setScaleEnabled(true);
        detailKbar_num.setNoDataText("");
        detailKbar_num.getLegend().setEnabled(false);
        detailKbar_num.setLogEnabled(false);
        kbarXAxis = detailKbar_num.getXAxis();
        kbarXAxis.setDrawLabels(false);
        kbarXAxis.setDrawGridLines(true);
        kbarXAxis.setDrawAxisLine(false);
        kbarXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        kbarYAxis = detailKbar_num.getAxisLeft();
        kbarYAxis.setAxisMinValue(0f);
        kbarYAxis.setDrawAxisLine(false);
        kbarYAxis.setDrawGridLines(false);
        kbarYAxis.setDrawAxisLine(false);
        kbarYAxis.setDrawLabels(true);
        kbarYAxis.setShowOnlyMinMax(true);
        kbarYAxis.setAxisMinValue(0f);
        kbarYAxis.setTextSize(8);
        kbarYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        kbarYAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        detailKbar_num.getAxisRight().setDrawLabels(false);
        detailKbar_num.getAxisRight().setDrawGridLines(false);
        detailKbar_num.getAxisRight().setDrawAxisLine(false);
        detailKbar_num.setAutoScaleMinMaxEnabled(true);
    }

    /**
     * Factory used by createPresenter.
     */
    protected DetailPresenter newDetailPresenter() {
        return new DetailPresenter(this);
    }

    /**
     * Requests the user's fund information; BuyCheckCallback handles the reply. prebuy_confim
     * calls this in buy mode after validateOrder passes, instead of switching to the confirm panel
     * itself.
     */
    public void requestOrder() {
        addSubscription(ApiService2.mainService.getMoneyManager(), new BuyCheckCallback(this));
    }

    /**
     * Custom axis types of the minute chart. showMinitePriceList sets their fixed time labels, and
     * showBaseInformation sets base values, offsets and the limit band on them.
     */
    private MyXAxis detailXAxis;
    private MyYAxis detailLeftAxis;
    private MyYAxis detailRightAxis;

    /**
     * Package-private, unlike the other axis fields. showMinitePriceList gives barXAxis the same
     * time labels as the line chart, and showBaseInformation sets the max-with-unit label on
     * barLeftAxis.
     */
    MyXAxis barXAxis;
    MyYAxis barLeftAxis;

    /**
     * Kept only as handles taken during setup; the K-line data code reads the charts directly, not
     * these fields.
     */
    private XAxis kchartXAxis;
    private YAxis kchartYAxis;

    private XAxis kbarXAxis;
    private YAxis kbarYAxis;

    @Bind(R.id.fan_name)
    TextView fanName;
    @Bind(R.id.top_group)
    RadioGroup topGroup;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.rv_left)
    RelativeLayout rvLeft;
    @Bind(R.id.rv_right)
    RelativeLayout rvRight;
    @Bind(R.id.ll_minuteline)
    LinearLayout llMinuteline;
    /**
     * Volume bars drawn under the minute chart; gestures are coupled to detailChart.
     */
    @Bind(R.id.detail_bar)
    MyBarChart barChart;
    /**
     * Minute chart whose line plots each minute's change ratio against closePrice.
     */
    @Bind(R.id.detail_chart)
    MyLineChartLand detailChart;
    @Bind(R.id.bottom_wave)
    WaveView bottomWave;
    @Bind(R.id.ll_kline)
    LinearLayout llKline;
    /**
     * The three K-line charts: detailKbar shows amounts, detailKchart shows candles, and
     * detailKbar_num shows counts. All three share the x values built in showTInvestHisList.
     */
    @Bind(R.id.detail_Kbar)
    KBarChart detailKbar;
    @Bind(R.id.detail_Kchart)
    MyCandleStickChart detailKchart;
    @Bind(R.id.detail_Kbar_num)
    KBarChart detailKbar_num;
    /**
     * Five-level buy and sell tables and the trade list, each rebuilt with a new adapter whenever
     * fresh data arrives.
     */
    @Bind(R.id.details_buy_list)
    ListViewForScrollView detailsBuyList;
    @Bind(R.id.details_sell_list)
    ListViewForScrollView detailsSellList;
    @Bind(R.id.details_trade_list)
    ListView detailsTradeList;
    @Bind(R.id.details_tv)
    TextView detailsTv;
    @Bind(R.id.tv_new_price)
    TextView tvNewPrice;
    @Bind(R.id.tv_change_price)
    TextView tvChangePrice;
    @Bind(R.id.tv_change_num)
    TextView tvChangeNum;
    @Bind(R.id.tv_low_price)
    TextView tvLowPrice;
    @Bind(R.id.tv_height_price)
    TextView tvHeightPrice;
    @Bind(R.id.tv_trade_num)
    TextView tvTradeNum;
    @Bind(R.id.tv_liutong_time)
    TextView tvLiutongTime;
    @Bind(R.id.tv_average_price)
    TextView tvAveragePrice;
    @Bind(R.id.tv_person_price)
    TextView tvPersonPrice;
    @Bind(R.id.tv_today_price)
    TextView tvTodayPrice;
    @Bind(R.id.tv_top_new_price)
    TextView tvTopNewPrice;
    @Bind(R.id.tv_top_upnum_price)
    TextView tvTopUpnumPrice;
    @Bind(R.id.tv_top_upradio_price)
    TextView tvTopUpradioPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    /**
     * Final pay or transfer button. Its label is set by relative_buy or relative_sell, and it is
     * clickable only while the ll_buy_check toggle is on.
     */
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    @Bind(R.id.detail_buy_linear)
    LinearLayout detailBuyLinear;
    /**
     * prebuyLl is the input step and confirmLl the confirmation step of the order panel; handlers
     * switch between them by toggling visibility.
     */
    @Bind(R.id.prebuy_close)
    RelativeLayout prebuyClose;
    @Bind(R.id.prebuy_ll)
    LinearLayout prebuyLl;
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.relative_booking)
    RelativeLayout relative_booking;
    @Bind(R.id.relative_vote)
    RelativeLayout relative_vote;
    @Bind(R.id.relative_sell)
    RelativeLayout relative_sell;
    @Bind(R.id.relative_buy)
    RelativeLayout relative_buy;
    /**
     * Order price input. Its text is validated against the limit prices, while the +/- buttons
     * compute from currentPrice rather than from this text.
     */
    @Bind(R.id.price)
    EditText price;
    @Bind(R.id.price_reduce)
    ImageView priceReduce;
    @Bind(R.id.price_add)
    ImageView priceAdd;
    /**
     * Order quantity input. validateOrder requires it to be positive and, in transfer mode, no
     * more than sellableNum.
     */
    @Bind(R.id.time)
    EditText time;
    @Bind(R.id.time_reduce)
    ImageView timeReduce;
    @Bind(R.id.time_add)
    ImageView timeAdd;
    @Bind(R.id.confirm_backimg)
    LinearLayout confirmBackimg;
    /**
     * Views of the first K-line detail popup, filled by fillPopupPrimary.
     */
    @Bind(R.id.pop_time)
    TextView popTime;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.prebuy_confim)
    TextView prebuyConfim;
    @Bind(R.id.pop_ll_open)
    LinearLayout popLlOpen;
    @Bind(R.id.pop_ll_high)
    LinearLayout popLlHigh;
    @Bind(R.id.pop_ll_low)
    LinearLayout popLlLow;
    @Bind(R.id.pop_ll_yclose)
    LinearLayout popLlYclose;
    @Bind(R.id.pop_ll_uplownum)
    LinearLayout popLlUplownum;
    @Bind(R.id.pop_ll_uplowradio)
    LinearLayout popLlUplowradio;
    @Bind(R.id.pop_ll_tradenum)
    LinearLayout popLlTradenum;
    @Bind(R.id.pop_ll_tradetotal)
    LinearLayout popLlTradetotal;
    @Bind(R.id.tv_pop_open)
    TextView tvPopOpen;
    @Bind(R.id.tv_pop_high)
    TextView tvPopHigh;
    @Bind(R.id.tv_pop_low)
    TextView tvPopLow;
    @Bind(R.id.tv_pop_yclose)
    TextView tvPopYclose;
    @Bind(R.id.tv_pop_uplownum)
    TextView tvPopUplownum;
    @Bind(R.id.tv_pop_uplowradio)
    TextView tvPopUplowradio;
    @Bind(R.id.tv_pop_tradenum)
    TextView tvPopTradenum;
    @Bind(R.id.tv_pop_tradetotal)
    TextView tvPopTradetotal;
    /**
     * Views of the second K-line detail popup, filled by fillPopupSecondary.
     */
    @Bind(R.id.pop_time1)
    TextView popTime1;
    @Bind(R.id.pop_ll_open1)
    LinearLayout popLlOpen1;
    @Bind(R.id.pop_ll_high1)
    LinearLayout popLlHigh1;
    @Bind(R.id.pop_ll_low1)
    LinearLayout popLlLow1;
    @Bind(R.id.pop_ll_yclose1)
    LinearLayout popLlYclose1;
    @Bind(R.id.pop_ll_uplownum1)
    LinearLayout popLlUplownum1;
    @Bind(R.id.pop_ll_uplowradio1)
    LinearLayout popLlUplowradio1;
    @Bind(R.id.pop_ll_tradenum1)
    LinearLayout popLlTradenum1;
    @Bind(R.id.pop_ll_tradetotal1)
    LinearLayout popLlTradetotal1;
    @Bind(R.id.tv_pop_open1)
    TextView tvPopOpen1;
    @Bind(R.id.tv_pop_high1)
    TextView tvPopHigh1;
    @Bind(R.id.tv_pop_low1)
    TextView tvPopLow1;
    @Bind(R.id.tv_pop_yclose1)
    TextView tvPopYclose1;
    @Bind(R.id.tv_pop_uplownum1)
    TextView tvPopUplownum1;
    @Bind(R.id.tv_pop_uplowradio1)
    TextView tvPopUplowradio1;
    @Bind(R.id.tv_pop_tradenum1)
    TextView tvPopTradenum1;
    @Bind(R.id.tv_pop_tradetotal1)
    TextView tvPopTradetotal1;
    /**
     * Display name from the intent, trimmed at its first bracket; it is used for the title, the
     * share title and the order extras.
     */
    String mName;
    /**
     * 2 means presale mode, read from the "mPresell" extra. showInvestors resets it to 0 once the
     * listing's status is "2".
     */
    int presellType;
    /**
     * Fixed presale price from the intent; validateOrder checks it instead of the price field
     * while in presale mode.
     */
    private String investorsFixPrice;
    /**
     * Listing code sent with every request and placed in every order and navigation extra.
     */
    String stockCode;
    String flag;
    @Bind(R.id.relative_share)
    RelativeLayout relative_share;
    @Bind(R.id.vote_ll)
    LinearLayout vote_ll;
    @Bind(R.id.edit_vote)
    EditText edit_vote;
    /**
     * Lock-up day count shown in the vote rules dialog; -1 selects the message without a day
     * count.
     */
    int days;
    @Bind(R.id.tv_vote_num)
    TextView tv_vote_num;
    @Bind(R.id.tv_vote_rate)
    TextView tv_vote_rate;
    @Bind(R.id.have_days)
    TextView have_days;
    /**
     * Upper bound for the vote day count enforced by add_vote_days.
     */
    int num;
    @Bind(R.id.ll_price)
    LinearLayout ll_price;
    @Bind(R.id.ll_up_down)
    LinearLayout ll_up_down;
    @Bind(R.id.text_price)
    TextView text_price;
    @Bind(R.id.ll_vote)
    LinearLayout ll_vote;
    @Bind(R.id.ll_canbuynum)
    LinearLayout llCanbuynum;
    @Bind(R.id.ll_buy_check)
    LinearLayout llBuyCheck;
    @Bind(R.id.buy_check)
    ImageView buyCheck;
    @Bind(R.id.pop_total_price)
    TextView popTotalPrice;
    @Bind(R.id.sell_buy_num_txt)
    TextView sellBuyNumTxt;
    @Bind(R.id.person_money)
    TextView personMoney;
    @Bind(R.id.pre_buy_jinge)
    TextView preBuyJinge;
    @Bind(R.id.pre_buy_price)
    TextView preBuyPrice;
    @Bind(R.id.pre_buy_shouxufei)
    TextView preBuyShouxufei;
    @Bind(R.id.pre_buy_time)
    TextView preBuyTime;
    @Bind(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @Bind(R.id.tv_chengnuo)
    TextView tvChengnuo;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.details_scrollview)
    PullableScrollView detailsScrollview;
    @Bind(R.id.house_address)
    TextView houseAddress;
    @Bind(R.id.house_post_price)
    TextView housePostPrice;
    @Bind(R.id.house_increase_point)
    TextView houseIncreasePoint;
    @Bind(R.id.house_post_time)
    TextView housePostTime;
    @Bind(R.id.house_now_prcie)
    TextView houseNowPrcie;
    @Bind(R.id.house_goodness)
    TextView houseGoodness;
    @Bind(R.id.house_post_days)
    TextView housePostDays;
    @Bind(R.id.house_layout)
    TextView houseLayout;
    @Bind(R.id.house_floor)
    TextView houseFloor;
    @Bind(R.id.house_building_type)
    TextView houseBuildingType;
    @Bind(R.id.house_has_elevator)
    TextView houseHasElevator;
    @Bind(R.id.house_decoration)
    TextView houseDecoration;
    @Bind(R.id.house_years)
    TextView houseYears;
    @Bind(R.id.house_use)
    TextView houseUse;
    @Bind(R.id.house_right_type)
    TextView houseRightType;
    /**
     * The container is given the scroll view in showInvestors. The map itself is configured only
     * once, through baiduMap.
     */
    @Bind(R.id.baiduMapContainer)
    BaiduMapContainer baiduMapContainer;
    private BaiduMap baiduMap;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.house_description)
    TextView houseDescription;
    @Bind(R.id.house_more)
    TextView houseMore;
    @Bind(R.id.house_permeter_price)
    TextView house_PermeterPrice;
    @Bind(R.id.house_description2)
    TextView house_description2;
    @Bind(R.id.linear_house_intro)
    LinearLayout linear_house_intro;
    @Bind(R.id.linear_house_intro2)
    LinearLayout linear_house_intro2;
    @Bind(R.id.linear_down)
    LinearLayout linear_down;
    @Bind(R.id.linear_up)
    LinearLayout linear_up;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    /**
     * Comment list backed by commentAdapter.
     */
    @Bind(R.id.comment_list)
    ListViewForScrollView comment_list;
    /**
     * House description, used as the share text; share falls back to the title when it is empty.
     */
    private String description;
    String consumeOrderId;

    /**
     * Each adapter is replaced on every data update rather than refilled, and each takes
     * closePrice as its colouring reference when it is created.
     */
    private BuyFiveAdapter buyFiveAdapter;
    private SellSilverAdapter sellFiveAdapter;
    private BuyAndSellAdapter buySellAdapter;
    /**
     * When 1, pressing the pay button in buy mode opens the recharge screen instead of placing the
     * order.
     */
    int needRecharge = 0;
    /**
     * Daily price bounds. validateOrder rejects prices outside them, and price_add refuses to step
     * above limitUpPrice.
     */
    float limitUpPrice = 0;
    float limitDownPrice = 0;
    double unusedDouble = 0;
    /**
     * Units available to transfer. It caps the quantity in validateOrder and in time_add while in
     * transfer mode.
     */
    int sellableNum = 0;
    double lastDouble = 0;
    /**
     * Price of the first row of the reversed sell table, which is the fifth level or a placeholder
     * string when fewer than five levels exist.
     */
    private String sellFivePrice;
    /**
     * Result of the last price +/- step, computed from currentPrice.
     */
    private float adjustedPrice = 0;
    private int timeCount = 0;
    /**
     * "0" is buy and "1" is transfer. The initial "3" matches neither, so the pay button, the
     * check toggle and the quantity + button do nothing until relative_buy or relative_sell sets a
     * mode.
     */
    String tradeMode = "3";
    /**
     * Toggle states of the agreement check for buy and for transfer mode; only ll_buy_check
     * changes them.
     */
    private int buyChecked = 0;
    @Bind(R.id.ll_chart)
    LinearLayout llChart;
    private int sellChecked = 0;
    /**
     * Must be positive before relative_sell opens the transfer panel.
     */
    int sellableDays = 0;
    private int voteDays = 0;
    @Bind(R.id.ll_detail_trade)
    LinearLayout llDetailTrade;
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Reference price chosen in showBaseInformation. Minute ratios, the chart's base value and
     * limit band, price colours and the table adapters all read it, and it stays 0 until the first
     * call that finds a usable price.
     */
    private float closePrice = 0;
    private double changePercent = 0;

    /**
     * Shared across instances; initData assigns a new DetailsHandler on every creation of this
     * screen.
     */
    public static Handler handler;

    /**
     * Passed unchanged to the landscape screen.
     */
    private String stats;
    public Runnable mRunnable = null;
    /**
     * "1" means the screen was opened from a push; back then opens MainActivity instead of simply
     * popping this screen.
     */
    private String pushFlag = "0";

    /**
     * K-line history set by showTInvestHisList. The popup fillers index into it, so their index
     * must be below its size.
     */
    List<DetailModel.OBJECTBean.TInvestHisListBean> mList = new ArrayList<>();

    /**
     * First banner image, reused as the share image and as the booking screen's check-in image.
     */
    private String firstImageUrl = "";
    /**
     * Latest price from base information, used as the default order price and passed to the
     * booking screen.
     */
    private String latestPrice;
    private String investorsStatus;
    /**
     * After a non-empty image string arrives this becomes a fixed-size list from Arrays.asList, so
     * it cannot be added to afterwards.
     */
    List<String> imageUrls = new ArrayList<>();

    /**
     * Set when an order panel opens and cleared once prebuy_confim passes validation.
     */
    boolean isPreBuying = false;

    /**
     * Fills the first popup from mList at index. The high, low, open and today-close figures are
     * each coloured through setPriceColor against that row's InvestorsClosePrice, so a high of
     * 12.3 over a reference of 12.0 shows red. Each price string must parse as a float, otherwise
     * a NumberFormatException escapes.
     */
    final void fillPopupPrimary(int index) {
        popTime.setText(mList.get(index).getInvestorsDate());
        tvPopHigh.setText(mList.get(index).getInvestorsHighestPrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsHighestPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopHigh);

        tvPopLow.setText(mList.get(index).getInvestorsLowestPrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsLowestPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopLow);

        tvPopOpen.setText(mList.get(index).getInvestorsOpenPrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsOpenPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopOpen);

        tvPopYclose.setText(mList.get(index).getInvestorsTodayClosePrice());
        setPriceColor(Float.parseFloat(mList.get(index).getInvestorsTodayClosePrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopYclose);

        // The change amount is coloured by its numeric sign: positive is red, negative is green,
        // and zero is white.
        tvPopUplownum.setText(mList.get(index).getUplow());
        if (Float.parseFloat(mList.get(index).getUplow()) > 0) {
            tvPopUplownum.setTextColor(getResources().getColor(R.color.red_text));
        } else if (Float.parseFloat(mList.get(index).getUplow()) < 0) {
            tvPopUplownum.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplownum.setTextColor(getResources().getColor(R.color.white));
        }

        // The change ratio is coloured by text instead: any "-" makes it green, and everything
        // else, including zero, is red.
        tvPopUplowradio.setText(mList.get(index).getUplowPrice());
        if (mList.get(index).getUplowPrice().contains("-")) {
            tvPopUplowradio.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplowradio.setTextColor(getResources().getColor(R.color.red_text));
        }

        // The count is rounded to a whole number and given a day suffix; for example "35.6" shows
        // as 36 with the suffix.
        tvPopTradenum.setText(formatInteger(Float.parseFloat(mList.get(index).getInvestorsAllNum())) + "天");
        // Drops the last two characters of the amount string, so a value written as "350.0万元"
        // shows "350.0". A string shorter than two characters would throw
        // StringIndexOutOfBoundsException.
        tvPopTradetotal.setText(mList.get(index).getInvestorsAllMoney().substring(0, mList.get(index).getInvestorsAllMoney().length() - 2));

    }

    /**
     * Same fill and colouring rules as fillPopupPrimary, applied to the second popup's views, so
     * one index can be shown in each popup independently.
     */
    final void fillPopupSecondary(int index1) {
        popTime1.setText(mList.get(index1).getInvestorsDate());

        tvPopHigh1.setText(mList.get(index1).getInvestorsHighestPrice());
        setPriceColor(Float.parseFloat(mList.get(index1).getInvestorsHighestPrice()), Float.parseFloat(mList.get(index1).getInvestorsClosePrice()), tvPopHigh1);

        tvPopLow1.setText(mList.get(index1).getInvestorsLowestPrice());
        setPriceColor(Float.parseFloat(mList.get(index1).getInvestorsLowestPrice()), Float.parseFloat(mList.get(index1).getInvestorsClosePrice()), tvPopLow1);

        tvPopOpen1.setText(mList.get(index1).getInvestorsOpenPrice());
        setPriceColor(Float.parseFloat(mList.get(index1).getInvestorsOpenPrice()), Float.parseFloat(mList.get(index1).getInvestorsClosePrice()), tvPopOpen1);

        tvPopYclose1.setText(mList.get(index1).getInvestorsTodayClosePrice());
        setPriceColor(Float.parseFloat(mList.get(index1).getInvestorsTodayClosePrice()), Float.parseFloat(mList.get(index1).getInvestorsClosePrice()), tvPopYclose1);

        tvPopUplownum1.setText(mList.get(index1).getUplow());
        if (Float.parseFloat(mList.get(index1).getUplow()) > 0) {
            tvPopUplownum1.setTextColor(getResources().getColor(R.color.red_text));
        } else if (Float.parseFloat(mList.get(index1).getUplow()) < 0) {
            tvPopUplownum1.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplownum1.setTextColor(getResources().getColor(R.color.white));
        }

        tvPopUplowradio1.setText(mList.get(index1).getUplowPrice());
        if (mList.get(index1).getUplowPrice().contains("-")) {
            tvPopUplowradio1.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplowradio1.setTextColor(getResources().getColor(R.color.red_text));
        }

        tvPopTradenum1.setText(formatInteger(Float.parseFloat(mList.get(index1).getInvestorsAllNum())) + "天");
        tvPopTradetotal1.setText(mList.get(index1).getInvestorsAllMoney().substring(0, mList.get(index1).getInvestorsAllMoney().length() - 2));
    }

    public static int displayMode = 2;

    @Bind(R.id.tenup_price)
    TextView tenupPrice;
    @Bind(R.id.tenlow_price)
    TextView tenlowPrice;

    /**
     * Builds the trade list. A server list of 11 rows or fewer is padded with dash placeholders up
     * to exactly 11 rows, and one of 12 or more is kept whole. For example 3 records give 3 real
     * rows plus 8 placeholders. The adapter colours rows against closePrice as it stands at this
     * moment.
     */
    @Override
    public void showBuyAndSellerList(List<DetailModel.OBJECTBean.BuyAndSellerListBean> buyAndSellerList) {
        List<DetailModel.OBJECTBean.BuyAndSellerListBean> list = new ArrayList<>();
        if (buyAndSellerList.size() < 12) {
            // pad the list to eleven rows with placeholders
            for (int i = 1; i <= 11; i++) {
                if (buyAndSellerList.size() >= i) {
                    list.add(buyAndSellerList.get(i - 1));
                } else {
                    DetailModel.OBJECTBean.BuyAndSellerListBean m = new DetailModel.OBJECTBean.BuyAndSellerListBean();
                    m.setNum("         -  -");
                    m.setPrice("     -  -");
                    m.setTime("    -  -");
                    list.add(m);
                }
            }
        } else {
            list.addAll(buyAndSellerList);
        }
        buySellAdapter = new BuyAndSellAdapter(this, list, R.layout.list_item_buyandsell);
        buySellAdapter.setPrice(closePrice);
        detailsTradeList.setAdapter(buySellAdapter);
        detailsTradeList.setOnItemClickListener(new TradeItemClickListener(this, list));
        // The last row index is passed to setBottom and read back for setSelection, which aims the
        // list's selection at its final row.
        detailsTradeList.setBottom(list.size() - 1);
        detailsTradeList.setSelection(detailsTradeList.getBottom());
        // Checking button 1 and then button 0 makes sure the group reports a change to button 0
        // even when it was already checked, so TradeTabListener runs again after new data.
        RadioButton radioButton1 = (RadioButton) group.getChildAt(1);
        radioButton1.setChecked(true);
        RadioButton radioButton2 = (RadioButton) group.getChildAt(0);
        radioButton2.setChecked(true);
    }

    /**
     * Always produces exactly five buy rows. Server levels keep their order and missing levels
     * become dash placeholders; for example 2 levels give 2 real rows followed by 3 placeholders.
     * Extra levels beyond five are dropped.
     */
    @Override
    public void setBuyFiverList(List<DetailModel.OBJECTBean.BuyFiverListBean> buyFiverList) {
        List<DetailModel.OBJECTBean.BuyFiverListBean> list = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            if (buyFiverList.size() >= i) {
                list.add(buyFiverList.get(i - 1));
            } else {
                DetailModel.OBJECTBean.BuyFiverListBean m = new DetailModel.OBJECTBean.BuyFiverListBean();
                m.setNum("    - -");
                m.setPrice("     - -");
                list.add(m);
            }
        }
        buyFiveAdapter = new BuyFiveAdapter(this, list, R.layout.list_item_buyfive);
        buyFiveAdapter.setPrice(closePrice);
        detailsBuyList.setAdapter(buyFiveAdapter);
        detailsBuyList.setOnItemClickListener(new BuyFiveItemClickListener(this, list));
    }

    @Override
    public void setSellFilverList(List<DetailModel.OBJECTBean.SellFilverListBean> sellFilverList) {
        List<DetailModel.OBJECTBean.SellFilverListBean> list = new ArrayList<>();
        // Walks the levels from 5 down to 1, so the farthest level is at the top and the best
        // level sits at the bottom. With 2 levels the rows are three placeholders, then level 2,
        // then level 1.
        for (int i = 5; i >= 1; i = i - 1) {
            if (sellFilverList.size() >= i)
                list.add(sellFilverList.get(i - 1));
            else {
                DetailModel.OBJECTBean.SellFilverListBean m = new DetailModel.OBJECTBean.SellFilverListBean();
                m.setNum("    - -");
                m.setPrice("     - -");
                list.add(m);
            }
        }
        sellFiveAdapter = new SellSilverAdapter(this, list, R.layout.list_item_sellfive);
        sellFiveAdapter.setPrice(closePrice);
        detailsSellList.setAdapter(sellFiveAdapter);
        // Row 0 is level five or a placeholder, so sellFivePrice may hold the dash text rather
        // than a number.
        sellFivePrice = list.get(0).getPrice();
        detailsSellList.setOnItemClickListener(new SellFiveItemClickListener(this, list));
    }

    /**
     * Draws a full trading session over 242 fixed x slots, whatever number of points has arrived.
     * Each price becomes a ratio to closePrice, rounded half-up to four places, and each volume
     * becomes a bar at the same index. With closePrice 100 and price 101.5 the point is 0.015,
     * which the right axis shows as a percentage and the left axis as a price.
     */
    @Override
    public void showMinitePriceList(List<DetailModel.OBJECTBean.MinitePriceListBean> minitePriceList) {

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<BarEntry> barVals = new ArrayList<>();

        // Labels sit at slots 0, 61, 121, 181 and 241. The two unnamed slots at 61 and 181 still
        // get grid positions but no text.
        SparseArray<String> xLabels = new SparseArray<>();
        xLabels.put(0, "09:30");
        xLabels.put(61, "");
        xLabels.put(121, "11:30/13:00");
        xLabels.put(181, "");
        xLabels.put(241, "15:00");
        detailXAxis.setXLabels(xLabels);
        barXAxis.setXLabels(xLabels);

        for (int i = 0; i < minitePriceList.size(); i++) {
            // Points past slot 241 are ignored, matching the 242 slots given to the chart data.
            if (i < 242) {
                try {
                    // The ratio is also written back into the source model, which is the same list
                    // handed to the marker views below.
                    minitePriceList.get(i).setRadio((Float.parseFloat(minitePriceList.get(i).getPrice()) - closePrice) / closePrice);
                    xVals.add(minitePriceList.get(i).getTime());
                    yVals.add(new Entry(new BigDecimal((Float.parseFloat(minitePriceList.get(i).getPrice()) - closePrice) / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue(), i));
                    // Volume is drawn only when the text is non-empty and does not round to "0";
                    // for example "0.3" formats to "0" and becomes an empty bar.
                    if (!"".equals(minitePriceList.get(i).getBuyAndSell()) && !"0".equals(formatInteger(Float.parseFloat(minitePriceList.get(i).getBuyAndSell())))) {
                        barVals.add(new BarEntry(Float.parseFloat(minitePriceList.get(i).getBuyAndSell()), i));
                    } else {
                        barVals.add(new BarEntry(0, i));
                    }
                } catch (Exception e) {
                    // A point that fails to parse, or any point when closePrice is 0 (the ratio is
                    // then infinite or NaN and new BigDecimal throws), loses its line and bar
                    // entries and leaves a gap. The remaining points still draw.
                    e.printStackTrace();
                }
            }
        }

        // The markers receive the same list whose ratios were just filled in, so they can show the
        // stored ratio for a highlighted point.
        MyLeftMarkerView leftMarkerView = new MyLeftMarkerView(this, R.layout.custom_marker_view, false);
        MyRightMarkerView rightMarkerView = new MyRightMarkerView(this, R.layout.custom_marker_view, false);
        MyXMarkerView xMarkerView = new MyXMarkerView(this, R.layout.custom_marker_view);
        detailChart.setMarker(leftMarkerView, rightMarkerView, xMarkerView, minitePriceList);

        BarDataSet barDataSet = new BarDataSet(barVals, "成交量");
        barDataSet.setBarSpacePercent(10f);
        barDataSet.setHighLightColor(Color.rgb(212, 251, 255));
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(4, 193, 146));
        colors.add(Color.rgb(212, 45, 65));
        barDataSet.setColors(colors);

        LineDataSet dataSet = new LineDataSet(yVals, "DataSet Line");
        dataSet.setCircleSize(0f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setLineWidth(1f);
        dataSet.setHighlightLineWidth(0.3f);
        dataSet.setHighLightColor(Color.rgb(0, 0, 0));
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setColor(Color.rgb(0, 0, 0));
        // Binding the line to the right axis makes the plotted values ratios; the left axis only
        // relabels the same range as prices.
        dataSet.setAxisDependency(detailRightAxis.getAxisDependency());
        dataSet.setDrawCircles(false);

        // An array of 242 empty x labels fixes the chart width to a full session, while the
        // visible time text comes from the custom axis labels set above.
        LineData lineData = new LineData(new String[242], dataSet);
        lineData.setDrawValues(false);
        detailChart.setData(lineData);
        BarData aa = new BarData(new String[242], barDataSet);
        barChart.setData(aa);
        // Offsets are aligned before the redraw so the line and bar plotting areas start and end
        // at the same x positions.
        adjustMinuteOffsets();
        detailChart.invalidate();
        barChart.invalidate();
    }

    /**
     * Fills the header and statistics and sets the reference price and limit band for the minute
     * chart. A null bean is replaced by zero defaults, with a limit flag of 10, so the screen
     * still renders.
     */
    @Override
    public void showBaseInformation(DetailModel.OBJECTBean.BaseInformationBean baseInformation) {
        if (baseInformation == null) {
            baseInformation = new DetailModel.OBJECTBean.BaseInformationBean();
            baseInformation.setOpenPrice("0.00");
            baseInformation.setPrice("0.00");
            baseInformation.setLowestPrice("0.00");
            baseInformation.setAveragePrice("0.00");
            baseInformation.setHigestPrice("0.00");
            baseInformation.setAddPrice("0.00");
            baseInformation.setChangeMoney("0.00");
            baseInformation.setChangPoint("0.00");
            baseInformation.setUplowFlag(10);
            baseInformation.setCirculatingTime("0天");
            baseInformation.setTurnoverNum("0.0万天");
            baseInformation.setInvestorsPrice("0.00万元");
            baseInformation.setIncreasePoint("0%");
        }

        // latestPrice and the posted and current house prices are taken before presale mode zeroes
        // the bean, so they keep the server values even in presale.
        latestPrice = baseInformation.getPrice();
        housePostPrice.setText(baseInformation.getInvestorsFixPrice() + getString(R.string.house_per_day));
        houseNowPrcie.setText(latestPrice + getString(R.string.house_per_day));
        houseIncreasePoint.setText(baseInformation.getIncreasePoint());
        if (!StringUtils.isEmpty(baseInformation.getIncreasePoint())) {
            if (baseInformation.getIncreasePoint().startsWith("-")) {
                houseIncreasePoint.setTextColor(getResources().getColor(R.color.green));
            } else {
                houseIncreasePoint.setTextColor(getResources().getColor(R.color.red_text));
            }
        }

        // In presale the quote figures are zeroed and the top price shows a presale label instead
        // of a number, which also makes every later colour comparison equal.
        if (presellType == 2) {
            baseInformation.setPrice("0.00");
            baseInformation.setOpenPrice("0.00");
            baseInformation.setClosePrice("0.00");
            baseInformation.setLowestPrice("0.00");
            baseInformation.setHigestPrice("0.00");
            baseInformation.setAddPrice("0.00");
            baseInformation.setChangPoint("0.00");
            tvTopNewPrice.setText("预售中");
        } else {
            tvTopNewPrice.setText(latestPrice);
        }

        // The reference is chosen in order: a non-empty, non-zero close price, else a non-zero
        // open price, else the current price. For example close "0", open "10.00" and price
        // "10.50" give closePrice 10 and changePercent 5.0. When close and open are both empty,
        // closePrice and changePercent keep their earlier values.
        if (!StringUtils.isEmpty(baseInformation.getClosePrice()) && Float.parseFloat(baseInformation.getClosePrice()) != 0) {
            closePrice = Float.parseFloat(baseInformation.getClosePrice());
            changePercent = (Float.parseFloat(baseInformation.getPrice()) - closePrice) * 100f / closePrice;
        } else if (!StringUtils.isEmpty(baseInformation.getOpenPrice())) {
            if (Float.parseFloat(baseInformation.getOpenPrice()) != 0) {
                closePrice = Float.parseFloat(baseInformation.getOpenPrice());
            } else {
                // For the null-default bean this picks price 0, so changePercent becomes 0 × 100 /
                // 0, which is NaN; Number2 then prints "0.00".
                closePrice = Float.parseFloat(baseInformation.getPrice());
            }
            changePercent = (Float.parseFloat(baseInformation.getPrice()) - closePrice) * 100f / closePrice;
        }
        float productPrice;
        float lowestPrice;
        float highestPrice;
        float todayOpenPrice;
        // Empty fields count as 0 for the colour comparisons below but are still shown as their
        // raw text.
        if (!StringUtils.isEmpty(baseInformation.getPrice())) {
            productPrice = Float.parseFloat(baseInformation.getPrice());
        } else {
            productPrice = 0;
        }
        if (!StringUtils.isEmpty(baseInformation.getLowestPrice())) {
            lowestPrice = Float.parseFloat(baseInformation.getLowestPrice());
        } else {
            lowestPrice = 0;
        }
        if (!StringUtils.isEmpty(baseInformation.getHigestPrice())) {
            highestPrice = Float.parseFloat(baseInformation.getHigestPrice());
        } else {
            highestPrice = 0;
        }
        if (!StringUtils.isEmpty(baseInformation.getOpenPrice())) {
            todayOpenPrice = Float.parseFloat(baseInformation.getOpenPrice());
        } else {
            todayOpenPrice = 0;
        }
        // The latest price relative to closePrice sets the arrow icon and the colour of the top
        // price, change and ratio and of the current-price fields. An equal price gets normal text
        // colour and keeps whatever icon was set before.
        if (productPrice < closePrice) {
            Drawable drawable = getResources().getDrawable(R.mipmap.down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTopNewPrice.setCompoundDrawables(null, null, drawable, null);
            tvTopNewPrice.setTextColor(getResources().getColor(R.color.green));
            tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.green));
            tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.green));
            tvNewPrice.setTextColor(getResources().getColor(R.color.green));
            houseNowPrcie.setTextColor(getResources().getColor(R.color.green));
        } else if (productPrice == closePrice) {
            tvTopNewPrice.setTextColor(getResources().getColor(R.color.normal_text));
            tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.normal_text));
            tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.normal_text));
            tvNewPrice.setTextColor(getResources().getColor(R.color.normal_text));
            houseNowPrcie.setTextColor(getResources().getColor(R.color.normal_text));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTopNewPrice.setCompoundDrawables(null, null, drawable, null);
            tvTopNewPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvNewPrice.setTextColor(getResources().getColor(R.color.red_text));
            houseNowPrcie.setTextColor(getResources().getColor(R.color.red_text));
        }
        // High, low and open are each coloured by comparison with closePrice: below is green,
        // above is red, equal is normal text.
        if (highestPrice < closePrice) {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (highestPrice > closePrice) {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.normal_text));
        }
        if (lowestPrice < closePrice) {
            tvLowPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (lowestPrice > closePrice) {
            tvLowPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvLowPrice.setTextColor(getResources().getColor(R.color.normal_text));
        }
        if (todayOpenPrice < closePrice) {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (todayOpenPrice > closePrice) {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.normal_text));
        }

        tvTopUpnumPrice.setText(baseInformation.getAddPrice());
        // A plus sign is added only for a positive change; negative values already carry their own
        // minus sign.
        if (changePercent > 0) {
            tvTopUpradioPrice.setText("+" + Number2(changePercent) + "%");
        } else {
            tvTopUpradioPrice.setText(Number2(changePercent) + "%");
        }
        tvHeightPrice.setText(baseInformation.getHigestPrice());
        tvLowPrice.setText(baseInformation.getLowestPrice());
        tvTodayPrice.setText(baseInformation.getOpenPrice());
        tvChangeNum.setText(baseInformation.getChangPoint());
        tvAveragePrice.setText(baseInformation.getAveragePrice() + getString(R.string.house_per_day));
        // Converts the raw amount to units of ten thousand with one decimal: "1234567" shows as
        // 123.5. The field must parse as a float.
        tvChangePrice.setText(formatOneDecimal(Float.parseFloat((baseInformation.getChangeMoney())) / 10000) + " 万元");
        tvPersonPrice.setText(baseInformation.getInvestorsPrice());
        tvLiutongTime.setText(baseInformation.getCirculatingTime());
        tvTradeNum.setText(baseInformation.getTurnoverNum());

        tv_vote_num.setText(baseInformation.getVoteDays() + "天");
        tv_vote_rate.setText(baseInformation.getVotePercent());

        // Amount text longer than nine characters is shrunk to size 9, based on the raw string
        // length, not the formatted one.
        if (baseInformation.getChangeMoney().length() > 9) {
            tvChangePrice.setTextSize(9);
        }

        barLeftAxis.setShowOnlyMinMax(true);
        detailLeftAxis.setYOffset(5f);
        detailLeftAxis.setXOffset(1f);

        detailRightAxis.setYOffset(5f);
        detailRightAxis.setXOffset(1f);

        barLeftAxis.setShowMaxAndUnit("成交量");

        // In presale every base value and band bound is zeroed, so no limit band is drawn around a
        // price.
        if (presellType == 2) {
            detailLeftAxis.setBaseValue(0);
            detailRightAxis.setBaseValue(0);
            detailRightAxis.setAxisMaxValue(0);
            detailRightAxis.setAxisMinValue(0);
            detailLeftAxis.setLowprice(0);
            detailLeftAxis.setMiddlePrice(0);
            detailLeftAxis.setMiddlePrice1(0);
            detailLeftAxis.setTenPrice(0);
            detailRightAxis.setLowprice(0);
            detailRightAxis.setMiddlePrice(0);
            detailRightAxis.setMiddlePrice1(0);
            detailRightAxis.setTenPrice(0);
        } else {
            // The band is the limit flag plus one, in percent. A flag of 10 gives 11: the right
            // axis spans −0.11 to 0.11, and with closePrice 10 the left axis low and high become
            // 8.9 and 11.1.
            float upLow = baseInformation.getUplowFlag() + 1;

            // A dashed line at ratio 0 on the right axis marks the reference price. Each call adds
            // another such line to the axis.
            LimitLine ll = new LimitLine(0f);
            ll.setLineWidth(0.5f);
            ll.setLineColor(getResources().getColor(R.color.minute_yellow));
            ll.enableDashedLine(10f, 10f, 0f);
            detailRightAxis.addLimitLine(ll);

            detailLeftAxis.setBaseValue(closePrice);
            detailRightAxis.setBaseValue(0);
            detailRightAxis.setAxisMaxValue((upLow) / 100);
            detailRightAxis.setAxisMinValue(-(upLow) / 100);
            detailLeftAxis.setLowprice(closePrice - closePrice * upLow / 100);
            detailLeftAxis.setTenPrice(closePrice + closePrice * (upLow) / 100);
            detailRightAxis.setLowprice((upLow) / 100);
            detailRightAxis.setTenPrice((upLow) / 100);
        }

    }


    /**
     * Fills the property section and adjusts the trade entries to the listing's status. A null
     * bean leaves everything unchanged.
     */
    @Override
    public void showInvestors(DetailModel.OBJECTBean.InvestorsBean investorsBean) {
        if (investorsBean != null) {

            double houseLat = investorsBean.getHouseLat();
            double houseLon = investorsBean.getHouseLon();
            String address = investorsBean.getHouseAddress();

            investorsStatus = investorsBean.getInvestorsStatus();
            if ("2".equals(investorsBean.getInvestorsStatus())) {
                // Status "2" while still in presale switches to normal trading once: presellType
                // becomes 0, so later calls go to the other branch. Trade entries and live price
                // rows come back, watchers are added again alongside the existing ones, and prices
                // are refreshed.
                if (presellType == 2) {
                    presellType = 0;
                    relative_booking.setVisibility(View.VISIBLE);
                    relative_sell.setVisibility(View.VISIBLE);
                    // Vote controls appear only when the vote flag is "2".
                    if ("2".equals(investorsBean.getVoteFlag()))
                    {
                        ll_vote.setVisibility(View.VISIBLE);
                        relative_vote.setVisibility(View.VISIBLE);
                    } else {
                        ll_vote.setVisibility(View.GONE);
                        relative_vote.setVisibility(View.GONE);
                    }
                    text_price.setVisibility(View.GONE);
                    ll_price.setVisibility(View.VISIBLE);
                    ll_up_down.setVisibility(View.VISIBLE);
                    addInputWatchers();
                    ((DetailPresenter) presenter).addSubscription(ApiService2.mainService.refreshPrice(stockCode), new InvestorsSubscribeCallback(this));
                } else {
                    if ("2".equals(investorsBean.getVoteFlag()))
                    {
                        ll_vote.setVisibility(View.VISIBLE);
                        relative_vote.setVisibility(View.VISIBLE);
                    } else {
                        ll_vote.setVisibility(View.GONE);
                        relative_vote.setVisibility(View.GONE);
                    }
                }
            } else if ("6".equals(investorsBean.getInvestorsStatus())) {
                // Status "6" leaves only the vote area and hides every trade entry, including buy.
                ll_vote.setVisibility(View.VISIBLE);
                relative_booking.setVisibility(View.GONE);
                relative_sell.setVisibility(View.GONE);
                relative_vote.setVisibility(View.GONE);
                relative_buy.setVisibility(View.GONE);
            }

            // Images arrive as one comma-separated string. String.split drops trailing empty
            // parts, so "a.jpg,b.jpg," yields two entries.
            if (!StringUtils.isEmpty(investorsBean.getInvestorsPcImg())) {
                imageUrls = Arrays.asList(investorsBean.getInvestorsPcImg().split(","));
                if (imageUrls != null && imageUrls.size() > 0) {
                    firstImageUrl = imageUrls.get(0);
                }
                banner.setVisibility(View.VISIBLE);
                banner.setBannerStyle(2);
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(imageUrls);
                banner.setBannerAnimation(Transformer.Accordion);
                banner.isAutoPlay(true);
                banner.setDelayTime(3000);
                banner.setIndicatorGravity(6);
                banner.start();
            } else {
                banner.setVisibility(View.GONE);
            }
            houseAddress.setText(mName);
            house_PermeterPrice.setText(investorsBean.getPricePerMeter());
            housePostTime.setText(investorsBean.getInvestorsPublishDate());
            houseGoodness.setText(investorsBean.getHouseGoodness());
            housePostDays.setText(investorsBean.getInvestorsReleaseNum());

            houseLayout.setText(investorsBean.getHouseVector());
            houseFloor.setText(investorsBean.getHouseFloor());
            houseBuildingType.setText(investorsBean.getHouseBuildingType());
            // Only the value 1 means an elevator; any other value shows the "none" text.
            if (investorsBean.getHasElevator() == 1) {
                houseHasElevator.setText("有");
            } else {
                houseHasElevator.setText("无");
            }

            houseDecoration.setText(investorsBean.getHouseDecoration());
            houseYears.setText(investorsBean.getHouseYear());
            houseUse.setText(investorsBean.getHouseUse());

            houseRightType.setText(investorsBean.getHouseRightType());

            // The map container receives the scroll view on every call, including those after the
            // map itself is set up.
            baiduMapContainer.setScrollView(detailsScrollview);

            // the map is set up only once
            if (firstMapLoad) {
                firstMapLoad = false;
                baiduMap = mMapView.getMap();
                mMapView.showScaleControl(false);
                mMapView.showZoomControls(false);
                mMapView.removeViewAt(1);
                baiduMap.clear();
                LatLng point = new LatLng(houseLat, houseLon);
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_marka);
                MarkerOptions option = new MarkerOptions()
                        .position(point)
                        .icon(bitmap);
                baiduMap.addOverlay(option);
                // Centres the map on the house at zoom level 14, with a marker at the same point.
                MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(14).build());
                baiduMap.setMapStatus(u);
                TextView location = new TextView(getApplicationContext());
                location.setGravity(Gravity.CENTER);
                location.setBackgroundResource(R.drawable.map_address);
                location.setText(address);
                location.setTextColor(getResources().getColor(R.color.normal_text));
                location.setClickable(false);
                // The address label sits 48 pixels above the marker point, the negative y offset
                // of the info window.
                InfoWindow mInfoWindow = new InfoWindow(location, point, -48);
                baiduMap.showInfoWindow(mInfoWindow);

                // The click listener receives the coordinates and address captured on this first
                // load; later calls do not replace it.
                baiduMap.setOnMapClickListener(new MapClickListener(this, houseLat, houseLon, address));
            }
            description = investorsBean.getHouseDescription();
            houseDescription.setText(investorsBean.getHouseDescription());
            // Descriptions longer than four lines are clamped to four and the expand control is
            // shown. The clamp stays set for later texts, and the expand and collapse listeners
            // receive this bean.
            if (houseDescription.getLineCount() > 4) {
                houseDescription.setMaxLines(4);
                linear_down.setVisibility(View.VISIBLE);
            } else {
                linear_down.setVisibility(View.GONE);
            }
            houseMore.setOnClickListener(new HouseMoreClickListener(this));
            linear_down.setOnClickListener(new LinearDownClickListener(this, investorsBean));
            linear_up.setOnClickListener(new LinearUpClickListener(this, investorsBean));
            tvNewPrice.setText(investorsBean.getPricePerMeter());
        }

    }

    /**
     * Appends one live minute point to the data already set by showMinitePriceList; the chart data
     * must exist, and index should follow the existing entries. It uses the same ratio formula but
     * without a try/catch, so an unparsable price or a closePrice of 0 throws here.
     */
    public void updateMinutePoint(int index, DetailModel.OBJECTBean.MinitePriceListBean minitePrice) {
        LineData lineData = detailChart.getData();
        BarData barData = barChart.getData();

        lineData.addEntry(new Entry(new BigDecimal((Float.parseFloat(minitePrice.getPrice()) - closePrice) / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue(), index), 0);
        // An empty volume is drawn as a zero bar; any other text must parse as a float.
        barData.addEntry(new BarEntry("".equals(minitePrice.getBuyAndSell()) ? 0 : Float.parseFloat(minitePrice.getBuyAndSell()), index), 0);
        detailChart.notifyDataSetChanged();
        barChart.notifyDataSetChanged();
        detailChart.invalidate();
        barChart.invalidate();
    }

    /**
     * Appends one day to the three K-line charts, which must already hold data from
     * showTInvestHisList. The candle uses high, low, open and TodayClosePrice, and
     * InvestorsClosePrice is passed as a sixth argument.
     */
    public void updateKLinePoint(int index, DetailModel.OBJECTBean.TInvestHisListBean come) {
        CandleData candleData = detailKchart.getData();
        BarData barData = detailKbar.getData();
        BarData numBarData = detailKbar_num.getData();

        candleData.addEntry(new CandleEntry(index, Float.parseFloat(come.getInvestorsHighestPrice()), Float.parseFloat(come.getInvestorsLowestPrice()),
                Float.parseFloat(come.getInvestorsOpenPrice()), Float.parseFloat(come.getInvestorsTodayClosePrice()), Float.parseFloat(come.getInvestorsClosePrice())), 0);
        // The amount's number is all but its last two characters, and its last character is
        // attached to the bar as data. For example "350.0万元" gives 350.0 with "元". The count drops
        // only its final character, so "12天" gives 12 with "天". An empty amount gives zero bars on
        // both charts.
        if (!"".equals(come.getInvestorsAllMoney())) {
            barData.addEntry(new BarEntry(Float.parseFloat(come.getInvestorsAllMoney().substring(0, come.getInvestorsAllMoney().length() - 2).toString().toString()), index
                    , come.getInvestorsAllMoney().substring(come.getInvestorsAllMoney().length() - 1, come.getInvestorsAllMoney().length()).toString()), 0);
            numBarData.addEntry(new BarEntry(Float.parseFloat(come.getInvestorsAllNum().substring(0, come.getInvestorsAllNum().length() - 1).toString()), index
                    , come.getInvestorsAllNum().substring(come.getInvestorsAllNum().length() - 1, come.getInvestorsAllNum().length()).toString()), 0);
        } else {
            barData.addEntry(new BarEntry(0, index), 0);
            numBarData.addEntry(new BarEntry(0, index), 0);
        }

        detailKchart.notifyDataSetChanged();
        detailKbar.notifyDataSetChanged();
        detailKbar_num.notifyDataSetChanged();
        detailKchart.invalidate();
        detailKbar.invalidate();
        detailKbar_num.invalidate();
    }

    /**
     * Rebuilds the three K-line charts from the full history and stores it in mList for the
     * popups. All three data sets share one x value list, so their indices line up.
     */
    @Override
    public void showTInvestHisList(List<DetailModel.OBJECTBean.TInvestHisListBean> tInvestHisList) {

        this.mList = tInvestHisList;
        MyMarkerView markerView = new MyMarkerView(this, R.layout.custom_marker_view, false);
        KXMarkerView kLineXMarkerView = new KXMarkerView(this, R.layout.custom_marker_view);
        detailKchart.setMarker(markerView, kLineXMarkerView, false, tInvestHisList);
        detailKbar.setMarker(kLineXMarkerView, tInvestHisList);
        detailKbar_num.setMarker(kLineXMarkerView, tInvestHisList);

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<CandleEntry> candleVals = new ArrayList<>();
        ArrayList<BarEntry> barVals = new ArrayList<>();
        ArrayList<BarEntry> numBarVals = new ArrayList<>();
        int listSize = tInvestHisList.size();

        if (listSize > 0) {
            // Histories over 30 days use at most their first 243 entries. Histories of 30 or fewer
            // fill exactly 30 slots so that few candles are not stretched across the whole width.
            if (listSize > 30) {
                for (int i = 0; i < listSize; i++) {
                    if (i < 243) {
                        xVals.add(tInvestHisList.get(i).getInvestorsDate());
                        candleVals.add(new CandleEntry(i, Float.parseFloat(tInvestHisList.get(i).getInvestorsHighestPrice()), Float.parseFloat(tInvestHisList.get(i).getInvestorsLowestPrice()),
                                Float.parseFloat(tInvestHisList.get(i).getInvestorsOpenPrice()), Float.parseFloat(tInvestHisList.get(i).getInvestorsTodayClosePrice()), Float.parseFloat(tInvestHisList.get(i).getInvestorsClosePrice())));
                        // Amount and count are split the same way as in updateKLinePoint: the
                        // number without its unit characters, and the last character attached to
                        // the bar as data.
                        if (!"".equals(tInvestHisList.get(i).getInvestorsAllMoney())) {
                            barVals.add(new BarEntry(Float.parseFloat(tInvestHisList.get(i).getInvestorsAllMoney().substring(0, tInvestHisList.get(i).getInvestorsAllMoney().length() - 2).toString().toString()), i
                                    , tInvestHisList.get(i).getInvestorsAllMoney().substring(tInvestHisList.get(i).getInvestorsAllMoney().length() - 1, tInvestHisList.get(i).getInvestorsAllMoney().length()).toString()));
                            numBarVals.add(new BarEntry(Float.parseFloat(tInvestHisList.get(i).getInvestorsAllNum().substring(0, tInvestHisList.get(i).getInvestorsAllNum().length() - 1).toString())
                                    , i, tInvestHisList.get(i).getInvestorsAllNum().substring(tInvestHisList.get(i).getInvestorsAllNum().length() - 1, tInvestHisList.get(i).getInvestorsAllNum().length()).toString()));
                        } else {
                            barVals.add(new BarEntry(0, i));
                            numBarVals.add(new BarEntry(0, i));
                        }
                    }
                }
            } else {
                // short histories are padded to thirty slots
                for (int i = 0; i < 30; i++) {
                    if (i < listSize) {
                        xVals.add(tInvestHisList.get(i).getInvestorsDate());
                        candleVals.add(new CandleEntry(i, Float.parseFloat(tInvestHisList.get(i).getInvestorsHighestPrice()), Float.parseFloat(tInvestHisList.get(i).getInvestorsLowestPrice()),
                                Float.parseFloat(tInvestHisList.get(i).getInvestorsOpenPrice()), Float.parseFloat(tInvestHisList.get(i).getInvestorsTodayClosePrice()), Float.parseFloat(tInvestHisList.get(i).getInvestorsClosePrice())));
                        if (!"".equals(tInvestHisList.get(i).getInvestorsAllMoney())) {
                            barVals.add(new BarEntry(Float.parseFloat(tInvestHisList.get(i).getInvestorsAllMoney().substring(0, tInvestHisList.get(i).getInvestorsAllMoney().length() - 2).toString().toString()), i
                                    , tInvestHisList.get(i).getInvestorsAllMoney().substring(tInvestHisList.get(i).getInvestorsAllMoney().length() - 1, tInvestHisList.get(i).getInvestorsAllMoney().length()).toString()));
                            numBarVals.add(new BarEntry(Float.parseFloat(tInvestHisList.get(i).getInvestorsAllNum().substring(0, tInvestHisList.get(i).getInvestorsAllNum().length() - 1).toString())
                                    , i, tInvestHisList.get(i).getInvestorsAllNum().substring(tInvestHisList.get(i).getInvestorsAllNum().length() - 1, tInvestHisList.get(i).getInvestorsAllNum().length()).toString()));
                        } else {
                            barVals.add(new BarEntry(0, i));
                            numBarVals.add(new BarEntry(0, i));
                        }
                    } else {
                        // Padding slots repeat the last real date and get zero bars but no candle.
                        // A 5-day history thus has 30 labels, 5 candles and 30 bars.
                        xVals.add(tInvestHisList.get(listSize - 1).getInvestorsDate());
                        barVals.add(new BarEntry(0, i));
                        numBarVals.add(new BarEntry(0, i));
                    }
                }
            }
        } else {
            // With no history the charts get a single x label holding today's date and no entries.
            xVals.add(DateUtils.dateFormat(new Date(), "yyyy-MM-dd"));
        }
        BarDataSet karBarSet = new BarDataSet(barVals, "额");
        karBarSet.setBarSpacePercent(10f);
        karBarSet.setHighLightColor(Color.rgb(0, 0, 0));
        karBarSet.setDrawValues(false);
        karBarSet.setHighlightEnabled(true);
        // Two colours are handed to the bar set; which bar uses which is decided when the chart
        // draws.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(4, 193, 146));
        colors.add(Color.rgb(212, 45, 65));
        karBarSet.setColors(colors);
        BarData data0 = new BarData(xVals, karBarSet);

        BarDataSet karBarNumSet = new BarDataSet(numBarVals, "量");
        karBarNumSet.setBarSpacePercent(10f);
        karBarNumSet.setHighLightColor(Color.rgb(0, 0, 0));
        karBarNumSet.setDrawValues(false);
        karBarNumSet.setHighlightEnabled(true);
        List<Integer> colors0 = new ArrayList<>();
        colors0.add(Color.rgb(4, 193, 146));
        colors0.add(Color.rgb(212, 45, 65));
        karBarNumSet.setColors(colors0);
        BarData data1 = new BarData(xVals, karBarNumSet);

        CandleDataSet kLineSet = new CandleDataSet(candleVals, "KLine");
        kLineSet.setHighlightEnabled(true);
        kLineSet.setHighLightColor(Color.rgb(0, 0, 0));
        kLineSet.enableDashedHighlightLine(10f, 3f, 0f);
        kLineSet.setHighlightLineWidth(0.3f);
        kLineSet.setDrawValues(false);
        // Bound to the left axis, the only axis enabled on the candle chart.
        kLineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        kLineSet.setShadowWidth(0.7f);
        kLineSet.setShadowColorSameAsCandle(true);
        kLineSet.setDecreasingColor(Color.rgb(4, 193, 146));
        kLineSet.setDecreasingPaintStyle(Paint.Style.FILL);
        kLineSet.setIncreasingColor(Color.rgb(212, 45, 65));
        kLineSet.setIncreasingPaintStyle(Paint.Style.FILL);
        kLineSet.setShadowColor(Color.rgb(153, 153, 153));
        CandleData data = new CandleData(xVals, kLineSet);

        detailKbar.setData(data0);
        detailKbar_num.setData(data1);
        detailKchart.setData(data);


        // Scrolls each chart so the newest day is in view.
        detailKchart.moveViewToX(tInvestHisList.size() - 1);
        detailKbar.moveViewToX(tInvestHisList.size() - 1);
        detailKbar_num.moveViewToX(tInvestHisList.size() - 1);
        // For more than 50 days the maximum zoom is set to count / 127 × 5, and the current zoom
        // is doubled on X. For example 200 days allow up to about 7.9×. The three charts get the
        // same treatment, so their zooms match.
        if (tInvestHisList.size() > 50) {
            float xScale1 = (float) calcVisibleScale(xVals.size());
            ViewPortHandler mViewPortHandler = detailKchart.getViewPortHandler();
            mViewPortHandler.setMaximumScaleX(xScale1);
            Matrix m1 = mViewPortHandler.getMatrixTouch();
            m1.postScale(2f, 1f);

            float xScale2 = (float) calcVisibleScale(xVals.size());
            ViewPortHandler mViewPortHandler2 = detailKbar.getViewPortHandler();
            mViewPortHandler2.setMaximumScaleX(xScale2);
            Matrix m2 = mViewPortHandler2.getMatrixTouch();
            m2.postScale(2f, 1f);

            float xScale3 = (float) calcVisibleScale(xVals.size());
            ViewPortHandler mViewPortHandler3 = detailKbar_num.getViewPortHandler();
            mViewPortHandler3.setMaximumScaleX(xScale3);
            Matrix m3 = mViewPortHandler3.getMatrixTouch();
            m3.postScale(2f, 1f);
        }


        // Offsets are aligned before the redraw so the candles and the amount bars share the same
        // plotting area.
        adjustKLineOffsets();
        detailKchart.invalidate();
        detailKbar.invalidate();
        detailKbar_num.invalidate();

    }

    /**
     * Scales linearly with the number of x values: 127 values give 5.0, and 254 give 10.0.
     */
    private float calcVisibleScale(float viewSize) {
        return viewSize / 127.0f * 5.0f;
    }

    /**
     * Formats with two decimals, so 5.0 becomes "5.00". When the formatter prints the text "NaN",
     * the method returns "0.00" instead, which covers the 0/0 change percent.
     */
    public String Number2(double a) {
        DecimalFormat format = new DecimalFormat("#0.00");
        if ("NaN".equals(format.format(a)))
            return "0.00";
        else
            return format.format(a);
    }

    /**
     * One-decimal version of Number2: 123.4567 becomes "123.5", and NaN becomes "0.0".
     */
    public String formatOneDecimal(double a) {
        DecimalFormat format = new DecimalFormat("#0.0");
        if ("NaN".equals(format.format(a)))
            return "0.0";
        else
            return format.format(a);
    }

    /**
     * Rounds to a whole number: 12.6 becomes "13". The NaN fallback is the text "0.0", not "0", so
     * a caller comparing the result with "0" does not match it.
     */
    public String formatInteger(double a) {
        DecimalFormat format = new DecimalFormat("#0");
        if ("NaN".equals(format.format(a)))
            return "0.0";
        else
            return format.format(a);
    }

    // aligns the line chart with the bar chart below it
    private void adjustMinuteOffsets() {
        // When the bar chart's left offset is at least the line chart's, the difference is added
        // to the line chart as extra offset in dp. For example 30 px against 40 px adds 10 px. The
        // bar chart is then pinned to the larger left offset, a 5 px top and its own bottom.
        float leftOffset = detailChart.getViewPortHandler().offsetLeft();
        float barLeftVewOffset = barChart.getViewPortHandler().offsetLeft();
        float rightOffset = detailChart.getViewPortHandler().offsetRight();
        float barRightVewOffset = barChart.getViewPortHandler().offsetRight();
        float bottomOffset = barChart.getViewPortHandler().offsetBottom();

        if (!(barLeftVewOffset < leftOffset)) {
            float leftOffset1 = Utils.convertPixelsToDp(barLeftVewOffset - leftOffset);
            detailChart.setExtraLeftOffset(leftOffset1);
            leftOffset = barLeftVewOffset;
        }

        // On the right the line chart receives the bar chart's whole right offset in dp, not the
        // difference. The bar chart takes that same right value.
        if (!(barRightVewOffset < rightOffset)) {
            float rightOffset1 = Utils.convertPixelsToDp(barRightVewOffset);
            detailChart.setExtraRightOffset(rightOffset1);
            rightOffset = barRightVewOffset;
        }

        barChart.setViewPortOffsets(leftOffset, 5f, rightOffset, bottomOffset);
    }

    /**
     * Opens the share dialog. The text falls back to the title when it is empty, and the callback
     * receives the image, link and title for per-platform content.
     */
    private void share(String url, String title, String text, String imageUrl) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.disableSSOWhenAuthorize();
        shareDialog.setTitle(title);
        if (!StringUtils.isEmpty(text)) {
            shareDialog.setText(text);
        } else {
            shareDialog.setText(title);
        }
        shareDialog.setSilent(false);
        shareDialog.setShareContentCustomizeCallback(new DetailShareCallback(this, imageUrl, url, title));
        shareDialog.show(this);
    }

    // aligns the candle chart with the amount bar chart below it
    private void adjustKLineOffsets() {
        // Same rules as adjustMinuteOffsets, applied to the candle chart and the amount chart; the
        // count chart's offsets are left as the library computes them.
        float leftOffset = detailKchart.getViewPortHandler().offsetLeft();
        float barLeftVewOffset = detailKbar.getViewPortHandler().offsetLeft();
        float rightOffset = detailKchart.getViewPortHandler().offsetRight();
        float barRightVewOffset = detailKbar.getViewPortHandler().offsetRight();
        float bottomOffset = detailKbar.getViewPortHandler().offsetBottom();

        if (!(barLeftVewOffset < leftOffset)) {
            float leftOffset1 = Utils.convertPixelsToDp(barLeftVewOffset - leftOffset);
            detailKchart.setExtraLeftOffset(leftOffset1);
            leftOffset = barLeftVewOffset;
        }

        if (!(barRightVewOffset < rightOffset)) {
            float rightOffset1 = Utils.convertPixelsToDp(barRightVewOffset);
            detailKchart.setExtraRightOffset(rightOffset1);
            rightOffset = barRightVewOffset;
        }

        detailKbar.setViewPortOffsets(leftOffset, 5.0f, rightOffset, bottomOffset);
    }

    /**
     * Static, so it describes whichever instance last paused or was destroyed; onPause and
     * onDestroy clear it.
     */
    public static boolean isResumed = false;

    /**
     * The map view must get the activity's pause, resume and destroy calls forwarded, and the
     * analytics session is paused alongside.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
        mMapView.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The map view is destroyed before the activity's own teardown runs.
     */
    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
        isResumed = false;
    }

    /**
     * Returns false and shows a toast at the first failed check, in order: price, quantity, name
     * and code, then positivity. Normal mode also checks the sell cap and the daily price band.
     * The numeric checks call Float.parseFloat on the raw text with no catch, so text such as "."
     * throws instead of failing validation.
     */
    private boolean validateOrder() {
        // presale orders are checked against the fixed issue price
        if (presellType == 2) {
            if (StringUtils.isEmpty(investorsFixPrice)) {
                ToastUtils.showShort(DetailsActivity.this, "价格不能为空");
                return false;
            } else if (StringUtils.isEmpty(time.getText().toString().trim())) {
                ToastUtils.showShort(DetailsActivity.this, "时间不能为空");
                return false;
            } else if (StringUtils.isEmpty(mName) || StringUtils.isEmpty(stockCode)) {
                ToastUtils.showShort(DetailsActivity.this, "发行人或代码不能为空");
                return false;
            } else if (Float.parseFloat(investorsFixPrice) <= 0) {
                ToastUtils.showShort(DetailsActivity.this, "价格不能为0");
                return false;
            } else if (Float.parseFloat(time.getText().toString().trim()) <= 0) {
                ToastUtils.showShort(DetailsActivity.this, "时间不能为0");
                return false;
            }
        } else {
            if (StringUtils.isEmpty(price.getText().toString().trim())) {
                ToastUtils.showShort(DetailsActivity.this, "价格不能为空");
                return false;
            } else if (StringUtils.isEmpty(time.getText().toString().trim())) {
                ToastUtils.showShort(DetailsActivity.this, "时间不能为空");
                return false;
            } else if (StringUtils.isEmpty(mName) || StringUtils.isEmpty(stockCode)) {
                ToastUtils.showShort(DetailsActivity.this, "发行人或代码不能为空");
                return false;
            } else if (Float.parseFloat(price.getText().toString().trim()) <= 0) {
                ToastUtils.showShort(DetailsActivity.this, "价格不能为0");
                return false;
            } else if (Float.parseFloat(time.getText().toString().trim()) <= 0) {
                ToastUtils.showShort(DetailsActivity.this, "时间不能为0");
                return false;
            } else if ("1".equals(tradeMode) && Float.parseFloat(time.getText().toString().trim()) > sellableNum) {
                ToastUtils.showShort(DetailsActivity.this, "不能大于可卖数量");
                return false;
            } else if (Float.parseFloat(price.getText().toString()) < limitDownPrice) {
                ToastUtils.showShort(DetailsActivity.this, "不能小于当天的跌停价");
                return false;
            } else if (Float.parseFloat(price.getText().toString()) > limitUpPrice) {
                ToastUtils.showShort(DetailsActivity.this, "不能大于当天的涨停价");
                return false;
            }
        }

        return true;
    }

    /**
     * Refreshes everything each time the screen returns, for example after a recharge or
     * confirmation screen. The map view resumes, the recharge flag is reset, the balance is
     * fetched when logged in, prices refresh, and detail data and comments reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

        // buy_confim stores 1 under "recharge" before opening the recharge screen; resetting it
        // here means the flag is 1 only while that screen is in front.
        PrefsUtils.INSTANCE.put("recharge", 0L);

        if (MyApplication.getInstance().isLogin()) {
            addSubscription(ApiService2.mainService.getUserBalance(stockCode), new SetSinaCallback(this));
        }

        ((DetailPresenter) presenter).addSubscription(ApiService2.mainService.refreshPrice(stockCode), new RefreshPriceCallback(this));

        MobclickAgent.onResume(this);

        // Without a code no detail request is made, and the header and tab selection keep their
        // previous state.
        if (!StringUtils.isEmpty(stockCode)) {
            ((DetailPresenter) presenter).loadDetail(stockCode, (PullToRefreshLayout) null);
            ((DetailPresenter) presenter).loadComments(stockCode);
            detailsTv.setText(mName + "(" + stockCode + ")");
            // Re-checking the first K-line tab runs its tab listener only if another tab was
            // selected; if it is already checked, nothing fires.
            RadioButton rightbtn = (RadioButton) topGroup.getChildAt(0);
            rightbtn.setChecked(true);
        }
    }


    /**
     * Each call adds new watchers and removes none. In presale the price watcher is skipped,
     * because the price is fixed.
     */
    private void addInputWatchers() {
        if (presellType != 2)
            price.addTextChangedListener(new PriceTextWatcher(this));
        time.addTextChangedListener(new BuyAmountWatcher(this));
        edit_vote.addTextChangedListener(new VoteTextWatcher(this));
    }

    /**
     * Quantity text used by the quantity +/- buttons and sent with direct orders. The buttons
     * parse this field rather than the input and write it themselves only when the input is empty;
     * while it is null, Integer.parseInt throws.
     */
    String timeText;

    /**
     * Subtracts exactly with BigDecimal and rounds half-up to two places: "10.005" minus "0" gives
     * 10.01. Either string being empty gives 0, and a non-numeric string throws
     * NumberFormatException.
     */
    public float subtractPrices(String priceA, String priceB) {
        if ((!StringUtils.isEmpty(priceA)) && (!StringUtils.isEmpty(priceB))) {
            BigDecimal aa = new BigDecimal(priceA);
            BigDecimal bb = new BigDecimal(priceB);
            BigDecimal result = aa.subtract(bb);
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        } else {
            return 0;
        }
    }

    /**
     * One handler serves every clickable id of the screen. The Intent is created up front and
     * filled only by branches that navigate.
     */
    @OnClick({R.id.container_more, R.id.relative_vote, R.id.relative_booking, R.id.relative_sell, R.id.relative_buy,
            R.id.house_increase_point, R.id.ll_canbuynum, R.id.price_reduce, R.id.price_add, R.id.time_reduce, R.id.time_add,
            R.id.buy_confim, R.id.prebuy_confim, R.id.ll_backimg, R.id.tv_fenxiang, R.id.tv_chengnuo, R.id.prebuy_close,
            R.id.ll_buy_check, R.id.vote_details, R.id.vote_close, R.id.reduce_vote_days, R.id.add_vote_days, R.id.vote_sure,
            R.id.relative_share,R.id.confirm_backimg,R.id.ll_refresh})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Reloads detail data through the presenter without the pull-to-refresh view.
            case R.id.ll_refresh:
                ((DetailPresenter) presenter).refreshDetail(stockCode);
                break;
            // Returns from the confirmation step to the input step and greys out the pay button
            // again. The check flags are not touched, and the check icon shows unchecked.
            case R.id.confirm_backimg:
                buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                buyConfim.setClickable(false);
                buyConfim.setTextColor(getResources().getColor(R.color.white));
                buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
                prebuyLl.setVisibility(View.VISIBLE);
                confirmLl.setVisibility(View.GONE);
                break;
            // Opens the vote rules dialog; days decides whether the lock-up count is part of the
            // text.
            case R.id.vote_details:
                ChatDetailDialog.Builder builder = new ChatDetailDialog.Builder(DetailsActivity.this);
                builder.setTitle("投票卖房");
                if (days == -1) {
                    builder.setMessage("从预售日起，经过三个自然年后同一间民宿客房的预订用户，退订天数达到51%，种房网民宿会将该民宿公开出售。\n2.关于投票规则：持有该民宿时间，即可对民宿发起投票，发起投票后您的时间将被冻结，被冻结的时间将不能卖出和入住。冻结期间可以随时取消投票。");
                } else {
                    builder.setMessage("1.购置后有" + days + "天禁售期：从预售日起，经过三个自然年后同一间民宿客房的预订用户，退订天数达到51%，种房网民宿会将该民宿公开出售。\n2.关于投票规则：持有该民宿时间，即可对民宿发起投票，发起投票后您的时间将被冻结，被冻结的时间将不能卖出和入住。冻结期间可以随时取消投票。");
                }
                builder.create().show();
                break;
            case R.id.vote_close:
                bottomWave.setVisibility(View.VISIBLE);
                detailBuyLinear.setVisibility(View.GONE);
                vote_ll.setVisibility(View.GONE);
                break;
            // Steps from voteDaysText rather than the field, with a floor of 1: "3" gives 2, and
            // "1" gives 0, which shows as 1. An empty field becomes 1.
            case R.id.reduce_vote_days:
                if (StringUtils.isEmpty(edit_vote.getText().toString())) {
                    voteDays = 1;
                    voteDaysText = "1";
                    edit_vote.setText("1");
                } else {
                    voteDays = (Integer.parseInt(voteDaysText) - 1);
                }
                if (voteDays > 0) {
                    edit_vote.setText(String.valueOf(voteDays));
                } else {
                    edit_vote.setText("1");
                }
                edit_vote.setSelection(edit_vote.getText().length());
                break;
            // Steps up from voteDaysText; when the result exceeds num, the field is left unchanged
            // and a toast explains why. With num 5, "5" would become 6, so it is refused.
            case R.id.add_vote_days:
                if (StringUtils.isEmpty(edit_vote.getText().toString())) {
                    voteDays = 1;
                    voteDaysText = "1";
                    edit_vote.setText("1");
                } else {
                    voteDays = (Integer.parseInt(voteDaysText) + 1);
                }
                if (num >= voteDays) {
                    edit_vote.setText(String.valueOf(voteDays).toString());
                    edit_vote.setSelection(edit_vote.getText().toString().length());
                } else {
                    ToastUtils.showShort(DetailsActivity.this, "投票天数不能持仓天数");
                }
                break;
            // A non-empty day count opens a yes/no dialog whose listeners carry out or cancel the
            // vote; empty input only shows a toast.
            case R.id.vote_sure:
                if (!StringUtils.isEmpty(edit_vote.getText().toString().trim())) {
                    CustomDialog.Builder builde = new CustomDialog.Builder(DetailsActivity.this);
                    builde.setMessage("确定投票吗?");
                    builde.setRelationShip(false);
                    builde.setNegativeButton("取消",
                            new VoteCancelClickListener(this));
                    builde.setPositiveButton("确定",
                            new VoteConfirmClickListener(this));
                    builde.create().show();
                } else {
                    ToastUtils.showLong(DetailsActivity.this, "投票天数吧不能为0");
                }
                break;
            // The timestamp query makes every request for the rules page a distinct URL.
            case R.id.tv_fenxiang:
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "farmfang_rule/risk_prompt.html?time="+System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "风险提示函");
                intent.putExtra("logo", R.mipmap.share_trade);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_chengnuo:
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "farmfang_rule/buyer_promise.html?time="+System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "承诺函");
                intent.putExtra("logo", R.mipmap.share_trade);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            // Acts only in buy ("0") or transfer ("1") mode. Each path validates first, then
            // either places the order directly or opens a confirmation screen. A task runs 300 ms
            // later in either case.
            case R.id.buy_confim:

                if ("0".equals(tradeMode)) {

                    // Needing a recharge stops the purchase. The flag is stored, the recharge
                    // screen opens, and the handler returns before validation; onResume later
                    // resets the flag.
                    if (needRecharge == 1) {
                        PrefsUtils.INSTANCE.put("recharge", 1L);
                        intent.setClass(DetailsActivity.this, RechargeActivity.class).putExtra("balance", balance);
                        startActivity(intent);
                        return;
                    }

                    // The "2hour" value is a stored millisecond timestamp. It counts only when
                    // positive and less than 7,200,000 ms old; for example one 90 minutes old
                    // sends the order straight to placeEntrust with timeText.
                    if (validateOrder()) {
                        // within two hours of the last deal the order is sent directly
                        if (PrefsUtils.INSTANCE.get("2hour", 0L) > 0 && System.currentTimeMillis() - PrefsUtils.INSTANCE.get("2hour", 0L) < 2 * 3600 * 1000) {
                            ((DetailPresenter) presenter).placeEntrust(stockCode, price.getText().toString(), timeText, "");
                        } else {
                            intent.putExtra("name", mName);
                            intent.putExtra("code", stockCode);
                            intent.putExtra("price", price.getText().toString().trim());
                            intent.putExtra("time", time.getText().toString().trim());
                            intent.putExtra("isDetail", "1");
                            intent.setClass(DetailsActivity.this, ConfimBuyActivity.class);
                            startActivity(intent);
                        }
                        AppUtils.runOnUIDelayed(new ConfirmBuyDelayTask(this), 300);
                    }
                } else if ("1".equals(tradeMode)) {
                    // Transfer mode follows the same two-hour rule, calling sell directly or
                    // opening the sell confirmation screen.
                    if (validateOrder()) {

                        if (PrefsUtils.INSTANCE.get("2hour", 0L) > 0 && System.currentTimeMillis() - PrefsUtils.INSTANCE.get("2hour", 0L) < 2 * 3600 * 1000) {
                            ((DetailPresenter) presenter).sell(stockCode, price.getText().toString(), timeText, "");
                        } else {
                            intent.putExtra("name", mName);
                            intent.putExtra("code", stockCode);
                            intent.putExtra("price", price.getText().toString().trim());
                            intent.putExtra("time", time.getText().toString().trim());
                            intent.putExtra("isDetail", "1");
                            intent.setClass(DetailsActivity.this, ConfimSellActivity.class);
                            startActivity(intent);
                        }
                        AppUtils.runOnUIDelayed(new ConfirmSellDelayTask(this), 300);
                    }
                }
                break;
            // The broker number is appended to the share link only when a logged-in user with a
            // login object exists; otherwise it is empty.
            case R.id.relative_share:
                String brokerNum = "";
                if (MyApplication.getInstance().isLogin() && MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null) {
                    brokerNum = MyApplication.getInstance().getLoginModel().getOBJECT().getBrokerNo();
                }
                share(ApiConstants.BASE_URL + "quoBrief?code=" + stockCode + "&hcode=" + brokerNum, mName, description, firstImageUrl);
                break;
            // Vote, transfer, booking and buy all send a logged-out user to the login screen,
            // naming this class as the origin.
            case R.id.relative_vote:
                if (MyApplication.getInstance().isLogin()) {
                    requestVote(stockCode);
                } else {
                    intent.putExtra("fromPager", DetailsActivity.class.getName());
                    intent.setClass(DetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Transfer opens only when sellableDays is positive. It switches to mode "1",
            // pre-fills the best bid and restyles the panel's fields, buttons and labels for
            // transfer.
            case R.id.relative_sell:
                if (MyApplication.getInstance().isLogin()) {
                    if (sellableDays > 0) {
                        isPreBuying = true;
                        tradeMode = "1";
                        fillDefaultPrice(tradeMode);
                        bottomWave.setVisibility(View.GONE);
                        detailBuyLinear.setVisibility(View.VISIBLE);
                        prebuyLl.setVisibility(View.VISIBLE);
                        confirmLl.setVisibility(View.GONE);
                        vote_ll.setVisibility(View.GONE);
                        price.setBackground(getResources().getDrawable(R.drawable.boder_solid_blue_2px));
                        price.setHint("转让价格");
                        time.setBackground(getResources().getDrawable(R.drawable.boder_solid_blue_2px));
                        time.setHint("转让数量");
                        priceAdd.setBackground(getResources().getDrawable(R.mipmap.pre_sell_add));
                        priceReduce.setBackground(getResources().getDrawable(R.mipmap.pre_sell_reduce));
                        timeAdd.setBackground(getResources().getDrawable(R.mipmap.pre_sell_add));
                        timeReduce.setBackground(getResources().getDrawable(R.mipmap.pre_sell_reduce));
                        popTotalPrice.setBackground(getResources().getDrawable(R.mipmap.sell_pop_icon));
                        sellBuyNumTxt.setText("可转");
                        prebuyConfim.setText("转让");
                        prebuyConfim.setBackground(getResources().getDrawable(R.drawable.fade_btn_blue));
                        buyConfim.setText("转让");
                    } else {
                        ToastUtils.showShort(DetailsActivity.this, "可转让天数不足");
                    }
                } else {
                    intent.putExtra("fromPager", DetailsActivity.class.getName());
                    intent.setClass(DetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Booking hands the latest price, first image, name and code to the order form with
            // order type "1".
            case R.id.relative_booking:
                if (MyApplication.getInstance().isLogin()) {
                    intent.putExtra("investorsCode", stockCode);
                    intent.putExtra("mCurrentPrice", latestPrice);
                    intent.putExtra("checkInImg", firstImageUrl);
                    intent.putExtra("investorsName", mName);
                    intent.putExtra("orderType", "1");
                    intent.setClass(DetailsActivity.this, WriteOrderActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", DetailsActivity.class.getName());
                    intent.setClass(DetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Buy switches to mode "0". The price is pre-filled from the best ask except in
            // presale, where the fixed price already sits in the field. The panel is restyled for
            // buying.
            case R.id.relative_buy:
                if (MyApplication.getInstance().isLogin()) {
                    isPreBuying = true;
                    tradeMode = "0";
                    if (presellType != 2) {
                        fillDefaultPrice(tradeMode);
                    }
                    bottomWave.setVisibility(View.GONE);
                    detailBuyLinear.setVisibility(View.VISIBLE);
                    prebuyLl.setVisibility(View.VISIBLE);
                    confirmLl.setVisibility(View.GONE);
                    vote_ll.setVisibility(View.GONE);
                    price.setBackground(getResources().getDrawable(R.drawable.boder_solid_read_2px));
                    price.setHint("购买价格");
                    time.setBackground(getResources().getDrawable(R.drawable.boder_solid_read_2px));
                    time.setHint("购买数量");
                    priceAdd.setBackground(getResources().getDrawable(R.mipmap.pre_buy_add));
                    priceReduce.setBackground(getResources().getDrawable(R.mipmap.pre_buy_reduce));
                    timeAdd.setBackground(getResources().getDrawable(R.mipmap.pre_buy_add));
                    timeReduce.setBackground(getResources().getDrawable(R.mipmap.pre_buy_reduce));
                    popTotalPrice.setBackground(getResources().getDrawable(R.mipmap.pre_buy_mark));
                    sellBuyNumTxt.setText("可购");
                    prebuyConfim.setText("购买");
                    prebuyConfim.setBackground(getResources().getDrawable(R.drawable.fade_btn_red));
                    buyConfim.setText("确认支付");
                } else {
                    intent.putExtra("fromPager", DetailsActivity.class.getName());
                    intent.setClass(DetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Toggles the agreement check for the current mode; switching it on enables and
            // colours the pay button, and off greys it out again. Buy and transfer keep separate
            // flags.
            case R.id.ll_buy_check:
                if ("0".equals(tradeMode)) {
                    if (buyChecked == 0) {
                        buyChecked = 1;
                        buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_click));
                        buyConfim.setClickable(true);
                        buyConfim.setTextColor(getResources().getColor(R.color.realwhite));
                        buyConfim.setBackgroundDrawable(getResources().getDrawable(R.drawable.fade_btn_red));
                    } else {
                        buyChecked = 0;
                        buyConfim.setClickable(false);
                        buyConfim.setTextColor(getResources().getColor(R.color.white));
                        buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
                        buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                    }
                } else if ("1".equals(tradeMode)) {
                    if (sellChecked == 0) {
                        sellChecked = 1;
                        buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_click));
                        buyConfim.setClickable(true);
                        buyConfim.setTextColor(getResources().getColor(R.color.realwhite));
                        buyConfim.setBackgroundDrawable(getResources().getDrawable(R.drawable.fade_btn_blue));
                    } else {
                        sellChecked = 0;
                        buyConfim.setClickable(false);
                        buyConfim.setTextColor(getResources().getColor(R.color.white));
                        buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
                        buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                    }
                }
                break;
            // Closes the order panel and greys out the pay button again, without changing the mode
            // or the check flags.
            case R.id.prebuy_close:
                buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                buyConfim.setClickable(false);
                buyConfim.setTextColor(getResources().getColor(R.color.white));
                buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
                bottomWave.setVisibility(View.VISIBLE);
                detailBuyLinear.setVisibility(View.GONE);
                break;
            // Steps down by 0.01 from currentPrice, not from the field text: "10.00" gives "9.99".
            // Only a non-positive result is refused, and the field then shows "0.00"; the lower
            // limit is checked later by validateOrder.
            case R.id.price_reduce:
                if (StringUtils.isEmpty(price.getText().toString())) {
                    adjustedPrice = 0;
                    price.setText("0.00");
                    currentPrice = "0.00";
                } else {
                    adjustedPrice = Float.valueOf(currentPrice) - (float) 0.01;
                }
                if (adjustedPrice > 0) {
                    price.setText(Number2(adjustedPrice));
                } else {
                    ToastUtils.showShort(DetailsActivity.this, "不能小于当天的跌停价");
                    price.setText("0.00");
                }
                price.setSelection(price.getText().length());
                break;
            // Steps up by 0.01 from currentPrice. The result is refused when its two-decimal form
            // exceeds limitUpPrice: with a limit of 11.00 and a current price of "11.00", the step
            // to 11.01 is rejected. An empty field starts at "0.01".
            case R.id.price_add:
                if (StringUtils.isEmpty(price.getText().toString())) {
                    adjustedPrice = (float) 0.01;
                    price.setText("0.01");
                    currentPrice = "0.01";
                } else {
                    adjustedPrice = Float.valueOf(currentPrice) + (float) 0.01;
                }
                if (Float.valueOf(Number2(adjustedPrice)) > limitUpPrice) {
                    ToastUtils.showShort(DetailsActivity.this, "不能大于当天的涨停价");
                } else {
                    price.setText(Number2(adjustedPrice));
                }
                price.setSelection(price.getText().length());
                break;
            // Both branches behave the same: step down from timeText with a floor of 1, and an
            // empty field becomes 1.
            case R.id.time_reduce:
                if (presellType != 2) {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeCount = 1;
                        time.setText("1");
                        timeText = "1";
                    } else {
                        timeCount = Integer.parseInt(timeText) - 1;
                    }
                    if (timeCount > 0) {
                        time.setText(String.valueOf(timeCount));
                    } else {
                        time.setText("1");
                    }
                    time.setSelection(time.getText().length());
                } else {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeCount = 1;
                        time.setText("1");
                        timeText = "1";
                    } else {
                        timeCount = Integer.parseInt(timeText) - 1;
                    }
                    if (timeCount > 0) {
                        time.setText(String.valueOf(timeCount));
                    } else {
                        time.setText("1");
                    }
                    time.setSelection(time.getText().length());
                }
                break;
            // Steps up from timeText. Buy mode has no cap, transfer mode stops at sellableNum with
            // a toast, and presale has no cap. Outside presale, when no mode is chosen yet,
            // neither branch runs and the field is left as it was.
            case R.id.time_add:
                if (presellType != 2) {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeCount = 1;
                        time.setText("1");
                        timeText = "1";
                    } else {
                        timeCount = Integer.parseInt(timeText) + 1;
                    }
                    if ("0".equals(tradeMode)) {
                        time.setText(String.valueOf(timeCount));
                        time.setSelection(time.getText().length());
                    } else if ("1".equals(tradeMode)) {
                        if (sellableNum >= timeCount) {
                            time.setText(String.valueOf(timeCount));
                            time.setSelection(time.getText().length());
                        } else {
                            ToastUtils.showShort(DetailsActivity.this, "不能大于可卖数量");
                        }
                    }
                } else {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeCount = 1;
                        time.setText("1");
                        timeText = "1";
                    } else {
                        timeCount = Integer.parseInt(timeText) + 1;
                    }
                    time.setText(String.valueOf(timeCount));
                    time.setSelection(time.getText().length());
                }
                break;
            // Requires a login model whose pay status is "1"; otherwise the pay password screen
            // opens. The pay button is greyed out before validation, so it has to be re-enabled
            // through the check toggle.
            case R.id.prebuy_confim:
                if (MyApplication.getInstance().getLoginModel() != null && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                    buyConfim.setClickable(false);
                    buyConfim.setTextColor(getResources().getColor(R.color.white));
                    buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
                    // After validation, buy mode continues through requestOrder and its callback,
                    // while transfer mode switches straight to the confirmation step. Both fill
                    // the price and quantity summary.
                    if (validateOrder()) {
                        isPreBuying = false;
                        if ("0".equals(tradeMode)) {
                            requestOrder();
                        } else if ("1".equals(tradeMode)) {
                            prebuyLl.setVisibility(View.GONE);
                            confirmLl.setVisibility(View.VISIBLE);
                            personMoney.setVisibility(View.GONE);
                            llBuyCheck.setVisibility(View.VISIBLE);
                            tvChengnuo.setVisibility(View.VISIBLE);
                            tvFenxiang.setVisibility(View.VISIBLE);
                        }
                        // The summary shows currentPrice, which can differ from text typed into
                        // the price field if the watcher does not copy it there.
                        preBuyPrice.setText(currentPrice + "元/天");
                        preBuyTime.setText(time.getText().toString() + "天");
                    }
                } else {
                    intent.setClass(DetailsActivity.this, SetPayPasswordActivity.class);
                    intent.putExtra("fromPager", DetailsActivity.class.getName());
                    startActivity(intent);
                }
                break;
            // A push-opened screen first starts MainActivity and then runs a task after 300 ms;
            // otherwise AppNavigator pops this screen.
            case R.id.ll_backimg:

                if ("1".equals(pushFlag)) {
                    startActivity(new Intent(DetailsActivity.this, MainActivity.class));
                    AppUtils.runOnUIDelayed(new BackToMainDelayTask(DetailsActivity.this), 300);
                } else {
                    AppNavigator.pop(DetailsActivity.this);
                }
                break;
            // Same reset as prebuy_close: the panel closes and the pay button is disabled, with
            // the mode unchanged.
            case R.id.container_more:
                buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                buyConfim.setClickable(false);
                buyConfim.setTextColor(getResources().getColor(R.color.white));
                buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
                bottomWave.setVisibility(View.VISIBLE);
                detailBuyLinear.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Rounds up to the next cent and formats with thousands separators. A leftover at the third
     * decimal, or below it (detected by comparing the three-decimal form with the value), pushes
     * the cents up. Any exception leaves "0.00".
     */
    public static String formatRoundUp(double value) {
        String data = "0.00";
        try {

            double i = 0;
            double i0 = 0;
            DecimalFormat df = new DecimalFormat("0.000");
            DecimalFormat df0 = new DecimalFormat("0.00");
            DecimalFormat df2 = new DecimalFormat("#,##0.00");
            String s = df.format(value);
            // Trace: 1.2344 formats to "1.234", which is below the value, so it becomes 1.235. The
            // two-decimal form 1.23 is below that, so the result is 1.24 and prints "1.24". A
            // value of 2.5 stays "2.50".
            i = Double.parseDouble(s);
            if (value > i) {
                i = i + 0.001;
            }
            s = df0.format(value);
            i0 = Double.parseDouble(s);
            // Strictly greater: exact cents are not raised here, unlike in roundUpValue.
            if (i > i0) {
                i0 = i0 + 0.01d;
            }
            data = df2.format(i0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Same round-up as formatRoundUp but returns a double without separators, and 0 on an
     * exception. Because its test is >=, an exact value also rises by a cent: 2.5 becomes 2.51,
     * and 1.2344 becomes 1.24.
     */
    public static double roundUpValue(double value) {
        double v = 0;
        try {

            double i = 0;
            double i0 = 0;
            DecimalFormat df = new DecimalFormat("0.000");
            DecimalFormat df0 = new DecimalFormat("0.00");
            String s = df.format(value);
            i = Double.parseDouble(s);
            if (value > i) {
                i = i + 0.001;
            }
            s = df0.format(value);
            i0 = Double.parseDouble(s);
            if (i >= i0) {
                i0 = i0 + 0.01d;
            }
            v = i0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Vote day text read by the vote +/- buttons; they write it only when the field is empty, so
     * it must be set before a step is parsed.
     */
    String voteDaysText;

    /**
     * Back from a push-opened screen behaves like ll_backimg: it opens MainActivity, runs the
     * delayed task and consumes the key. Other keys and normal back use the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && "1".equals(pushFlag)) {
            startActivity(new Intent(this, MainActivity.class));
            AppUtils.runOnUIDelayed(new BackToMainDelayTask(this), 300L);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hands the new comments to the adapter and redraws; before initData creates the adapter, the
     * call does nothing.
     */
    @Override
    public void showComments(List<CommentModel.LISTBean> obj) {
        if (commentAdapter != null) {
            commentAdapter.setData(obj);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the buy or sell confirmation screen with the current name, code, price and quantity,
     * picking the screen from tradeMode; any other mode sets no target class.
     */
    @Override
    public void refresh() {
        Intent intent = new Intent();
        intent.putExtra("name", mName);
        intent.putExtra("code", stockCode);
        intent.putExtra("price", price.getText().toString().trim());
        intent.putExtra("time", time.getText().toString().trim());
        intent.putExtra("isDetail", "1");
        if ("0".equals(tradeMode)) {
            intent.setClass(DetailsActivity.this, ConfimBuyActivity.class);
        } else if ("1".equals(tradeMode)) {
            intent.setClass(DetailsActivity.this, ConfimSellActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Asks how many units can be bought at the given price, only for logged-in users;
     * CheckNumCallback receives the reply along with the price.
     */
    final void loadFixedPrice(String price) {
        if (MyApplication.getInstance().isLogin()) {
            ((DetailPresenter) presenter).addSubscription(ApiService2.mainService.checkBuyNum(price, stockCode), new CheckNumCallback(this, price));
        }
    }

    /**
     * Pre-fills the order price. Buying takes the first sell level, then the first buy level, then
     * latestPrice; transferring prefers the buy side first. While refreshPriceModel is null the
     * exception is caught and the field keeps its text.
     */
    void fillDefaultPrice(String tradeMode) {
        try {
            if ("0".equals(tradeMode)) {
                if (refreshPriceModel.getOBJECT().getSellFiverList().size() > 0) {
                    price.setText(((RefreshPriceModel.Product.SellFiverListBean) refreshPriceModel.getOBJECT().getSellFiverList().get(0)).getPrice());
                } else if (refreshPriceModel.getOBJECT().getBuyFiverList().size() > 0) {
                    price.setText(((RefreshPriceModel.Product.BuyFiverListBean) refreshPriceModel.getOBJECT().getBuyFiverList().get(0)).getPrice());
                } else {
                    price.setText(latestPrice);
                }
            } else if ("1".equals(tradeMode)) {
                if (refreshPriceModel.getOBJECT().getBuyFiverList().size() > 0) {
                    price.setText(((RefreshPriceModel.Product.BuyFiverListBean) refreshPriceModel.getOBJECT().getBuyFiverList().get(0)).getPrice());
                } else if (refreshPriceModel.getOBJECT().getSellFiverList().size() > 0) {
                    price.setText(((RefreshPriceModel.Product.SellFiverListBean) refreshPriceModel.getOBJECT().getSellFiverList().get(0)).getPrice());
                } else {
                    price.setText(latestPrice);
                }
            }
            price.setSelection(price.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Latest price snapshot read by fillDefaultPrice; it stays null until a refresh reply has been
     * stored.
     */
    RefreshPriceModel refreshPriceModel;

    /**
     * Base value for the price +/- buttons and the order summary; presale seeds it with the fixed
     * price.
     */
    String currentPrice;

    /**
     * Sends a cancel-vote request for the given id; CancelVoteCallback handles the reply.
     */
    public void requestSubscription(String id) {
        addSubscription(ApiService2.mainService.cancelVote(id), new CancelVoteCallback(this));
    }

    /**
     * Sends a vote for the given id and day count; the day is concatenated onto an empty string
     * before sending.
     */
    public void requestDealRecord(String id, String day) {
        addSubscription(ApiService2.mainService.vote(id, "" + day), new VoteSuccessCallback(this));
    }

    /**
     * Asks for the vote status of the listing; VoteStatusCallback handles the reply.
     */
    public void requestVote(String investorsCode) {
        addSubscription(ApiService2.mainService.checkVote(investorsCode), new VoteStatusCallback(this));
    }

}
