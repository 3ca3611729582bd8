/*
 * Shows withdrawal, recharge and net recharge totals as text and as a three-slice pie chart.
 * initView reads a serialized MineFgModel.OBJECTBean from the "data" argument, parses its three
 * amounts and builds each slice as a percentage of their sum; loadData then replays the chart
 * animation. onCreateView binds the annotated views with ButterKnife after the base class creates
 * the view, and onDestroyView unbinds them, so the view fields hold views only between those two
 * calls.
 */
package com.ixlelin.zfw.ui.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.model.MineFgModel;
import com.ixlelin.zfw.utils.StringUtils;

import java.util.ArrayList;

public class MineSecondFragment extends BaseFragment {


    @Bind(R.id.pie_chart)
    PieChart pieChart;
    @Bind(R.id.total_withdraw)
    TextView total_withdraw;
    @Bind(R.id.total_recharge)
    TextView total_recharge;
    @Bind(R.id.net_recharge)
    TextView net_recharge;

    private float totalAmount = 0;        //饼图三项之和
    private float totalRecharge = 0;      //充值总量
    private float totalWithdraw = 0;      //提现总金额
    private float netRecharge = 0;        //净充值
    private MineFgModel.OBJECTBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_second;
    }

    @Override
    protected void initView(View view) {
        if (getArguments()!=null){
            bean= (MineFgModel.OBJECTBean) getArguments().getSerializable("data");
            if(bean!=null){
                // A null or empty string parses as "0.00", which is zero; other non-numeric text
                // makes Float.parseFloat throw NumberFormatException.
                totalWithdraw = Float.parseFloat(bean.getTotalWithdrawMoney() == null || "".equals(bean.getTotalWithdrawMoney()) ? "0.00" : bean.getTotalWithdrawMoney());
                totalRecharge = Float.parseFloat(bean.getTotalRechargeMoney() == null || "".equals(bean.getTotalRechargeMoney()) ? "0.00" : bean.getTotalRechargeMoney());
                netRecharge = Float.parseFloat(bean.getNetRecharge() == null || "".equals(bean.getNetRecharge()) ? "0.00" : bean.getNetRecharge());
                // Net recharge enters as an absolute value so that a negative net still adds to
                // the whole and gets a slice. For example, withdraw 200, recharge 500 and net -300
                // give a totalAmount of 1000.
                totalAmount = totalRecharge + totalWithdraw + Math.abs(netRecharge);
                // Each text is set only when its string is non-empty; otherwise the TextView keeps
                // its layout text.
                if(!StringUtils.isEmpty(bean.getTotalWithdrawMoney())){
                    total_withdraw.setText(bean.getTotalWithdrawMoney()+"元");
                }
                if(!StringUtils.isEmpty(bean.getTotalRechargeMoney())){
                    total_recharge.setText(bean.getTotalRechargeMoney()+"元");
                }
                if(!StringUtils.isEmpty(bean.getNetRecharge())){
                    net_recharge.setText(bean.getNetRecharge()+"元");
                }


            }

        }


        //设置饼状图初始配置
        pieChart.setNoDataText(" ");
        pieChart.setTouchEnabled(false);
        pieChart.setUsePercentValues(true);//使用百分比显示
        pieChart.setDescription(" ");
        pieChart.setDescriptionTextSize(16);
        pieChart.setDrawCenterText(false);
        pieChart.setHoleColor(Color.WHITE);
        // A hole radius of 40 with a transparent circle of 0 draws a plain white ring with no
        // halo.
        pieChart.setHoleRadius(40);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setMinOffset(10);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationEnabled(false);//是否支持旋转功能
        pieChart.setRotationAngle(0);//设置饼状图起始位置
        pieChart.setHighlightPerTapEnabled(false);//点击扇形是否突出

        Legend l = pieChart.getLegend();
        l.setEnabled(false);//不显示图例

        pieChart.setLogEnabled(false);

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Entry> yVals1 = new ArrayList<>();
        // Each slice is its share of totalAmount in percent, and a non-positive withdraw or
        // recharge gets 0. With the example above the slices are 20, 50 and 30. Indexes 0 to 2
        // must keep the same order as the colors list.
        if (totalAmount > 0) {
            if (totalWithdraw > 0) {
                yVals1.add(new Entry(totalWithdraw / totalAmount * 100, 0));
            } else {
                yVals1.add(new Entry(0f, 0));
            }

            if (totalRecharge > 0) {
                yVals1.add(new Entry(totalRecharge / totalAmount * 100, 1));
            } else {
                yVals1.add(new Entry(0f, 1));
            }

            if (Math.abs(netRecharge) > 0) {
                yVals1.add(new Entry(Math.abs(netRecharge) / totalAmount * 100, 2));
            } else {
                yVals1.add(new Entry(0f, 2));
            }
        } else {
            // Without a positive total, three equal placeholder slices of 33 are drawn; because
            // percent values are used they show as equal thirds.
            yVals1.add(new Entry(33f, 0));
            yVals1.add(new Entry(33f, 1));
            yVals1.add(new Entry(33f, 2));
        }

        // There is one blank x value for each slice index from 0 to 2, so no slice labels appear.
        xVals.add(" ");
        xVals.add(" ");
        xVals.add(" ");
        PieDataSet dataSet = new PieDataSet(yVals1, " ");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(1.0f);
        dataSet.setDrawValues(false);

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.rgb(255, 216, 0));
        colors.add(Color.rgb(126, 107, 248));
        // The third colour follows the sign of netRecharge, because the slice shows only its
        // magnitude.
        if (netRecharge >= 0) {
            colors.add(Color.rgb(251, 89, 110));
        } else {
            colors.add(Color.rgb(4, 193, 146));
        }
        dataSet.setColors(colors);
        PieData data = new PieData(xVals, dataSet);

        pieChart.setData(data);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void loadData() {
        // Replays the pie animation over 1000 ms with ease-in-out, using the data set in initView,
        // so it needs a bound and initialised view.
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens only after the base class has returned the inflated view, since the
        // lookups search inside that view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls all four view fields, so loadData must not run after the view is
        // destroyed.
        ButterKnife.unbind(this);
    }

}
