/*
 * Shows one instrument's detail screen in landscape: a header of latest, high, low and open
 * prices, an intraday minute line chart over a volume bar chart, a daily candlestick chart over an
 * amount bar chart, and bid, ask and trade record lists. initData configures all four charts and
 * their listeners, reads the code, name and status from the launching Intent and asks
 * DetailPresenter to load the detail. The DetailView methods below receive the loaded parts and
 * fill the views. showBaseInformation sets closePrice, the reference that minute ratios, axis
 * bands and adapter prices are measured against, so it needs to run before showMinitePriceList and
 * the list callbacks. The K-line history is kept in mList so chart selection listeners can fill
 * two popups by index, and updateMinutePoint and updateKLinePoint append single points to charts
 * that already hold data.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.Chart;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.adapter.BuyAndSellAdapter;
import com.ixlelin.zfw.ui.adapter.BuyFiveAdapter;
import com.ixlelin.zfw.ui.adapter.SellSilverAdapter;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.ui.presenter.DetailPresenter;
import com.ixlelin.zfw.ui.view.DetailView;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.widget.ListViewForScrollView;
import com.ixlelin.zfw.widget.PullToRefreshLayout;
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

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.umeng.analytics.MobclickAgent;

/**
 * 横屏界面
 *
 */
public class LandSpaceDetailActivity extends BaseActivity implements DetailView {

    @Bind(R.id.name_code)
    TextView nameCode;
    @Bind(R.id.tv_top_new_price)
    TextView tvTopNewPrice;//细节最新价
    @Bind(R.id.tv_top_upnum_price)
    TextView tvTopUpnumPrice;//涨跌额
    @Bind(R.id.tv_top_upradio_price)
    TextView tvTopUpradioPrice;//涨跌幅
    @Bind(R.id.tv_height_price)
    TextView tvHeightPrice;//最高价
    @Bind(R.id.tv_low_price)
    TextView tvLowPrice;//最低价
    @Bind(R.id.tv_today_price)
    TextView tvTodayPrice;//今开价
    @Bind(R.id.tv_change_num)
    TextView tvChangeNum;//涨跌数（市盈率）
    @Bind(R.id.detail_chart)
    MyLineChartLand detailChart;//曲线表
    @Bind(R.id.detail_bar)
    MyBarChart barChart;


