/*
 * Drives the sell-order screen: the user picks a holding, sees its five-level bid and ask books
 * and daily limits, adjusts a price and a quantity, and opens a confirmation screen. Holdings come
 * from a SellOrderAdapter presenter whose mDatas list backs the picker and the sell-button check.
 * Picking a holding through searchResult or setSelectedStock stores productCode, mName and
 * sellableNum, then loadPriceDetail requests a quote that updateFromModel and applyPriceModel
 * write into the books, limits and price. validateInput checks the form against those stored
 * values before a sell, and refresh returns all of it to placeholders.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.ConfimSellActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.adapter.BuyFiveAdapter2;
import com.ixlelin.zfw.ui.adapter.RefreshPriceAdapter;
import com.ixlelin.zfw.ui.fragment.TradeFragment;
import com.ixlelin.zfw.ui.model.RefreshPriceModel;
import com.ixlelin.zfw.ui.presenter2.SellOrderAdapter;
import com.ixlelin.zfw.ui.view2.ScrollRefreshView;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.BuySerachPopWindow;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.ListViewForScrollView;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 卖出
 *
 */
public class SellFragment extends BaseFragment implements ScrollRefreshView, BuySerachPopWindow.CallBack {


    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.price_reduce)
    ImageView priceReduce;
    @Bind(R.id.price)
    EditText price;
    @Bind(R.id.price_add)
    ImageView priceAdd;
    @Bind(R.id.time_reduce)
    ImageView timeReduce;
    @Bind(R.id.time)
    EditText time;
    @Bind(R.id.time_add)
    ImageView timeAdd;
    @Bind(R.id.sell_btn)
    Button sellBtn;
    @Bind(R.id.content_view)
    ListViewForScrollView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.small_name)
    TextView smallName;
    @Bind(R.id.now_price)
    TextView nowPrice;
    @Bind(R.id.change_integer)
    TextView changeInteger;
    @Bind(R.id.change_ratio)
    TextView changeRatio;
    @Bind(R.id.img_refresh)
    ImageView imgRefresh;
    @Bind(R.id.buy_top_linear)
    LinearLayout buyTopLinear;
    @Bind(R.id.details_sell_list)
    ListViewForScrollView detailsSellList;
    @Bind(R.id.details_buy_list)
    ListViewForScrollView detailsBuyList;
    @Bind(R.id.tenlow)
    TextView tenlow;
    @Bind(R.id.tenlow_price)
    TextView tenlowPrice;
    @Bind(R.id.tenup)
    TextView tenup;
    @Bind(R.id.tenup_price)
    TextView tenupPrice;
    @Bind(R.id.pop_total_price)
    TextView popTotalPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_canbuynum)
    LinearLayout llCanbuynum;
    @Bind(R.id.sell_scrollview)
    ScrollView sellScrollview;
    /**
     * Working values for the steppers; each click recomputes them from lastPriceText or
     * lastTimeText rather than from the value held here.
     */
    private double priceValue = 0.00;
    private int quantity = 0;
    private BuyFiveAdapter2 buyAdapter;
    private RefreshPriceAdapter sellAdapter;
    /**
     * These are the same list instances handed to buyAdapter and sellAdapter, so the code mutates
     * them in place and then notifies or reattaches the adapter; replacing the list objects would
     * detach them from the display.
     */
    List<RefreshPriceModel.Product.BuyFiverListBean> buyFiveList = new ArrayList<>();
    List<RefreshPriceModel.Product.SellFiverListBean> sellFiveList = new ArrayList<>();

    /**
     * Every presenter call in this class casts to SellOrderAdapter, so whatever newPresenter
     * returns must be one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Daily limits from the last quote; 0 until a quote arrives and after refresh. With
     * limitUpPrice at 0, price_add and validateInput reject every positive price.
     */
    private float limitUpPrice = 0;
    private float limitDownPrice = 0;
    /**
     * Empty or null means no product is chosen: onResume then skips the quote request and
     * validateInput refuses to submit.
     */
    String productCode;
    String mName;
    private String currentPrice;
    float baseRate = 0;
    /**
     * Upper bound for the quantity. It is set when a holding is picked, and refresh resets it with
     * the product.
     */
    int sellableNum = 0;
    private String changeAmount;
    float mRate = 0;

    protected SellOrderAdapter newPresenter() {
        return new SellOrderAdapter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell;
    }

    /**
     * Runs once the views are bound. The parent fragment must be a TradeFragment or the cast
     * throws ClassCastException. Five placeholder rows per side give both books a fixed height
     * before any quote loads.
     */
    @Override
    protected void initView(View view) {
        ((SellOrderAdapter) presenter).initList();
        ((SellOrderAdapter) presenter).setTradeFragment((TradeFragment) getParentFragment());
        buyTopLinear.setVisibility(View.GONE);
        addTextWatchers();
        contentView.setOnItemClickListener(new SellOrderItemClickListener(this));
        llCanbuynum.setOnClickListener(new SellFillNumClickListener(this));
        //买卖五档占位数据
        for (int i = 1; i <= 5; i++) {

            RefreshPriceModel.Product.BuyFiverListBean buyBean = new RefreshPriceModel.Product.BuyFiverListBean();
            buyBean.setNum("    - -");
            buyBean.setPrice("    - -");
            buyFiveList.add(buyBean);
        }
        buyAdapter = new BuyFiveAdapter2(getContext(), buyFiveList, R.layout.list_item_buyfive_fragment);
        detailsBuyList.setAdapter(buyAdapter);
        detailsBuyList.setOnItemClickListener(new SellBidItemClickListener(this));
        for (int i = 1; i <= 5; i++) {

            RefreshPriceModel.Product.SellFiverListBean buyBean = new RefreshPriceModel.Product.SellFiverListBean();
            buyBean.setNum("    - -");
            buyBean.setPrice("    - -");
            sellFiveList.add(buyBean);
        }
        sellAdapter = new RefreshPriceAdapter(getContext(), sellFiveList, R.layout.list_item_sellfive_fragment);
        detailsSellList.setAdapter(sellAdapter);
        detailsSellList.setOnItemClickListener(new SellAskItemClickListener(this));
    }

    /**
     * Requests a quote for productCode through the presenter's subscriptions, so productCode must
     * be set first, as searchResult and setSelectedStock do.
     */
    public void loadPriceDetail() {
        ((SellOrderAdapter) presenter).addSubscription(ApiService2.mainService.refreshPrice(productCode), new SellRefreshPriceCallback(this));
    }

    /**
     * Called once from initView; addTextChangedListener adds rather than replaces, so a second
     * call would stack a second pair of watchers.
     */
    private void addTextWatchers() {
        price.addTextChangedListener(new SellPriceTextWatcher(this));
        time.addTextChangedListener(new SellTotalTextWatcher(this));

    }

    /**
     * Groups thousands and keeps two decimals, so 1234.5 gives 1,234.50 where the locale uses
     * commas and points; unlike Number2 the separators follow the device locale.
     */
    public static String formatPrice(float f) {
        NumberFormat nf = new DecimalFormat("#,##0.00");
        return nf.format(f);
    }

    /**
     * Reads the host activity's extras on every resume. When isSellDetailsActivity is "1" the
     * product comes from the extras and fromDetails is set; no method in this class sets it back
     * to false, so later resumes keep passing true to loadTrades.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity().getIntent() != null) {
            if (getActivity().getIntent().getExtras() != null) {
                detailsFlag = getActivity().getIntent().getExtras().getString("isSellDetailsActivity");
                if (!StringUtils.isEmpty(detailsFlag)) {
                    if ("1".equals(detailsFlag)) {
                        productCode = getActivity().getIntent().getExtras().getString("code");
                        mName = getActivity().getIntent().getExtras().getString("name");
                        fromDetails = true;
                        buyTopLinear.setVisibility(View.VISIBLE);
                        buyTopLinear.setFocusable(true);
                        buyTopLinear.setFocusableInTouchMode(true);
                        buyTopLinear.requestFocus();
                        name.setText(mName + "  " + productCode);
                        smallName.setText(mName + "(" + productCode + ")");
                        tvNum.setText("- -");
                        // Quantity is cleared; finishRefresh fills it from the matching holding
                        // once trades load.
                        time.setText("");
                    }
                }
            }

        }
        // isShowed equal to "1" resets the whole form, which also empties productCode, so the
        // quote request below is then skipped.
        if ("1".equals(getActivity().getIntent().getStringExtra("isShowed"))) {
            refresh();
        } else {
            ((SellOrderAdapter) presenter).loadTrades(fromDetails);
        }
        if (productCode == null || "".equals(productCode)) {

        } else {
            ((SellOrderAdapter) presenter).addSubscription(ApiService2.mainService.refreshPrice(productCode), new SellRefreshPriceCallbackSimple(this));
        }

        price.setSelection(price.getText().length());
        time.setSelection(time.getText().length());
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false.
     * Emptiness is tested before any parse, but text that is not a number, or a quantity with a
     * decimal point reaching the final Integer.parseInt, throws NumberFormatException instead.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(price.getText().toString().trim())) {
            ToastUtils.showShort(getContext(), "价格不能为空");
            return false;
        } else if (StringUtils.isEmpty(time.getText().toString().trim())) {
            ToastUtils.showShort(getContext(), "时间不能为空");
            return false;
        } else if (StringUtils.isEmpty(productCode)) {
            ToastUtils.showShort(getContext(), "发行人或代码不能为空");
            return false;
        } else if (Float.parseFloat(price.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(getContext(), "价格不能为0");
            return false;
        } else if (Float.parseFloat(time.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(getContext(), "时间不能为0");
            return false;
        } else if (Float.parseFloat(time.getText().toString().trim()) > 100000) {
            ToastUtils.showShort(getContext(), "单笔委托不能超过10万天");
            return false;
        } else if (Float.parseFloat(price.getText().toString()) < limitDownPrice) {
            ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
            return false;
        } else if (Float.parseFloat(price.getText().toString()) > limitUpPrice) {
            ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
            return false;
        } else if (Integer.parseInt(time.getText().toString().trim()) > sellableNum) {
            ToastUtils.showShort(getContext(), "不能大于可卖数量");
            return false;
        }
        return true;
    }

    @Override
    public ListViewForScrollView getScrollListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    /**
     * Handles the picker label, both steppers and the sell button; the header has its own
     * no-argument onClick.
     */
    @OnClick({R.id.name, R.id.price_reduce, R.id.price_add, R.id.sell_btn, R.id.time_reduce, R.id.time_add})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.name:
                // The picker lists the presenter's holdings and reports the choice back through
                // searchResult.
                BuySerachPopWindow popWindow = new BuySerachPopWindow((BaseActivity) getActivity(), true, ((SellOrderAdapter) presenter).mDatas);
                popWindow.setmType("2");
                popWindow.setmCallBack(this);
                // The popup sits lower while the header shows. applyDimension converts dp by
                // screen density: at density 2.0 the offsets are 16 px across and 337 or 281 px
                // down.
                if (buyTopLinear.isShown()) {
                    popWindow.showAtLocation(name, Gravity.NO_GRAVITY, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()),
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 168.5f, getResources().getDisplayMetrics()));
                } else {
                    popWindow.showAtLocation(name, Gravity.NO_GRAVITY, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()),
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140.5f, getResources().getDisplayMetrics()));
                }

                break;
            // Steps down from lastPriceText, not the field, so lastPriceText must hold a number or
            // Float.valueOf throws. Example: "10.00" gives 10.00f − 0.01f, about 9.9899998,
            // written as "9.99". An empty field, or a result of 0 or less, ends as "0.00".
            case R.id.price_reduce:
                if (StringUtils.isEmpty(price.getText().toString())) {
                    priceValue = 0;
                    price.setText("");
                    lastPriceText = "0.00";
                } else {
                    priceValue = Float.valueOf(lastPriceText) - 0.01f;
                }
                if (priceValue > 0) {
                    price.setText(Number2(priceValue));
                } else {
                    ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
                    price.setText("0.00");
                }

                price.setSelection(price.getText().length());

                break;
            // An empty field is first set to "0.01". The limit test compares the rounded text, so
            // float drift cannot push a step past it: 10.99f + 0.01f rounds to "11.00", which
            // passes a limit of 11. Above the limit the field keeps its text, so with limitUpPrice
            // 0 an empty field ends at "0.01" with a toast.
            case R.id.price_add:
                if (StringUtils.isEmpty(price.getText().toString())) {
                    priceValue = 0.01f;
                    price.setText("0.01");
                    lastPriceText = "0.01";
                } else {
                    priceValue = Float.valueOf(lastPriceText) + 0.01f;
                }
                if (Float.valueOf(Number2(priceValue)) <= limitUpPrice) {
                    price.setText(Number2(priceValue));
                } else {
                    ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
                }

                price.setSelection(price.getText().length());
                break;
            // Counts down from lastTimeText, which must parse as an integer; results of 0 or less
            // write "0", so the field never goes negative.
            case R.id.time_reduce:
                if (StringUtils.isEmpty(time.getText().toString())) {
                    quantity = 0;
                    time.setText("");
                    lastTimeText = "0";
                } else {
                    quantity = Integer.parseInt(lastTimeText) - 1;
                }
                if (quantity > 0) {
                    time.setText(String.valueOf(quantity));
                } else {
                    time.setText("0");
                }
                time.setSelection(time.getText().length());
                break;
            // Counts up but stops at sellableNum: with sellableNum 100 and lastTimeText "100", 101
            // is rejected and the field keeps its text; with sellableNum 0 an empty field still
            // ends at "1" with a toast.
            case R.id.time_add:
                if (StringUtils.isEmpty(time.getText().toString())) {
                    quantity = 1;
                    time.setText("1");
                    lastTimeText = "1";
                } else {
                    quantity = Integer.parseInt(lastTimeText) + 1;
                }
                if (sellableNum >= quantity) {
                    time.setText(String.valueOf(quantity));
                } else {
                    ToastUtils.showShort(getContext(), "不能大于可卖数量");
                }
                time.setSelection(time.getText().length());
                break;
            // A sell needs at least one holding, a logged-in user and input passing validateInput,
            // in that order. The confirmation screen gets name, code, trimmed price and quantity
            // as strings; a logged-out user goes to login with MainActivity's class name as
            // fromPager.
            case R.id.sell_btn:
                if (((SellOrderAdapter) presenter).mDatas.size() > 0) {
                    if (MyApplication.getInstance().isLogin()) {
                        if (validateInput()) {
                            intent.putExtra("name", mName);
                            intent.putExtra("code", productCode);
                            intent.putExtra("price", price.getText().toString().trim());
                            intent.putExtra("time", time.getText().toString().trim());
                            intent.setClass(getActivity(), ConfimSellActivity.class);
                            getActivity().startActivity(intent);
                        }
                    } else {
                        intent.putExtra("fromPager", MainActivity.class.getName());
                        intent.setClass(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    }
                } else {
                    CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                    builder.setMessage("您当前没有可交易的信息");
                    builder.setRelationShip(true);
                    builder.setPositiveButton("确定", new SellDismissDialogListener(this));
                    builder.create().show();
                }
                break;
        }
    }


    /**
     * Uses US symbols so the separator is always a point and Float.valueOf can read the result
     * back, as price_add does; rounding is DecimalFormat's default half-even, so 9.9899998 becomes
     * "9.99".
     */
    public String Number2(double a1) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        String a2 = decimalFormat.format(a1);// String 类型
        return a2;
    }


    /**
     * 重置买卖五档及输入状态
     */
    public void refresh() {
        // Resets the form. It puts five placeholder rows back in each book, clears the limit
        // labels, the name, price and quantity, hides the header, forgets the chosen product and
        // its limits, and reloads holdings without a preselected product.
        if (buyFiveList.size() > 0) {
            buyFiveList.clear();
        }
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.BuyFiverListBean buyBean = new RefreshPriceModel.Product.BuyFiverListBean();
            buyBean.setNum("   - -");
            buyBean.setPrice("    - -");
            buyFiveList.add(buyBean);
        }
        buyAdapter.notifyDataSetChanged();
        if (sellFiveList.size() > 0) {
            sellFiveList.clear();
        }
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.SellFiverListBean sellBean = new RefreshPriceModel.Product.SellFiverListBean();
            sellBean.setNum("   - -");
            sellBean.setPrice("    - -");
            sellFiveList.add(sellBean);
        }
        sellAdapter.notifyDataSetChanged();
        tenlowPrice.setText(" -  - ");
        tenupPrice.setText(" -  - ");
        buyTopLinear.setVisibility(View.GONE);
        tvNum.setText("-  -");
        name.setText("");
        price.setText("");
        time.setText("");
        productCode = "";
        mName = "";
        limitUpPrice = 0;
        limitDownPrice = 0;
        sellableNum = 0;
        ((SellOrderAdapter) presenter).loadTrades(false);
    }

    /**
     * Spins the refresh icon at constant speed through the linear interpolator and requests a new
     * quote for the current product.
     */
    @OnClick(R.id.buy_top_linear)
    public void onClick() {
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.refresh);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        imgRefresh.startAnimation(operatingAnim); // 开始动画
        loadPriceDetail();
    }

    /**
     * Called by the search popup with the chosen holding. A non-positive sellable amount
     * changes the label and sets sellableNum to 0.
     */
    @Override
    public void searchResult(String sname, String scode, String scurrentPrice, String sellableNum) {
        // The parameter sellableNum shadows the field, so the field is written through
        // this.sellableNum; Integer.parseInt throws on non-numeric text.
        this.mName = sname;
        this.productCode = scode;
        this.currentPrice = scurrentPrice;
        if (Integer.parseInt(sellableNum) > 0) {
            tvNum.setText(sellableNum);
            // The quantity is prefilled with the whole sellable amount.
            time.setText(sellableNum);
            this.sellableNum = Integer.parseInt(sellableNum);
            llCanbuynum.setClickable(true);
        } else {
            tvNum.setText("- -");
            this.sellableNum = 0;
        }
        buyTopLinear.setVisibility(View.VISIBLE);
        price.setText(currentPrice);
        name.setText(productCode + "  " + mName);
        smallName.setText(mName + "(" + productCode + ")");
        if (changeAmount != null) {
            if (changeAmount.contains("-")) {
                nowPrice.setTextColor(getResources().getColor(R.color.green));
                changeInteger.setTextColor(getResources().getColor(R.color.green));
                changeRatio.setTextColor(getResources().getColor(R.color.green));
            }
        }
        nowPrice.setText(currentPrice);
        changeInteger.setText(changeAmount);
        changeRatio.setText("");
        loadPriceDetail();
    }

    /**
     * Base values for the stepper buttons; in this class they are written only by the stepper
     * branches that handle an empty field.
     */
    String lastPriceText;
    String lastTimeText;

    /**
     * Refreshes books and limits, then sets the price by investorsFixPrice. Zero keeps the price
     * editable and prefills the first buy level, or getNewOrderPrice when there are no bids; a
     * positive value is written in and the field and both price steppers are locked. A negative
     * value leaves the price untouched, and unparsable text throws NumberFormatException.
     */
    final void applyPriceModel(RefreshPriceModel refreshPriceModel) {
        updateFromModel(refreshPriceModel);
        // 判断卖出价格是不是为空，不为空，则不可操作
        if (Float.parseFloat(refreshPriceModel.getOBJECT().getInvestorsFixPrice()) == 0) {
            price.setFocusable(true);
            price.setFocusableInTouchMode(true);
            priceReduce.setClickable(true);
            priceAdd.setClickable(true);
            if (refreshPriceModel.getOBJECT().getBuyFiverList().size() > 0) {
                price.setText(refreshPriceModel.getOBJECT().getBuyFiverList().get(0).getPrice());
            } else {
                price.setText(refreshPriceModel.getOBJECT().getNewOrderPrice());
            }
        } else if (Float.parseFloat(refreshPriceModel.getOBJECT().getInvestorsFixPrice()) > 0) {
            price.setText(refreshPriceModel.getOBJECT().getInvestorsFixPrice());
            price.setFocusable(false);
            priceReduce.setClickable(false);
            priceAdd.setClickable(false);
        }

        price.setSelection(price.getText().length());
        time.setSelection(time.getText().length());
    }

    String detailsFlag = "0";
    boolean fromDetails = false;

    /**
     * Limits are stored even when negative, but their labels and click listeners are set only when
     * both are 0 or more, so validateInput may compare against negative values. Both lists are
     * cleared first, so a parse that throws below leaves the books empty.
     */
    void updateFromModel(final RefreshPriceModel refreshPriceModel) {
        sellFiveList.clear();
        buyFiveList.clear();
        buyTopLinear.setFocusable(false);
        buyTopLinear.setFocusableInTouchMode(false);
        buyTopLinear.requestFocus();

        limitUpPrice = Float.parseFloat(refreshPriceModel.getOBJECT().getLimitUpPrice());
        limitDownPrice = Float.parseFloat(refreshPriceModel.getOBJECT().getLimitDownPrice());

        if (limitUpPrice >= 0 && limitDownPrice >= 0) {
            tenlowPrice.setText(refreshPriceModel.getOBJECT().getLimitDownPrice());
            tenupPrice.setText(refreshPriceModel.getOBJECT().getLimitUpPrice());
            tenlowPrice.setOnClickListener(new SellLowPriceClickListener(this, refreshPriceModel));
            tenupPrice.setOnClickListener(new SellHighPriceClickListener(this, refreshPriceModel));

        }
        nowPrice.setText(refreshPriceModel.getOBJECT().getNewOrderPrice());
        changeInteger.setText(refreshPriceModel.getOBJECT().getAddPrice());
        changeRatio.setText(refreshPriceModel.getOBJECT().getUplowPrice());
        if ("1".equals(refreshPriceModel.getOBJECT().getUplowStatus())) {
            nowPrice.setTextColor(getResources().getColor(R.color.red_text));
            changeInteger.setTextColor(getResources().getColor(R.color.red_text));
            changeRatio.setTextColor(getResources().getColor(R.color.red_text));
        } else if ("2".equals(refreshPriceModel.getOBJECT().getUplowStatus())) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));
        } else {
            nowPrice.setTextColor(getResources().getColor(R.color.normal_text));
            changeInteger.setTextColor(getResources().getColor(R.color.normal_text));
            changeRatio.setTextColor(getResources().getColor(R.color.normal_text));
        }
        // Buy levels keep their order, padded at the end: with two levels the rows are level 1,
        // level 2, then three placeholders.
        for (int i = 1; i <= 5; i++) {
            if (refreshPriceModel.getOBJECT().getBuyFiverList().size() >= i) {
                buyFiveList.add(refreshPriceModel.getOBJECT().getBuyFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.BuyFiverListBean buyBean = new RefreshPriceModel.Product.BuyFiverListBean();
                buyBean.setNum("   - -");
                buyBean.setPrice("    - -");
                buyFiveList.add(buyBean);
            }
        }
        buyAdapter.setPrice(Float.parseFloat(refreshPriceModel.getOBJECT().getInvestorsClosePrice()));
        // Reassigning the adapter makes the list rebind to the refilled rows.
        detailsBuyList.setAdapter(buyAdapter);
        // 卖五档倒序显示
        for (int i = 5; i >= 1; i--) {
            // With three sell levels, i = 5 and 4 give placeholders and i = 3, 2, 1 add levels 3,
            // 2, 1, so level 1 sits at the bottom.
            if (refreshPriceModel.getOBJECT().getSellFiverList().size() >= i) {
                sellFiveList.add(refreshPriceModel.getOBJECT().getSellFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.SellFiverListBean sellBean = new RefreshPriceModel.Product.SellFiverListBean();
                sellBean.setNum("   - -");
                sellBean.setPrice("    - -");
                sellFiveList.add(sellBean);
            }
        }
        sellAdapter.setPrice(Float.parseFloat(refreshPriceModel.getOBJECT().getInvestorsClosePrice()));
        detailsSellList.setAdapter(sellAdapter);
    }

    /**
     * Same selection path as searchResult but without setting a price, which is left for the
     * quote. holds must parse as an integer; a positive value becomes sellableNum and the
     * prefilled quantity, otherwise sellableNum is 0.
     */
    public void setSelectedStock(String name, String gid, String holds) {
        this.mName = name;
        this.productCode = gid;
        buyTopLinear.setVisibility(View.VISIBLE);
        this.name.setText(gid + "  " + name);
        smallName.setText(mName + "(" + productCode + ")");
        if (Integer.parseInt(holds) > 0) {
            tvNum.setText(holds);
            time.setText(holds);
            this.sellableNum = Integer.parseInt(holds);
            llCanbuynum.setClickable(true);
        } else {
            tvNum.setText("- -");
            this.sellableNum = 0;
        }
        loadPriceDetail();
    }

    /**
     * After holdings reload, copies the order count of the holding whose investorsCode equals
     * productCode into the quantity, label and sellableNum; with several matches the last wins,
     * and with none nothing changes. Exceptions are printed and swallowed, and time and tvNum are
     * set before the parse, so a non-numeric count updates them while sellableNum keeps its old
     * value.
     */
    @Override
    public void finishRefresh() {
        try {
            for (int i = 0; i < ((SellOrderAdapter) presenter).mDatas.size(); i++) {
                if (TextUtils.equals(productCode, ((SellOrderAdapter) presenter).mDatas.get(i).getInvestorsCode())) {
                    time.setText(((SellOrderAdapter) presenter).mDatas.get(i).getBuyerOrderNum());
                    tvNum.setText(((SellOrderAdapter) presenter).mDatas.get(i).getBuyerOrderNum());
                    llCanbuynum.setClickable(true);
                    sellableNum = Integer.parseInt(((SellOrderAdapter) presenter).mDatas.get(i).getBuyerOrderNum());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
