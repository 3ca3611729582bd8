/*
 * Shows an account summary as four labelled amounts and as a horizontal bar chart with one bar for
 * each amount. initView reads a serialized MineFgModel.OBJECTBean from the "data" argument and
 * parses its strings into the float fields. It then scales the bars against the largest of those
 * values and configures the chart. loadData only replays the rise animation, so it must come after
 * initView has set the chart data.
 */
package com.ixlelin.zfw.ui.fragment.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.model.MineFgModel;

import java.util.ArrayList;
import java.util.List;

public class MineFirstFragment extends BaseFragment {
    @Bind(R.id.horizonbar_chart)
    HorizontalBarChart mChart;
    @Bind(R.id.shizhi_txt)
    TextView shizhiTxt;
    @Bind(R.id.yinkui_txt)
    TextView yinkuiTxt;
    @Bind(R.id.yue_txt)
    TextView yueTxt;
    @Bind(R.id.keyong_txt)
    TextView keyongTxt;

    private float positionPrice = 0;//仓位总市值
    private float totalProfit = 0;//总盈亏
    private float userBalance = 0;//用户余额
    private float withdrawMoney = 0;//可提现金额
    /**
     * Largest of the four magnitudes; every bar gets 1% of it added. It stays 0 when no arguments
     * or bean were given.
     */
    private float chartMaxValue = 0;
    private MineFgModel.OBJECTBean bean;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_first;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            bean = (MineFgModel.OBJECTBean) getArguments().getSerializable("data");
            if (bean != null) {
                // A null or empty string becomes "0" before parsing, so a missing amount counts as
                // zero. Any other non-numeric text makes Float.parseFloat throw
                // NumberFormatException.
                withdrawMoney = Float.parseFloat(bean.getWithDrawMoney() == null || "".equals(bean.getWithDrawMoney()) ? "0" : bean.getWithDrawMoney());
                userBalance = Float.parseFloat(bean.getUserPurse() == null || "".equals(bean.getUserPurse()) ? "0" : bean.getUserPurse());
                totalProfit = Float.parseFloat(bean.getTotalWorth() == null || "".equals(bean.getTotalWorth()) ? "0" : bean.getTotalWorth());
                positionPrice = Float.parseFloat(bean.getPositionPrice() == null || "".equals(bean.getPositionPrice()) ? "0" : bean.getPositionPrice());
                // The labels show the raw strings rather than the parsed floats, so the number
                // formatting from the bean is kept.
                shizhiTxt.setText("总市值:  " + bean.getPositionPrice());
                yinkuiTxt.setText("总盈亏:  " + bean.getTotalWorth());
                yueTxt.setText("余额:  " + bean.getUserPurse());
                keyongTxt.setText("可用:  " + bean.getWithDrawMoney());
            }

            float firstF;
            float secondF;

            // The maximum is taken in two pairs, with totalProfit as an absolute value because a
            // loss still needs a bar length. For example, withdraw 200, balance 500, profit -300
            // and position 1000 give firstF 500, secondF 1000 and chartMaxValue 1000.
            firstF = withdrawMoney > (userBalance) ? withdrawMoney : (userBalance);
            secondF = Math.abs(totalProfit) > (positionPrice) ? Math.abs(totalProfit) : (positionPrice);

            if (firstF > secondF) {
                chartMaxValue = firstF;
            } else {
                chartMaxValue = secondF;
            }

        }


        // The chart is set up as a static display with no touch, zoom, legend, description, grid
        // or axis labels, so only the coloured bars show.
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        mChart.setDescription("");
        mChart.setNoDataText(" ");
        mChart.setTouchEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.getLegend().setEnabled(false);

        mChart.setLogEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        // A minimum of 0 on both axes makes bars grow from zero instead of from the smallest
        // value.
        leftAxis.setAxisMinValue(0);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinValue(0);

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        // When all four amounts are zero, including when there was no argument or bean, four equal
        // placeholder bars of 10 are drawn so the chart is not blank.
        if (positionPrice == 0 && withdrawMoney == 0 && userBalance == 0 && totalProfit == 0) {
            yVals1.add(new BarEntry(10f, 0));
            yVals1.add(new BarEntry(10f, 1));
            yVals1.add(new BarEntry(10f, 2));
            yVals1.add(new BarEntry(10f, 3));
        } else {

            // Each bar is its amount plus 1% of chartMaxValue, and a non-positive amount gets only
            // that 1% so it stays visible. With the example above the bars are 210, 510, 310 and
            // 1010. The x indexes 0 to 3 must keep the same order as the colors list.
            if (withdrawMoney > 0) {
                yVals1.add(new BarEntry(withdrawMoney + chartMaxValue * 0.01f, 0));
            } else {
                yVals1.add(new BarEntry(chartMaxValue * 0.01f, 0));
            }

            if (userBalance > 0) {
                yVals1.add(new BarEntry(userBalance + chartMaxValue * 0.01f, 1));
            } else {
                yVals1.add(new BarEntry(chartMaxValue * 0.01f, 1));
            }

            if (Math.abs(totalProfit) > 0) {
                yVals1.add(new BarEntry(Math.abs(totalProfit) + chartMaxValue * 0.01f, 2));
            } else {
                yVals1.add(new BarEntry(chartMaxValue * 0.01f, 2));
            }

            if (positionPrice > 0) {
                yVals1.add(new BarEntry(positionPrice + chartMaxValue * 0.01f, 3));
            } else {
                yVals1.add(new BarEntry(chartMaxValue * 0.01f, 3));
            }

        }
        // BarData takes x values by index, so there is one blank label for each entry index from 0
        // to 3.
        xVals.add(" ");
        xVals.add(" ");
        xVals.add(" ");
        xVals.add(" ");

        BarDataSet set1 = new BarDataSet(yVals1, " ");

        // Sixty percent of each slot is left as space, which keeps the bars thin.
        set1.setBarSpacePercent(60f);
        set1.setDrawValues(false);
        set1.setHighlightEnabled(false);
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(250, 189, 80));
        colors.add(Color.rgb(159, 89, 204));
        // Colours apply in bar order. The third colour follows the sign of totalProfit, one for
        // zero or gain and another for a loss, because the bar itself shows only the magnitude.
        if (totalProfit >= 0) {
            colors.add(Color.rgb(255, 85, 85));
        } else {
            colors.add(Color.rgb(4, 193, 146));
        }
        colors.add(Color.rgb(76, 166, 253));
        set1.setColors(colors);

        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(set1);

        BarData data = new BarData(xVals, dataSets);
        mChart.setData(data);

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void loadData() {
        // Replays the vertical rise over 1000 ms using the data set in initView, so the view must
        // already be bound and initialised.
        mChart.animateY(1000);
    }
}