    /**
     * Each adapter is built anew on every list callback, taking the closePrice current at that
     * moment.
     */
    private BuyFiveAdapter buyFiveAdapter;//买五
    private SellSilverAdapter sellFiveAdapter;//卖五
    private BuyAndSellAdapter tradeAdapter;//买卖记录

    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.details_trade_list)
    ListView detailsTradeList;//交易记录
    @Bind(R.id.details_sell_list)
    ListViewForScrollView detailsSellList;//卖五
    @Bind(R.id.details_buy_list)
    ListViewForScrollView detailsBuyList;//买五
    @Bind(R.id.ll_detail_trade)
    LinearLayout llDetailTrade;
    @Bind(R.id.close_img)
    RelativeLayout closeImg;

    /**
     * Read from the launching Intent in initData. status comes from the "stats" extra and may
     * later be replaced by showInvestors; a value of "0" makes showBaseInformation show 申购中
     * instead of the latest price.
     */
    private String stockCode;
    private String mName;
    private String status;

    /**
     * Axes of the two minute charts, kept after setup so showMinitePriceList and
     * showBaseInformation can set their labels, ranges and offsets; they stay null until initData
     * has run the setup methods.
     */
    private MyXAxis minuteXAxis;
    private MyYAxis minuteLeftAxis;
    private MyYAxis minuteRightAxis;
    private MyYAxis barYAxis;
    private MyXAxis barXAxis;
    /**
     * Reference price that every rise or fall is measured against. It starts at 0 and is set only
     * in showBaseInformation, from the close price, else the open price, else the latest price.
     */
    private float closePrice = 0;
    /**
     * Price of row 0 of the ask list as built by setSellFilverList, which after its reversal is
     * the fifth entry or a dash placeholder.
     */
    private String sellFirstPrice;
    /**
     * Percentage change of the latest price against closePrice, e.g. 10.20 against 10.00 gives
     * 2.0; it keeps its old value when showBaseInformation finds neither a close nor an open
     * price.
     */
    private double changeRate = 0;

    @Bind(R.id.detail_Kchart)
    MyCandleStickChart detailKchart;

    @Bind(R.id.detail_Kbar)
    KBarChart detailKbar;

    @Bind(R.id.top_group)
    RadioGroup topGroup;

    @Bind(R.id.ll_minuteline)
    LinearLayout llMinuteline;

    @Bind(R.id.ll_kline)
    LinearLayout llKline;

    @Bind(R.id.rv_left)
    RelativeLayout rvLeft;

    @Bind(R.id.rv_right)
    RelativeLayout rvRight;

    @Bind(R.id.pop_time)
    TextView popTime;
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

    @Bind(R.id.pop_time1)
    TextView popTime1;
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
     * Axes of the candlestick chart and its bar chart, taken from the charts in setupKChart and
     * setupKBarChart.
     */
    private com.github.mikephil.charting.components.XAxis kBarXAxis;
    private com.github.mikephil.charting.components.YAxis kBarYAxis;
    private com.github.mikephil.charting.components.XAxis kChartXAxis;
    private com.github.mikephil.charting.components.YAxis kChartYAxis;

    /**
     * Static, so it is shared by every instance of this activity; onPause and onDestroy set it to
     * false.
     */
    public static boolean isResumed = false;

    /**
     * Static reference to the DetailMessageHandler created at the end of initData; each new
     * instance replaces the previous one.
     */
    public static Handler handler;
    /**
     * K-line history last passed to showTInvestHisList; fillPopupFirst and fillPopupSecond read it
     * by chart index, so any index they get must be below its size.
     */
    List<DetailModel.OBJECTBean.TInvestHisListBean> mList = new ArrayList<>();

    public static int displayMode = 2;

    public Runnable mRunnable = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_landspacedetail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter so the presenter type can be changed by overriding one method;
        // initData casts the result to DetailPresenter.
        return newPresenter();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to portrait reacts: a LandSpaceFullscreenRunnable for this activity is
        // posted through AppUtils.runOnUIDelayed with a 400 ms delay. Other changes do nothing
        // beyond the superclass.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            LandSpaceFullscreenRunnable runnable = new LandSpaceFullscreenRunnable(this);
            AppUtils.runOnUIDelayed(runnable, 400);
        }
    }

    @Override
    protected void initData() {
        //屏幕方向跟随传感器和用户设置
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        // Chart setup runs before loadDetail, because every show callback dereferences the axis
        // fields these setup methods assign. The radio groups come first, and their listeners are
        // attached before the first top tab is checked, so that initial check is delivered to
        // KlineToggleListener.
        setupRadioGroups();
        setupMinuteChart();
        setupBarChart();
        setMinuteChartListeners();
        setupKBarChart();
        setupKChart();
        setKLineChartListeners();

        // Extras are read only when an Intent exists; the keys are "code", "name" and "stats", and
        // any missing extra leaves its field null.
        if (getIntent() != null) {
            stockCode = getIntent().getStringExtra("code");
            mName = getIntent().getStringExtra("name");
            status = getIntent().getStringExtra("stats");
        }
        // Nothing is shown or loaded without a code. The header joins code and name with two
        // spaces, and the cast on null selects the loadDetail overload taking a
        // PullToRefreshLayout.
        if (!StringUtils.isEmpty(stockCode)) {
            nameCode.setText(stockCode + "  " + mName);
            ((DetailPresenter) presenter).loadDetail(stockCode, (PullToRefreshLayout) null);
        }
        // Created last, after the load has been requested, and published through the static
        // handler field.
        handler = new DetailMessageHandler(this);
    }

    /**
     * Colours tv red when f1 is above f2, green when below and the normal colour when equal; e.g.
     * a high of 10.5 against a close of 10.2 turns red.
     */
    private void setTextColorByCompare(float f1, float f2, TextView tv) {
        if (f1 > f2) {
            tv.setTextColor(getResources().getColor(R.color.red_text));
        } else if (f1 < f2) {
            tv.setTextColor(getResources().getColor(R.color.green));
        } else {
            tv.setTextColor(getResources().getColor(R.color.normal_text));
        }
    }

    /**
     * Hooks selection and touch listeners to the candlestick chart and its bar chart; each chart
     * gets its own KChartTouchListener instance.
     */
    private void setKLineChartListeners() {
        detailKbar.setOnChartValueSelectedListener(new KlineBarSelectListener(this));
        detailKchart.setOnChartValueSelectedListener(new KlineChartSelectListener(this));
        detailKchart.setOnTouchListener(new KChartTouchListener(this));
        detailKbar.setOnTouchListener(new KChartTouchListener(this));
        // Each chart gets a CoupleChartGestureListener that names the other chart as its partner,
        // set up in both directions.
        detailKchart.setOnChartGestureListener(new CoupleChartGestureListener(detailKchart, new Chart[]{detailKbar}));
        detailKbar.setOnChartGestureListener(new CoupleChartGestureListener(detailKbar, new Chart[]{detailKchart}));
    }

    /**
     * 填充k线图的弹出框的第一个
     */
    final void fillPopupFirst(int index) {
        // Fills the first popup from mList at index. High, low, open and the
        // getInvestorsTodayClosePrice value are each coloured against that same entry's
        // getInvestorsClosePrice, so with a close of 10.00 an open of 9.90 shows green and a high
        // of 10.30 red. Every field goes through Float.parseFloat, so an empty or non-numeric
        // value throws NumberFormatException.
        popTime.setText(mList.get(index).getInvestorsDate());
        tvPopHigh.setText(mList.get(index).getInvestorsHighestPrice());
        setTextColorByCompare(Float.parseFloat(mList.get(index).getInvestorsHighestPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopHigh);
        tvPopLow.setText(mList.get(index).getInvestorsLowestPrice());
        setTextColorByCompare(Float.parseFloat(mList.get(index).getInvestorsLowestPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopLow);
        tvPopOpen.setText(mList.get(index).getInvestorsOpenPrice());
        setTextColorByCompare(Float.parseFloat(mList.get(index).getInvestorsOpenPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopOpen);
        tvPopYclose.setText(mList.get(index).getInvestorsTodayClosePrice());
        setTextColorByCompare(Float.parseFloat(mList.get(index).getInvestorsTodayClosePrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopYclose);
        tvPopUplownum.setText(mList.get(index).getUplow());
        // The change amount is coloured by its own sign: above zero red, below zero green, exactly
        // zero the normal colour.
        if (Float.parseFloat(mList.get(index).getUplow()) > 0) {
            tvPopUplownum.setTextColor(getResources().getColor(R.color.red_text));
        } else if (Float.parseFloat(mList.get(index).getUplow()) < 0) {
            tvPopUplownum.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplownum.setTextColor(getResources().getColor(R.color.normal_text));
        }
        tvPopUplowradio.setText(mList.get(index).getUplowPrice());
        // The change ratio is coloured by its text alone: any minus sign gives green and
        // everything else red, so a zero ratio without a minus shows red.
        if (mList.get(index).getUplowPrice().contains("-")) {
            tvPopUplowradio.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplowradio.setTextColor(getResources().getColor(R.color.red_text));
        }
        // The count is rounded to a whole number by formatInteger and suffixed with 天; e.g. "12.0"
        // shows as 12天.
        tvPopTradenum.setText(formatInteger(Float.parseFloat(mList.get(index).getInvestorsAllNum())) + "天");
        // Drops the last two characters of the amount string before showing it, so a six-character
        // string keeps its first four; a string shorter than two characters throws
        // StringIndexOutOfBoundsException.
        tvPopTradetotal.setText(mList.get(index).getInvestorsAllMoney().substring(0, mList.get(index).getInvestorsAllMoney().length() - 2));
    }

    /**
     * 填充k线图的弹出框的第二个
     */
    final void fillPopupSecond(int index) {
        // Same filling and colouring rules as fillPopupFirst, written to the views with the 1
        // suffix; a change to one popup's rules needs the same change here.
        popTime1.setText(mList.get(index).getInvestorsDate());
        tvPopHigh1.setText(mList.get(index).getInvestorsHighestPrice());
        setTextColorByCompare(Float.parseFloat(mList.get(index).getInvestorsHighestPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopHigh1);
        tvPopLow1.setText(mList.get(index).getInvestorsLowestPrice());
        setTextColorByCompare(Float.parseFloat(mList.get(index).getInvestorsLowestPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopLow1);
        tvPopOpen1.setText(mList.get(index).getInvestorsOpenPrice());
        setTextColorByCompare(Float.parseFloat(mList.get(index).getInvestorsOpenPrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopOpen1);
        tvPopYclose1.setText(mList.get(index).getInvestorsTodayClosePrice());
        setTextColorByCompare(Float.parseFloat(mList.get(index).getInvestorsTodayClosePrice()), Float.parseFloat(mList.get(index).getInvestorsClosePrice()), tvPopYclose1);
        tvPopUplownum1.setText(mList.get(index).getUplow());
        if (Float.parseFloat(mList.get(index).getUplow()) > 0) {
            tvPopUplownum1.setTextColor(getResources().getColor(R.color.red_text));
        } else if (Float.parseFloat(mList.get(index).getUplow()) < 0) {
            tvPopUplownum1.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplownum1.setTextColor(getResources().getColor(R.color.normal_text));
        }
        tvPopUplowradio1.setText(mList.get(index).getUplowPrice());
        if (mList.get(index).getUplowPrice().contains("-")) {
            tvPopUplowradio1.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvPopUplowradio1.setTextColor(getResources().getColor(R.color.red_text));
        }
        tvPopTradenum1.setText(formatInteger(Float.parseFloat(mList.get(index).getInvestorsAllNum())) + "天");
        tvPopTradetotal1.setText(mList.get(index).getInvestorsAllMoney().substring(0, mList.get(index).getInvestorsAllMoney().length() - 2));
    }

    /**
     * 分时图MyBarChart、MyLineChart的相应监听器
     */
    private void setMinuteChartListeners() {
        // The minute bar and line charts each get their own value-selected listener, both given
        // this activity.
        barChart.setOnChartValueSelectedListener(new LandSpaceBarHighlightListener(this));
        detailChart.setOnChartValueSelectedListener(new LandSpaceDetailHighlightListener(this));
        // As with the K-line pair, each minute chart is given a CoupleChartGestureListener listing
        // the other chart, in both directions.
        detailChart.setOnChartGestureListener(new CoupleChartGestureListener(detailChart, new Chart[]{barChart}));
        barChart.setOnChartGestureListener(new CoupleChartGestureListener(barChart, new Chart[]{detailChart}));
    }

    /**
     * 交易记录切换和顶部切换的相应监听器
     */
    private void setupRadioGroups() {
        group.setOnCheckedChangeListener(new LandSpaceTradeTabListener(this));
        // The first top tab is checked only after its listener is attached; checking it earlier
        // would change the state without a callback.
        topGroup.setOnCheckedChangeListener(new KlineToggleListener(this));
        ((RadioButton) topGroup.getChildAt(0)).setChecked(true);
    }

    /**
     * 初始化分时图量柱状图
     */
    private void setupBarChart() {
        // Volume chart under the minute line: bordered, draggable, no description, legend or
        // no-data text.
        barChart.setDrawBorders(true);
        barChart.setBorderWidth(0.5f);//边框粗细
        barChart.setBorderColor(getResources().getColor(R.color.minute_grayLine));//边框颜色
        barChart.setDescription("");
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        // Unlike detailChart, which allows X scaling, this chart has scaling turned off in both
        // directions.
        barChart.setScaleEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setNoDataText("");//没有数据时显示的文字
        barChart.getLegend().setEnabled(false);//隐藏图例
        barChart.setLogEnabled(false);//打印日志
        //X轴
        barXAxis = barChart.getXAxis();
        barXAxis.setEnabled(true);
        barXAxis.setDrawAxisLine(false);
        barXAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine));
        barXAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        barXAxis.setDrawGridLines(true);
        barXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        barXAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        barXAxis.setTextSize(8f);
        //Y轴
        barYAxis = barChart.getAxisLeft();
        // The volume axis is pinned to start at 0 and set to show only its ends; the right axis
        // stays in place but draws no labels, grid or line.
        barYAxis.setAxisMinValue(0f);
        barYAxis.setDrawAxisLine(false);
        barYAxis.setDrawGridLines(false);
        barYAxis.setDrawAxisLine(false);
        barYAxis.setDrawLabels(true);
        barYAxis.setShowOnlyMinMax(true);
        barYAxis.setTextSize(8f);
        barYAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        barChart.getAxisRight().setDrawLabels(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setDrawAxisLine(false);
    }

    /**
     * 初始化分时图
     */
    private void setupMinuteChart() {
        // Minute line chart: X scaling allowed, Y scaling off. Its X labels are off while barXAxis
        // draws labels at the bottom, and both X axes receive the same label map in
        // showMinitePriceList.
        detailChart.setDrawBorders(true);
        detailChart.setBorderWidth(0.5f); // 边线粗细
        detailChart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        detailChart.setDescription("");
        detailChart.setTouchEnabled(true);
        detailChart.setDragEnabled(true);
        detailChart.setScaleEnabled(true);
        detailChart.setScaleYEnabled(false);
        detailChart.setNoDataText("");
        detailChart.getLegend().setEnabled(false);
        detailChart.setLogEnabled(false);
        minuteXAxis = detailChart.getXAxis();
        minuteXAxis.setDrawLabels(false);
        minuteXAxis.setDrawGridLines(true);
        minuteXAxis.setDrawAxisLine(false);
        minuteXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        minuteLeftAxis = detailChart.getAxisLeft();
        // Exactly five evenly spaced labels on each Y axis; the left one formats through
        // PriceAxisFormatter and the right one through PercentAxisFormatter.
        minuteLeftAxis.setLabelCount(5, true);
        minuteLeftAxis.setDrawLabels(true);
        minuteLeftAxis.setDrawAxisLine(false);
        minuteLeftAxis.setEnabled(true);
        minuteLeftAxis.setDrawGridLines(true);
        minuteLeftAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine));
        minuteLeftAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        minuteLeftAxis.setTextSize(7f);
        minuteLeftAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        minuteLeftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        minuteLeftAxis.setValueFormatter(new PriceAxisFormatter(this));

        detailChart.getAxisRight().setEnabled(true);
        minuteRightAxis = detailChart.getAxisRight();
        minuteRightAxis.setLabelCount(5, true);
        minuteRightAxis.setDrawLabels(true);
        minuteRightAxis.setValueFormatter(new PercentAxisFormatter(this));
        // The right axis is not forced to start at zero, as the plotted ratios go below zero
        // whenever a price is under closePrice.
        minuteRightAxis.setStartAtZero(false);
        minuteRightAxis.setDrawGridLines(false);
        minuteRightAxis.setDrawAxisLine(false);
        minuteRightAxis.setTextSize(7f);
        minuteRightAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        minuteRightAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        // Both minute charts are asked to animate over 2000 ms on each axis.
        detailChart.animateXY(2000, 2000);
        barChart.animateXY(2000, 2000);
    }

    /**
     * 初始化K线图
     */
    private void setupKChart() {
        // Daily candlestick chart: same border, drag and X-only scaling settings as the minute
        // chart, with one left axis of five labels formatted by VolumeAxisFormatter.
        detailKchart.setDrawBorders(true);
        detailKchart.setBorderWidth(0.5f); // 边线粗细
        detailKchart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        detailKchart.setDescription("");
        detailKchart.setTouchEnabled(true);
        detailKchart.setDragEnabled(true);
        detailKchart.setScaleEnabled(true);
        detailKchart.setScaleYEnabled(false);
        detailKchart.setNoDataText("");
        detailKchart.getLegend().setEnabled(false);
        detailKchart.setLogEnabled(false);
        kChartXAxis = detailKchart.getXAxis();
        kChartXAxis.setDrawLabels(false);
        kChartXAxis.setDrawGridLines(true);
        kChartXAxis.setDrawAxisLine(false);
        kChartXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        kChartYAxis = detailKchart.getAxisLeft();
        kChartYAxis.setLabelCount(5, true);
        kChartYAxis.setDrawLabels(true);
        kChartYAxis.setDrawAxisLine(false);
        // This axis starts at zero, so the candle range always includes 0.
        kChartYAxis.setStartAtZero(true);
        kChartYAxis.setEnabled(true);
        kChartYAxis.setDrawGridLines(true);
        kChartYAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine));
        kChartYAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        kChartYAxis.setTextSize(7f);
        kChartYAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        kChartYAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        kChartYAxis.setValueFormatter(new VolumeAxisFormatter(this));
        // Only the left axis is used; the candle data set in showTInvestHisList is bound to
        // AxisDependency.LEFT to match.
        detailKchart.getAxisRight().setEnabled(false);
    }

    /**
     * 初始化K线图量柱状图
     */
    private void setupKBarChart() {
        // Amount bar chart under the candles: unlike the minute bar chart it allows X scaling, and
        // showTInvestHisList applies the same zoom to it as to the candlestick chart.
        detailKbar.setDrawBorders(true);
        detailKbar.setBorderWidth(0.5f);//边框粗细
        detailKbar.setBorderColor(getResources().getColor(R.color.minute_grayLine));//边框颜色
        detailKbar.setDescription("");
        detailKbar.setTouchEnabled(true);
        detailKbar.setDragEnabled(true);
        detailKbar.setScaleEnabled(true);
        detailKbar.setScaleYEnabled(false);
        detailKbar.setNoDataText("");//没有数据时显示的文字
        detailKbar.getLegend().setEnabled(false);//隐藏图例
        detailKbar.setLogEnabled(false);//打印日志
        //X轴
        kBarXAxis = detailKbar.getXAxis();
        kBarXAxis.setEnabled(true);
        kBarXAxis.setDrawAxisLine(false);
        kBarXAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine));
        kBarXAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        kBarXAxis.setDrawGridLines(true);
        kBarXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));
        kBarXAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        kBarXAxis.setTextSize(8f);
        //Y轴
        kBarYAxis = detailKbar.getAxisLeft();
        // The amount axis is pinned at 0 and labels only its ends.
        kBarYAxis.setAxisMinValue(0f);
        kBarYAxis.setDrawAxisLine(false);
        kBarYAxis.setDrawGridLines(false);
        kBarYAxis.setDrawAxisLine(false);
        kBarYAxis.setDrawLabels(true);
        kBarYAxis.setShowOnlyMinMax(true);
        kBarYAxis.setAxisMinValue(0f);
        kBarYAxis.setTextSize(7f);
        kBarYAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        detailKbar.getAxisRight().setDrawLabels(false);
        detailKbar.getAxisRight().setDrawGridLines(false);
        detailKbar.getAxisRight().setDrawAxisLine(false);
    }

    /**
     * Builds the DetailPresenter with this activity as its DetailView.
     */
    protected DetailPresenter newPresenter() {
        return new DetailPresenter(this);
    }

    /**
     * Fills the trade record list, padding it to 11 rows when fewer than 12 arrive. Afterwards the
     * group is switched to its second button and back to the first, which forces a checked-change
     * callback for the first tab even when it was already checked, since RadioGroup reports only
     * real changes.
     */
    @Override
    public void showBuyAndSellerList(List<DetailModel.OBJECTBean.BuyAndSellerListBean> list) {
        List<DetailModel.OBJECTBean.BuyAndSellerListBean> mList = new
                ArrayList<DetailModel.OBJECTBean.BuyAndSellerListBean>();
        // Short lists are padded: with 3 records the loop copies rows 1 to 3 and adds 8 dash rows,
        // giving 11; with 11 records all are copied and no dash is added; 12 or more are copied
        // unchanged.
        if (list.size() < 12) {
            for (int i = 1; i <= 11; i++) {
                if (list.size() >= i) {
                    mList.add(list.get(i - 1));
                } else {
                    DetailModel.OBJECTBean.BuyAndSellerListBean bean = new DetailModel.OBJECTBean.BuyAndSellerListBean();
                    bean.setNum("         -  -");
                    bean.setPrice("     -  -");
                    bean.setTime("    -  -");
                    mList.add(bean);
                }
            }
        } else {
            mList.addAll(list);
        }

        tradeAdapter = new BuyAndSellAdapter(LandSpaceDetailActivity.this, mList, R.layout.list_item_buyandsell);
        // closePrice is passed when the adapter is built, so a later showBaseInformation does not
        // reach this adapter until the list is shown again.
        tradeAdapter.setPrice(closePrice);
        detailsTradeList.setAdapter(tradeAdapter);

        detailsTradeList.setBottom(mList.size() - 1);
        detailsTradeList.setSelection(detailsTradeList.getBottom());
        ((RadioButton) group.getChildAt(1)).setChecked(true);
        ((RadioButton) group.getChildAt(0)).setChecked(true);
    }

    @Override
    public void setBuyFiverList(List<DetailModel.OBJECTBean.BuyFiverListBean> list) {
        List<DetailModel.OBJECTBean.BuyFiverListBean> mList = new ArrayList<DetailModel.OBJECTBean.BuyFiverListBean>();
        // Always exactly five bid rows in received order: 2 entries give rows one and two plus
        // three dash placeholders, and entries beyond the fifth are dropped.
        for (int i = 1; i <= 5; i++) {
            if (list.size() >= i) {
                mList.add(list.get(i - 1));
            } else {
                DetailModel.OBJECTBean.BuyFiverListBean bean = new DetailModel.OBJECTBean.BuyFiverListBean();
                bean.setNum("    - -");
                bean.setPrice("     - -");
                mList.add(bean);
            }
        }

        // The layout list_item_buyfive_land is used with the current closePrice.
        buyFiveAdapter = new BuyFiveAdapter(LandSpaceDetailActivity.this, mList, R.layout.list_item_buyfive_land);
        buyFiveAdapter.setPrice(closePrice);
        detailsBuyList.setAdapter(buyFiveAdapter);

    }

    @Override
    public void setSellFilverList(List<DetailModel.OBJECTBean.SellFilverListBean> list) {
        List<DetailModel.OBJECTBean.SellFilverListBean> mList = new ArrayList<DetailModel.OBJECTBean.SellFilverListBean>();
        // Asks are built in reverse, from the fifth entry down to the first: with 3 entries the
        // rows are dash, dash, entry 3, entry 2, entry 1, and entries beyond five are dropped.
        for (int i = 5; i >= 1; i--) {
            if (list.size() >= i) {
                mList.add(list.get(i - 1));
            } else {
                DetailModel.OBJECTBean.SellFilverListBean bean = new DetailModel.OBJECTBean.SellFilverListBean();
                bean.setNum("    - -");
                bean.setPrice("     - -");
                mList.add(bean);
            }
        }

        sellFiveAdapter = new SellSilverAdapter(LandSpaceDetailActivity.this, mList, R.layout.list_item_sellfive_land);
        sellFiveAdapter.setPrice(closePrice);
        detailsSellList.setAdapter(sellFiveAdapter);
        // Row 0 is the fifth entry after the reversal, or the dash placeholder when fewer than
        // five arrived.
        sellFirstPrice = mList.get(0).getPrice();
    }

    @Override
    public void showMinitePriceList(List<DetailModel.OBJECTBean.MinitePriceListBean> list) {
        // Builds the minute line from price ratios against closePrice and the bar chart from
        // volumes, both indexed by minute position.
        List<String> xMinVals = new ArrayList<String>();

        ArrayList<com.github.mikephil.charting.data.Entry> yMinVals = new ArrayList<com.github.mikephil.charting.data.Entry>();

        ArrayList<com.github.mikephil.charting.data.BarEntry> barValues = new ArrayList<com.github.mikephil.charting.data.BarEntry>();
        // 指定X轴的刻度值
        SparseArray<String> xLabel = new SparseArray<String>();
        // Fixed session labels on a 242-slot X axis: 09:30 at slot 0, 11:30/13:00 at 121, 15:00 at
        // 241, with unlabelled ticks at 61 and 181. The same map goes to both minute X axes so
        // their ticks line up.
        xLabel.put(0, "09:30");
        xLabel.put(61, "");
        xLabel.put(121, "11:30/13:00");
        xLabel.put(181, "");
        xLabel.put(241, "15:00");

        minuteXAxis.setXLabels(xLabel);
        barXAxis.setXLabels(xLabel);

        for (int i = 0; i < list.size(); i++) {
            // Points beyond slot 241 are ignored so the data never runs past the 242 slots.
            if (i < 242) {
                // Stores the ratio on the bean, and the beans are later handed to the markers;
                // price 10.30 with closePrice 10.00 gives about 0.03. closePrice must already be
                // non-zero, otherwise the ratio is infinite or NaN.
                list.get(i).setRadio((Float.parseFloat(list.get(i).getPrice()) - closePrice)
                        / closePrice);
                xMinVals.add(list.get(i).getTime());
                // The plotted value is the same ratio rounded half-up to four decimals, so a float
                // such as 0.030000019 becomes 0.03; a NaN or infinite ratio makes the BigDecimal
                // constructor throw NumberFormatException.
                yMinVals.add(new com.github.mikephil.charting.data.Entry(new BigDecimal(
                        (Float.parseFloat(list.get(i).getPrice()) - closePrice)
                                / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue(),
                        i));

                // A volume that is empty or that formatInteger turns into "0" is drawn as a zero
                // bar. formatInteger rounds half-even, so 0.4 and 0.5 give a zero bar while 0.6
                // keeps its real value 0.6.
                if ("".equals(list.get(i).getBuyAndSell()) || "0".equals(formatInteger(
                        Float.parseFloat(list.get(i).getBuyAndSell())))) {
                    barValues.add(new com.github.mikephil.charting.data.BarEntry(0, i));
                } else {
                    barValues.add(new com.github.mikephil.charting.data.BarEntry(
                            Float.parseFloat(list.get(i).getBuyAndSell()), i));
                }
            }

        }

        // Markers are rebuilt on every call and handed the raw list, which now carries the ratios
        // stored above; one X marker instance is shared by both charts.
        MyLeftMarkerView leftMarkerView = new MyLeftMarkerView(this, R.layout.custom_marker_view, true);
        MyRightMarkerView rightMarkerView = new MyRightMarkerView(this, R.layout.custom_marker_view, true);
        MyXMarkerView xMarkerView = new MyXMarkerView(this, R.layout.custom_marker_view);
        detailChart.setMarker(leftMarkerView, rightMarkerView, xMarkerView, list);
        barChart.setMarker(xMarkerView, list);


        // Two bar colours are supplied, the same red and green used for rising and falling candles
        // in showTInvestHisList.
        com.github.mikephil.charting.data.BarDataSet set2 = new com.github.mikephil.charting.data.BarDataSet(barValues, "成交量");
        set2.setBarSpacePercent(10f);
        set2.setHighLightColor(Color.rgb(0, 0, 0));
        set2.setDrawValues(false);
        set2.setHighlightEnabled(true);
        List<Integer> cList = new ArrayList<Integer>();
        cList.add(Color.rgb(212, 45, 65));
        cList.add(Color.rgb(4, 193, 146));
        set2.setColors(cList);

        com.github.mikephil.charting.data.LineDataSet set1 = new com.github.mikephil.charting.data.LineDataSet(yMinVals, "DataSet Line");
        set1.setCircleSize(0);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);
        set1.setLineWidth(1.0f);
        set1.setHighlightLineWidth(0.3f);
        set1.setHighLightColor(Color.rgb(0, 0, 0));
        set1.enableDashedHighlightLine(10f,2f,0f);
        set1.setColor(Color.rgb(0, 0, 0));
        set1.setDrawCircles(false);
        set1.setAxisDependency(minuteRightAxis.getAxisDependency());


        // A 242-element label array fixes the X range to the whole session even when only part of
        // the day has data, so points added by updateMinutePoint land on existing slots.
        com.github.mikephil.charting.data.LineData cData = new com.github.mikephil.charting.data.LineData(new String[242], set1);
        cData.setDrawValues(false);
        detailChart.setData(cData);


        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(new String[242], set2);
        barChart.setData(barData);

        // Runs after both charts have data, so the bar chart's viewport is matched to the line
        // chart before both are redrawn.
        alignMinuteViewports();

        detailChart.invalidate();

        barChart.invalidate();
    }

    @Override
    public void showBaseInformation(DetailModel.OBJECTBean.BaseInformationBean baseInformation) {
        // A null bean, or one without an open price, is replaced by zeros and band flag 10, so the
        // parsing below has numbers to work with.
        if (baseInformation == null || baseInformation.getOpenPrice() == null) {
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
        }
            // Reference price: the close price when present and non-zero, else the open price when
            // non-zero, else the latest price. With the zero placeholder bean, closePrice becomes
            // 0, changeRate is 0/0 = NaN, and Number2 later shows 0.00%.
            if (!StringUtils.isEmpty(baseInformation.getClosePrice()) && Float.parseFloat(baseInformation.getClosePrice()) != 0) {
                closePrice = Float.parseFloat(baseInformation.getClosePrice());
                changeRate = (Float.parseFloat(baseInformation.getPrice()) - closePrice) * 100 / closePrice;
            } else if (!StringUtils.isEmpty(baseInformation.getOpenPrice())) {
                if (Float.parseFloat(baseInformation.getOpenPrice()) != 0) {
                    closePrice = Float.parseFloat(baseInformation.getOpenPrice());
                } else {
                    closePrice = Float.parseFloat(baseInformation.getPrice());
                }
                changeRate = (Float.parseFloat(baseInformation.getPrice()) - closePrice) * 100 / closePrice;
            }
            // Empty strings count as 0 for the latest, low, high and open prices used in the
            // colour comparisons below.
            float newPrice = 0;
            if (!StringUtils.isEmpty(baseInformation.getPrice())) {
                newPrice = Float.parseFloat(baseInformation.getPrice());
            } else {
                newPrice = 0;
            }
            float newLowPrice = 0;
            if (!StringUtils.isEmpty(baseInformation.getLowestPrice())) {
                newLowPrice = Float.parseFloat(baseInformation.getLowestPrice());
            } else {
                newLowPrice = 0;
            }
            float newHeightPrice = 0;
            if (!StringUtils.isEmpty(baseInformation.getHigestPrice())) {
                newHeightPrice = Float.parseFloat(baseInformation.getHigestPrice());
            } else {
                newHeightPrice = 0;
            }
            float newOpenPrice = 0;
            if (!StringUtils.isEmpty(baseInformation.getOpenPrice())) {
                newOpenPrice = Float.parseFloat(baseInformation.getOpenPrice());
            } else {
                newOpenPrice = 0;
            }
            // Latest price below the reference shows green with the down icon; equal shows the
            // normal colour and keeps whatever icon was set before; above shows red with the up
            // icon.
            if (newPrice < closePrice) {
                Drawable drawable = getResources().getDrawable(R.mipmap.down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTopNewPrice.setCompoundDrawables(null, null, drawable, null);
                tvTopNewPrice.setTextColor(getResources().getColor(R.color.green));
                tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.green));
                tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.green));
            } else if (newPrice == closePrice) {
                tvTopNewPrice.setTextColor(getResources().getColor(R.color.normal_text));
                tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.normal_text));
                tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.normal_text));
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTopNewPrice.setCompoundDrawables(null, null, drawable, null);
                tvTopNewPrice.setTextColor(getResources().getColor(R.color.red_text));
                tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.red_text));
                tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.red_text));
            }
            // Open, high and low are each coloured against closePrice by the same red, green and
            // normal rule.
            if (newOpenPrice < closePrice) {
                tvTodayPrice.setTextColor(getResources().getColor(R.color.green));
            } else if (newOpenPrice > closePrice) {
                tvTodayPrice.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                tvTodayPrice.setTextColor(getResources().getColor(R.color.normal_text));
            }
            if (newHeightPrice < closePrice) {
                tvHeightPrice.setTextColor(getResources().getColor(R.color.green));
            } else if (newHeightPrice > closePrice) {
                tvHeightPrice.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                tvHeightPrice.setTextColor(getResources().getColor(R.color.normal_text));
            }

            if (newLowPrice < closePrice) {
                tvLowPrice.setTextColor(getResources().getColor(R.color.green));
            } else if (newLowPrice > closePrice) {
                tvLowPrice.setTextColor(getResources().getColor(R.color.red_text));
            } else {
                tvLowPrice.setTextColor(getResources().getColor(R.color.normal_text));
            }

            // A status of "0" replaces the price text with 申购中, while the colours above still
            // follow the numeric price.
            if (!"0".equals(status)) {
                tvTopNewPrice.setText(baseInformation.getPrice());
            } else {
                tvTopNewPrice.setText("申购中");
            }
            tvTopUpnumPrice.setText(baseInformation.getAddPrice());
            // Only a positive rate gets a plus sign; a negative one carries its own minus from
            // Number2, and NaN prints as 0.00%. E.g. 2.0408 shows +2.04%.
            if (changeRate > 0) {
                tvTopUpradioPrice.setText("+" + Number2(changeRate) + "%");
            } else {
                tvTopUpradioPrice.setText(Number2(changeRate) + "%");
            }
            tvTodayPrice.setText(baseInformation.getOpenPrice());
            tvHeightPrice.setText(baseInformation.getHigestPrice());
            tvLowPrice.setText(baseInformation.getLowestPrice());
            tvChangeNum.setText(baseInformation.getChangPoint());

            // Axis labels and offsets are set on every call, before the band branch below.
            barYAxis.setShowOnlyMinMax(true);
            barYAxis.setShowMaxAndUnit("成交量");
            minuteLeftAxis.setYOffset(5f);
            minuteLeftAxis.setXOffset(2f);
            minuteRightAxis.setYOffset(5f);
            minuteRightAxis.setXOffset(2f);
            // getUplowFlag picks the right-axis band: 100 gives ±1, 10 gives ±10% worked out in
            // cents, any other value n gives ±n/100. With 100 and closePrice 10.00 the left marks
            // are 0, 5, 15 and 20. Each branch that has a positive band adds a dashed line at 0 on
            // the right axis, the level of the reference price.
            if (baseInformation.getUplowFlag() == 100) {
                com.github.mikephil.charting.components.LimitLine llZd = new com.github.mikephil.charting.components.LimitLine(0f);
                llZd.setLineWidth(0.5f);
                llZd.setLineColor(getResources().getColor(R.color.minute_yellow));
                llZd.enableDashedLine(10f, 10f, 0f);
                minuteRightAxis.addLimitLine(llZd);
                minuteLeftAxis.setBaseValue(closePrice);
                minuteRightAxis.setBaseValue(0);
                minuteRightAxis.setAxisMaxValue(1);
                minuteRightAxis.setAxisMinValue(-1);

                minuteLeftAxis.setLowprice(0);
                minuteLeftAxis.setMiddlePrice(closePrice + (closePrice * 0.5f));
                minuteLeftAxis.setMiddlePrice1(closePrice - (closePrice * 0.5f));
                minuteLeftAxis.setTenPrice(closePrice + (closePrice * 1f));

                minuteRightAxis.setLowprice(1);
                minuteRightAxis.setMiddlePrice(0.5f);
                minuteRightAxis.setMiddlePrice1(0.5f);
                minuteRightAxis.setTenPrice(1);

            } else if (baseInformation.getUplowFlag() == 10) {
                // For band 10 with a positive reference, ten and fie are 10% and 5% of closePrice
                // in cents: closePrice 10.00 gives ten 1.00 and fie 0.50, so the left axis marks
                // 9.00, 9.50, 10.50 and 11.00.
                if (closePrice > 0) {
                    com.github.mikephil.charting.components.LimitLine llZd = new com.github.mikephil.charting.components.LimitLine(0f);
                    llZd.setLineWidth(0.5f);
                    llZd.setLineColor(getResources().getColor(R.color.minute_yellow));
                    llZd.enableDashedLine(10f, 10f, 0f);
                    minuteRightAxis.addLimitLine(llZd);
                    // Each amount is the larger of the product rounded straight to two decimals
                    // and the product rounded to three decimals and then to two. So a float
                    // product such as 1.2349999, which the three-decimal step turns into 1.235,
                    // can end at 1.24 rather than 1.23.
                    float ten = new BigDecimal(closePrice * 0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() > new BigDecimal(new BigDecimal(closePrice * 0.1f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() ? new BigDecimal(closePrice * 0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() : new BigDecimal(new BigDecimal(closePrice * 0.1f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    float fie = new BigDecimal(closePrice * 0.05f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() > new BigDecimal(new BigDecimal(closePrice * 0.05f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() ? new BigDecimal(closePrice * 0.05f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() : new BigDecimal(new BigDecimal(closePrice * 0.05f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    minuteLeftAxis.setBaseValue(closePrice);
                    minuteRightAxis.setBaseValue(0);

                    // tenp and fiep are the same amounts as fractions of closePrice, rounded to
                    // four decimals the same way: 1.00 / 10.00 gives 0.1 and 0.50 / 10.00 gives
                    // 0.05, which become the right axis range ±0.1 and its mid marks.
                    float tenp = new BigDecimal(ten / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() > new BigDecimal(new BigDecimal(ten / closePrice).setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() ? new BigDecimal(ten / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() : new BigDecimal(new BigDecimal(ten / closePrice).setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
                    float fiep = new BigDecimal(fie / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() > new BigDecimal(new BigDecimal(fie / closePrice).setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() ? new BigDecimal(fie / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() : new BigDecimal(new BigDecimal(fie / closePrice).setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
                    minuteRightAxis.setAxisMaxValue(tenp);
                    minuteRightAxis.setAxisMinValue(-tenp);

                    // Left-axis marks in prices: lowest at closePrice - ten, mids at closePrice ±
                    // fie, top at closePrice + ten.
                    minuteLeftAxis.setLowprice(closePrice - ten);
                    minuteLeftAxis.setMiddlePrice(closePrice + fie);
                    minuteLeftAxis.setMiddlePrice1(closePrice - fie);
                    minuteLeftAxis.setTenPrice(ten + closePrice);

                    minuteRightAxis.setLowprice(tenp);
                    minuteRightAxis.setMiddlePrice(fiep);
                    minuteRightAxis.setMiddlePrice1(fiep);
                    minuteRightAxis.setTenPrice(tenp);
                } else {
                    // With no positive reference every band value falls to 0 and no zero line is
                    // added.
                    minuteLeftAxis.setBaseValue(0);
                    minuteRightAxis.setBaseValue(0);
                    minuteRightAxis.setAxisMaxValue(0);
                    minuteRightAxis.setAxisMinValue(0);

                    minuteLeftAxis.setLowprice(0);
                    minuteLeftAxis.setMiddlePrice(0);
                    minuteLeftAxis.setMiddlePrice1(0);
                    minuteLeftAxis.setTenPrice(0);

                    minuteRightAxis.setLowprice(0);
                    minuteRightAxis.setMiddlePrice(0);
                    minuteRightAxis.setMiddlePrice1(0);
                    minuteRightAxis.setTenPrice(0);
                }
            } else {
                // For any other flag n the right axis spans ±n/100 with mid marks at n/200. n = 20
                // and closePrice 10.00 give ±0.2 on the right and 9.00, 11.00 and 12.00 on the
                // left, the lowest left mark being fixed at 0 as in the 100 branch.
                com.github.mikephil.charting.components.LimitLine llZd = new com.github.mikephil.charting.components.LimitLine(0f);
                llZd.setLineWidth(0.5f);
                llZd.setLineColor(getResources().getColor(R.color.minute_yellow));
                llZd.enableDashedLine(10f, 10f, 0f);
                minuteRightAxis.addLimitLine(llZd);
                minuteLeftAxis.setBaseValue(closePrice);
                minuteRightAxis.setBaseValue(0);
                minuteRightAxis.setAxisMaxValue(baseInformation.getUplowFlag() / 100f);
                minuteRightAxis.setAxisMinValue(-baseInformation.getUplowFlag() / 100f);

                minuteLeftAxis.setLowprice(0);
                minuteLeftAxis.setMiddlePrice(closePrice + (closePrice * baseInformation.getUplowFlag() / 200f));
                minuteLeftAxis.setMiddlePrice1(closePrice - (closePrice * baseInformation.getUplowFlag() / 200f));
                minuteLeftAxis.setTenPrice(closePrice + (closePrice * baseInformation.getUplowFlag() / 100f));

                minuteRightAxis.setLowprice(baseInformation.getUplowFlag() / 100f);
                minuteRightAxis.setMiddlePrice(baseInformation.getUplowFlag() / 200f);
                minuteRightAxis.setMiddlePrice1(baseInformation.getUplowFlag() / 200f);
                minuteRightAxis.setTenPrice(baseInformation.getUplowFlag() / 100f);
            }
        }

    @Override
    public void showInvestors(DetailModel.OBJECTBean.InvestorsBean investorsBean) {
        // A null bean becomes an empty one, and status is overwritten only when a non-null status
        // arrives, so the Intent value survives otherwise.
        if (investorsBean == null) {
            investorsBean = new DetailModel.OBJECTBean.InvestorsBean();
        }
        if (investorsBean.getInvestorsStatus() != null) {
            status = investorsBean.getInvestorsStatus();
        }

    }

    @Override
    public void showTInvestHisList(List<DetailModel.OBJECTBean.TInvestHisListBean> list) {
        // Keeps the list for the popup fillers; both K-line markers are given the same list.
        mList = list;
        MyMarkerView myMarkerView = new MyMarkerView(this, R.layout.custom_marker_view, true);
        KXMarkerView kxMarkerView = new KXMarkerView(this, R.layout.custom_marker_view);
        detailKchart.setMarker(myMarkerView, kxMarkerView, true, list);
        detailKbar.setMarker(kxMarkerView, list);

        ArrayList<String> xVals = new ArrayList<String>();

        ArrayList<com.github.mikephil.charting.data.CandleEntry> k = new ArrayList<com.github.mikephil.charting.data.CandleEntry>();

        ArrayList<com.github.mikephil.charting.data.BarEntry> barValues = new ArrayList<com.github.mikephil.charting.data.BarEntry>();
        // X slots: every entry when there are more than 20; otherwise 20 slots, real entries first
        // and then padding; with no entries a single slot labelled with today's date as yyyy-MM-dd
        // and no bars or candles. E.g. 5 entries give 5 candles and 20 bars, the last 15 bars
        // zero.
        int len = list.size();
        if (len > 0) {
            if (len > 20) {
                for (int i = 0; i < len; i++) {
                    xVals.add(list.get(i).getInvestorsDate());
                    k.add(new com.github.mikephil.charting.data.CandleEntry(i, Float.parseFloat(list.get(i).getInvestorsHighestPrice()),
                            Float.parseFloat(list.get(i).getInvestorsLowestPrice()),
                            Float.parseFloat(list.get(i).getInvestorsOpenPrice()),
                            Float.parseFloat(list.get(i).getInvestorsTodayClosePrice()),
                            Float.parseFloat(list.get(i).getInvestorsClosePrice())));

                    // The amount string is split: all but its last two characters are parsed as
                    // the bar value, and its last character becomes the entry's data object, the
                    // one before it being dropped. A six-character string gives the float of its
                    // first four characters; an empty string gives a zero bar.
                    if (!"".equals(list.get(i).getInvestorsAllMoney())) {
                        barValues.add(new com.github.mikephil.charting.data.BarEntry(Float.parseFloat(
                                list.get(i).getInvestorsAllMoney().substring(0, list.get(i).getInvestorsAllMoney().length() - 2).
                                        toString()), i, list.get(i).getInvestorsAllMoney().substring(list.get(i).getInvestorsAllMoney().length() - 1, list.get(i).getInvestorsAllMoney().length()).
                                toString()));
                    } else {
                        barValues.add(new com.github.mikephil.charting.data.BarEntry(0, i));
                    }
                }
            } else {
                for (int i = 0; i < 20; i++) {
                    if (i < len) {
                        xVals.add(list.get(i).getInvestorsDate());
                        k.add(new com.github.mikephil.charting.data.CandleEntry(i, Float.parseFloat(list.get(i).getInvestorsHighestPrice()),
                                Float.parseFloat(list.get(i).getInvestorsLowestPrice()),
                                Float.parseFloat(list.get(i).getInvestorsOpenPrice()),
                                Float.parseFloat(list.get(i).getInvestorsTodayClosePrice()),
                                Float.parseFloat(list.get(i).getInvestorsClosePrice())));

                        if (!"".equals(list.get(i).getInvestorsAllMoney())) {
                            barValues.add(new com.github.mikephil.charting.data.BarEntry(Float.parseFloat(
                                    list.get(i).getInvestorsAllMoney().substring(0, list.get(i).getInvestorsAllMoney().length() - 2).
                                            toString()), i, list.get(i).getInvestorsAllMoney().substring(list.get(i).getInvestorsAllMoney().length() - 1, list.get(i).getInvestorsAllMoney().length()).
                                    toString()));
                        } else {
                            barValues.add(new com.github.mikephil.charting.data.BarEntry(0, i));
                        }
                    } else {
                        // Padding slots reuse the last real date as their label and get a zero bar
                        // but no candle.
                        xVals.add(list.get(len - 1).getInvestorsDate());
                        barValues.add(new com.github.mikephil.charting.data.BarEntry(0, i));
                    }
                }
            }
        } else {
            xVals.add(DateUtils.dateFormat(new Date(), "yyyy-MM-dd"));
        }

        com.github.mikephil.charting.data.BarDataSet set2 = new com.github.mikephil.charting.data.BarDataSet(barValues, "成交额");
        set2.setBarSpacePercent(10f);
        set2.setHighLightColor(Color.rgb(0, 0, 0));
        set2.setDrawValues(false);
        set2.setHighlightEnabled(true);
        List<Integer> cList = new ArrayList<Integer>();
        cList.add(Color.rgb(212, 45, 65));
        cList.add(Color.rgb(4, 193, 146));
        set2.setColors(cList);

        // Bar data and candle data share xVals, so bar i and candle i sit on the same slot.
        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(xVals, set2);
        detailKbar.setData(barData);

        com.github.mikephil.charting.data.CandleDataSet kset2 = new com.github.mikephil.charting.data.CandleDataSet(k, "KLine");
        kset2.setHighlightEnabled(true);
        kset2.setHighLightColor(Color.rgb(0, 0, 0));
        kset2.enableDashedHighlightLine(10f,3f,0f);
        kset2.setHighlightLineWidth(0.3f);
        kset2.setDrawValues(false);
        // Candles follow the left axis, the only one enabled in setupKChart; falling candles are
        // filled green and rising ones red, matching the bar colours above.
        kset2.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        kset2.setShadowWidth(0.7f);//柱子宽
        kset2.setShadowColorSameAsCandle(true);
        kset2.setDecreasingColor(Color.rgb(4, 193, 146));
        kset2.setDecreasingPaintStyle(Paint.Style.FILL);
        kset2.setIncreasingColor(Color.rgb(212, 45, 65));
        kset2.setIncreasingPaintStyle(Paint.Style.FILL);
        kset2.setShadowColor(Color.rgb(204, 204, 204));


        com.github.mikephil.charting.data.CandleData kK = new com.github.mikephil.charting.data.CandleData(xVals, kset2);
        detailKchart.setData(kK);
        // Both charts scroll to the last entry's index, bringing the newest day into view.
        detailKchart.moveViewToX(mList.size() - 1);
        detailKbar.moveViewToX(mList.size() - 1);
        // Simulates a click on llKline, running whatever click handling that view has.
        llKline.performClick();
        // Only histories longer than 80 entries get a zoom: the maximum X scale becomes
        // xVals.size() / 127 * 5, so 254 entries allow up to 10x. The touch matrix of both charts
        // is then scaled 2x on X, so the two charts start at the same zoom.
        if (mList.size() > 80) {
            com.github.mikephil.charting.utils.ViewPortHandler handler1 = detailKchart.getViewPortHandler();
            handler1.setMaximumScaleX(getZoomScale(xVals.size()));
            handler1.getMatrixTouch().postScale(2f, 1f);

            com.github.mikephil.charting.utils.ViewPortHandler handler2 = detailKbar.getViewPortHandler();
            handler2.setMaximumScaleX(getZoomScale(xVals.size()));
            handler2.getMatrixTouch().postScale(2f, 1f);
        }

        // Offsets are matched after the data and zoom are in place, then both charts are redrawn.
        alignKLineViewports();
        detailKchart.invalidate();
        detailKbar.invalidate();
    }

    public void updateMinutePoint(int index, DetailModel.OBJECTBean.MinitePriceListBean temp) {
        // Appends one minute point to data set 0 of each chart; both charts must already hold data
        // from showMinitePriceList.
        com.github.mikephil.charting.data.LineData data = detailChart.getData();
        com.github.mikephil.charting.data.BarData barData = barChart.getData();

        // The line value uses the same four-decimal ratio against closePrice as
        // showMinitePriceList, and index is its X slot, so it belongs within the 242 slots.
        data.addEntry(new com.github.mikephil.charting.data.Entry(new BigDecimal((Float.parseFloat(temp.getPrice()) - closePrice) / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue(), index), 0);
        // Unlike showMinitePriceList, only an empty volume becomes 0 here; a small value such as
        // 0.4 is kept as it is.
        barData.addEntry(new com.github.mikephil.charting.data.BarEntry("".equals(temp.getBuyAndSell()) ? 0 : Float.parseFloat(temp.getBuyAndSell()), index), 0);

        // notifyDataSetChanged makes each chart recompute its ranges for the new entry before
        // invalidate redraws it.
        detailChart.notifyDataSetChanged();
        barChart.notifyDataSetChanged();

        detailChart.invalidate();
        barChart.invalidate();
    }

    public void updateKLinePoint(int index, DetailModel.OBJECTBean.TInvestHisListBean temp) {
        com.github.mikephil.charting.data.CandleData data = detailKchart.getData();
        com.github.mikephil.charting.data.BarData barData = detailKbar.getData();

        // Adds one candle and one amount bar at index, with the same field order and amount-string
        // split as showTInvestHisList; both charts must already hold data from that method. mList
        // is not extended here.
        data.addEntry(new com.github.mikephil.charting.data.CandleEntry(index, Float.parseFloat(temp.getInvestorsHighestPrice()),
                Float.parseFloat(temp.getInvestorsLowestPrice()), Float.parseFloat(temp.getInvestorsOpenPrice()),
                Float.parseFloat(temp.getInvestorsTodayClosePrice()), Float.parseFloat(temp.getInvestorsClosePrice())), 0);
        if (!"".equals(temp.getInvestorsAllMoney())) {
            barData.addEntry(new com.github.mikephil.charting.data.BarEntry(Float.parseFloat(
                    temp.getInvestorsAllMoney().substring(0, temp.getInvestorsAllMoney().length() - 2).
                            toString()), index, temp.getInvestorsAllMoney().substring(temp.getInvestorsAllMoney().length() - 1, temp.getInvestorsAllMoney().length()).
                    toString()), 0);
        } else {
            barData.addEntry(new com.github.mikephil.charting.data.BarEntry(0, index), 0);
        }

        detailKchart.notifyDataSetChanged();
        detailKbar.notifyDataSetChanged();

        detailKchart.invalidate();
        detailKbar.invalidate();
    }

    private float getZoomScale(float total) {
        // The maximum X zoom grows with the number of slots: 127 slots allow 5x, 254 allow 10x and
        // 80 allow about 3.15x.
        float f = total / 127f * 5f;
        return f;
    }

    @Override
    public void refresh() {

    }

    /**
     * 保留两位小数，NaN时返回0.00
     */
    public String Number2(double num) {

        // Rounds to two decimals with DecimalFormat's default half-even mode, e.g. 2.0408 gives
        // "2.04"; the format runs once for the NaN check and again for the result.
        DecimalFormat df = new DecimalFormat("0.00");

        return "NaN".equals(df.format(num)) ? "0.00" : df.format(num);
    }

    /**
     * 格式化为整数，NaN时返回0
     */
    public String formatInteger(float money) {
        // DecimalFormat's default half-even rounding applies, so 2.5 gives "2" and 3.5 gives "4";
        // showMinitePriceList relies on the "0" result to draw zero bars.
        DecimalFormat decimalFormat = new DecimalFormat("#0");
        return "NaN".equals(decimalFormat.format(money)) ? "0"
                : decimalFormat.format(money);// 格式化成字符串
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the shared flag and reports the pause to MobclickAgent, paired with the report in
        // onResume.
        isResumed = false;
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to MobclickAgent, balancing the call in onPause.
        MobclickAgent.onResume(this);
    }

    /*
     * 分时图两个表的偏移量对齐：柱状图和曲线图在X轴上的偏移不一样，需要进行偏移量处理让二者对齐
     */
    private void alignMinuteViewports() {
        // Matches the bar chart's horizontal viewport to the line chart: the larger left offset is
        // used for both, and the bar chart is then given fixed offsets, with a top of 5 px and its
        // own bottom.
        float lineChartLeftOffset = detailChart.getViewPortHandler().offsetLeft();
        float histogramLeftOffset = barChart.getViewPortHandler().offsetLeft();
        float lineChartRightOffset = detailChart.getViewPortHandler().offsetRight();
        float histogramRightOffset = barChart.getViewPortHandler().offsetRight();
        float afterChartOffset = barChart.getViewPortHandler().offsetBottom();
        if (!(histogramLeftOffset < lineChartLeftOffset)) {
            float diffOffset = histogramLeftOffset - lineChartLeftOffset;
            float extralLeftOffset = com.github.mikephil.charting.utils.Utils.convertPixelsToDp(diffOffset);
            detailChart.setExtraLeftOffset(extralLeftOffset);
            lineChartLeftOffset = histogramLeftOffset;
        }

        // On the right, when the bar chart's offset is not smaller, the line chart's extra right
        // offset is set from the full bar offset converted to dp, and that offset is kept for the
        // bar chart.
        if (!(histogramRightOffset < lineChartRightOffset)) {
            float scale = histogramRightOffset;
            float extralRightOffset = com.github.mikephil.charting.utils.Utils.convertPixelsToDp(scale);
            detailChart.setExtraRightOffset(extralRightOffset);
            lineChartRightOffset = histogramRightOffset;
        }

        // Fixed offsets stop the bar chart from calculating its own, keeping its plot area under
        // the line chart's.
        barChart.setViewPortOffsets(lineChartLeftOffset, 5, lineChartRightOffset, afterChartOffset);
    }

    private void alignKLineViewports() {
        // Same alignment as alignMinuteViewports, applied to the candlestick chart and its amount
        // bar chart.
        float lineChartLeftOffset = detailKchart.getViewPortHandler().offsetLeft();
        float histogramLeftOffset = detailKbar.getViewPortHandler().offsetLeft();
        float lineChartRightOffset = detailKchart.getViewPortHandler().offsetRight();
        float histogramRightOffset = detailKbar.getViewPortHandler().offsetRight();
        float afterChartOffset = detailKbar.getViewPortHandler().offsetBottom();
        if (!(histogramLeftOffset < lineChartLeftOffset)) {
            float diffOffset = histogramLeftOffset - lineChartLeftOffset;
            float extralLeftOffset = com.github.mikephil.charting.utils.Utils.convertPixelsToDp(diffOffset);
            detailKchart.setExtraLeftOffset(extralLeftOffset);
            lineChartLeftOffset = histogramLeftOffset;
        }

        if (!(histogramRightOffset < lineChartRightOffset)) {
            float scale = histogramRightOffset;
            float extralRightOffset = com.github.mikephil.charting.utils.Utils.convertPixelsToDp(scale);
            detailKchart.setExtraRightOffset(extralRightOffset);
            lineChartRightOffset = histogramRightOffset;
        }

        detailKbar.setViewPortOffsets(lineChartLeftOffset, 5, lineChartRightOffset, afterChartOffset);
    }
    @OnClick(R.id.close_img)
    public void onClick() {
        // Tapping the close area ends this activity.
        finish();
    }

    @Override
    public void showComments(List<CommentModel.LISTBean> commentLists) {
    }

}
