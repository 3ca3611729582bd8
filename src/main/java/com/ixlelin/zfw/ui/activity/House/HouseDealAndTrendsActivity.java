/*
 * Shows one of two screens, chosen by the boolean extra today_deal. One is a today's-deals summary
 * filled from string extras, with rise or fall coloring for the month and year ratios and a remote
 * trend image. The other is a price-trend screen that only shows a bundled image. initData reads
 * every extra first and then fills the views, so the bound fields must already be set. The back
 * button returns through AppNavigator.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;

public class HouseDealAndTrendsActivity extends BaseActivity{
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.deal_num)
    TextView deal_num;
    @Bind(R.id.current_month)
    TextView currentMonth;
    @Bind(R.id.per_meter_prcie)
    TextView perMeterPrcie;
    @Bind(R.id.last_month_rate)
    TextView lastMonthRate;
    @Bind(R.id.last_year_rate)
    TextView lastYearRate;
    @Bind(R.id.linear_today_deal)
    LinearLayout linearTodayDeal;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.up_down1)
    ImageView up_down1;
    @Bind(R.id.up_down2)
    ImageView up_down2;
    private boolean todayDeal;
    /**
     * initData replaces these empty defaults with getStringExtra, which yields null for any extra
     * the caller did not put.
     */
    private String dealNum = "",month = "",price = "",linkRatio = "",yearRatio = "",todealTrendImg = "";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_deal_trends;
    }

    @Override
    protected void initData() {
        // A missing today_deal extra reads as false, so callers that omit it get the price-trend
        // screen.
        todayDeal = getIntent().getBooleanExtra("today_deal",false);
        dealNum = getIntent().getStringExtra("dealNum");
        month = getIntent().getStringExtra("month");
        price = getIntent().getStringExtra("price");
        linkRatio = getIntent().getStringExtra("linkRatio");
        yearRatio = getIntent().getStringExtra("yearRatio");
        todealTrendImg = getIntent().getStringExtra("todealTrendImg");
        if (todayDeal){
            title.setText("今日成交");
            linearTodayDeal.setVisibility(View.VISIBLE);
            // The deal count and month keep the layout's own text when their extras are empty,
            // while price and ratios are set unconditionally.
            if (!StringUtils.isEmpty(dealNum)) {
                deal_num.setText("今日北京" + dealNum);
            }
            if (!StringUtils.isEmpty(month)) {
                currentMonth.setText(month);
            }
            perMeterPrcie.setText(price);
            lastMonthRate.setText(linkRatio);
            lastYearRate.setText(yearRatio);
            // A ratio counts as rising only if it contains 上涨. For example, 上涨3% turns red with
            // the up arrow, while an empty or absent ratio takes the green down-arrow branch.
            if (!StringUtils.isEmpty(linkRatio) && linkRatio.contains("上涨")) {
                lastMonthRate.setTextColor(getResources().getColor(R.color.red_text));
                up_down1.setImageDrawable(getResources().getDrawable(R.mipmap.ratio_up));
            } else {
                lastMonthRate.setTextColor(getResources().getColor(R.color.green));
                up_down1.setImageDrawable(getResources().getDrawable(R.mipmap.ratio_down));
            }
            if (!StringUtils.isEmpty(yearRatio) && yearRatio.contains("上涨")) {
                lastYearRate.setTextColor(getResources().getColor(R.color.red_text));
                up_down2.setImageDrawable(getResources().getDrawable(R.mipmap.ratio_up));
            } else {
                lastYearRate.setTextColor(getResources().getColor(R.color.green));
                up_down2.setImageDrawable(getResources().getDrawable(R.mipmap.ratio_down));
            }
            // The same bundled drawable serves as placeholder and error image, so a missing or
            // failing trend URL still shows a picture.
            ImageLoaderManager.INSTANCE.showImage(
                    new ImageLoaderOptions.Builder(img, todealTrendImg).placeholder(R.mipmap.house_today_deal).error(R.mipmap.house_today_deal)
                            .build()
            );
        }else {
            title.setText("房价走势");
            img.setVisibility(View.VISIBLE);
            // The image is a bundled resource, so none of the string extras read above are used in
            // this mode.
            Glide.with(HouseDealAndTrendsActivity.this).load(R.mipmap.house_trends).into(img);
        }
    }
    @OnClick(R.id.ll_backimg)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg://返回
                AppNavigator.pop(HouseDealAndTrendsActivity.this);
                break;
        }
    }
}
