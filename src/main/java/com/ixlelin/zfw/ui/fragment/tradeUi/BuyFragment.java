/*
 * Drives a buy-order screen that shows a chosen issue's quote, five bid and five ask levels and
 * the daily limit prices, and lets the user step or type a price and quantity before passing them
 * to ConfimBuyActivity. After the views are bound, initView starts the presenter and seeds both
 * level lists with placeholder rows. onResume reads the selected issue from the activity's intent
 * extras, resets the screen and, through the presenter, requests a fresh quote. bindQuote takes
 * such a quote and sets the limit prices, presell flag and price mode that the step buttons and
 * validateOrder later rely on.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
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
import com.ixlelin.zfw.ui.activity.main.ConfimBuyActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.adapter.BuyFiveAdapter2;
import com.ixlelin.zfw.ui.adapter.RefreshPriceAdapter;
import com.ixlelin.zfw.ui.model.RefreshPriceModel;
import com.ixlelin.zfw.ui.presenter2.BuyOrderAdapter;
import com.ixlelin.zfw.ui.view2.ScrollListStatusView;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.BuySerachPopWindow;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.ListViewForScrollView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 类描述:购买股票  界面
 */
public class BuyFragment extends BaseFragment implements View.OnClickListener, ScrollListStatusView, BuySerachPopWindow.CallBack
{
	/**
	 * The view binder assigns these fields, so they are null until binding has run and they must
	 * stay package-visible for it to write them.
	 */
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
	@Bind(R.id.buy_top_linear)
	LinearLayout buyTopLinear;
	@Bind(R.id.content_view)
	ListViewForScrollView contentView;
	@Bind(R.id.commonstatusview)
	CommonStatusView commonstatusview;
	@Bind(R.id.buy)
	TextView buy;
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
	@Bind(R.id.buy_scrollview)
	ScrollView buyScrollview;

	/**
	 * Scratch value computed on each press of a price step button. It is not the price that is
	 * ordered.
	 */
	private float priceValue = 0;
	/**
	 * Scratch quantity computed by the step buttons, handled the same way as priceValue.
	 */
	private int timeValue = 0;
	/**
	 * Both level lists are the same instances handed to the adapters in initView. refresh and
	 * bindQuote change them in place and keep each at five rows, using placeholder rows for absent
	 * levels.
	 */
	List<RefreshPriceModel.Product.BuyFiverListBean> buyFiveList = new ArrayList<>();
	List<RefreshPriceModel.Product.SellFiverListBean> sellFiveList = new ArrayList<>();
	BuyFiveAdapter2 buyAdapter;
	RefreshPriceAdapter sellAdapter;
	String mName;
	String stockCode;
	/**
	 * Base for the price step buttons, which read this string and not the price field. It must
	 * hold a number Float.valueOf can parse whenever the field is not empty, otherwise the press
	 * throws NumberFormatException.
	 */
	String currentPrice;
	/**
	 * Base for the quantity step buttons. Integer.parseInt needs it to be a whole number whenever
	 * the quantity field is not empty.
	 */
	String timeText;
	/**
	 * Set from each quote. The value "1" switches the quantity buttons to steps of 1000, with 1000
	 * as the floor.
	 */
	private String isPresell;
	/**
	 * Daily limits taken from the latest quote. Until a quote arrives both stay 0, so the plus
	 * button refuses any price above 0.00 and validateOrder rejects any positive price.
	 */
	private float limitUpPrice = 0;
	private float limitDownPrice = 0;
	private String initialPrice;
	private String priceNum;
	private String priceRatio;
	private String fromDetails;

	@Override
	protected BasePresenter createPresenter()
	{
		// Delegates to newPresenter, which is protected so a subclass can return its own
		// BuyOrderAdapter. Code here casts presenter to BuyOrderAdapter, so any replacement must
		// be one.
		return newPresenter();
	}

	protected BuyOrderAdapter newPresenter()
	{
		return new BuyOrderAdapter(getActivity());
	}


	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_buy;
	}

	/**
	 * Asks the presenter to load its data, attaches the text watchers and list click listeners,
	 * and fills both level lists with five placeholder rows so they show dashes until a quote
	 * arrives.
	 */
	@Override
	protected void initView(View view)
	{
		((BuyOrderAdapter) presenter).loadData();
		bindTextWatchers();
		contentView.setOnItemClickListener(new BuyOrderItemClickListener(this));

		for (int i = 1; i <= 5; i++)
		{
			RefreshPriceModel.Product.BuyFiverListBean buyFiverListBean = new RefreshPriceModel.Product.BuyFiverListBean();
			buyFiverListBean.setNum("   - -");
			buyFiverListBean.setPrice("    - -");
			buyFiveList.add(buyFiverListBean);
		}

		buyAdapter = new BuyFiveAdapter2(getContext(), buyFiveList, R.layout.list_item_buyfive_fragment);
		detailsBuyList.setAdapter(buyAdapter);
		detailsBuyList.setOnItemClickListener(new BuyBidItemClickListener(this));

		for (int i = 1; i <= 5; i++)
		{
			RefreshPriceModel.Product.SellFiverListBean sellFiverListBean = new RefreshPriceModel.Product.SellFiverListBean();
			sellFiverListBean.setNum("   - -");
			sellFiverListBean.setPrice("    - -");
			sellFiveList.add(sellFiverListBean);
		}

		sellAdapter = new RefreshPriceAdapter(getContext(), sellFiveList, R.layout.list_item_sellfive_fragment);
		detailsSellList.setAdapter(sellAdapter);
		detailsSellList.setOnItemClickListener(new BuyAskItemClickListener(this));
		llCanbuynum.setOnClickListener(new TvNumClickListener(this));
	}

	private void bindTextWatchers()
	{
		price.addTextChangedListener(new PriceTextWatcher(this));
		time.addTextChangedListener(new AmountTextWatcher(this));
	}

	float ratioBuffer = 0;

	int countBuffer = 0;

	//查询可用数
	final void loadPriceByCode(String time)
	{
		// Queries the available quantity only for a logged-in user. The argument is sent with
		// stockCode to checkBuyNum and is also handed to the callback.
		if (MyApplication.getInstance().isLogin())
		{
			((BuyOrderAdapter) presenter).addSubscription(ApiService2.mainService.checkBuyNum
					(time, stockCode), new CheckNumCallback(this, time));
		}
	}

	/**
	 * Requests are sent first, using the stockCode held from before, and only then is the issue
	 * re-read from the extras. On a first resume stockCode is null, so nothing is requested here,
	 * and the detail-page branch gets its quote through refreshQuote.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		if (stockCode != null && !"".equals(stockCode))
		{
			loadPriceByCode(currentPrice);
			((BuyOrderAdapter) presenter).addSubscription(ApiService2.mainService.refreshPrice(stockCode),
					new RefreshPriceCallback(this));
		}
		// Whenever extras exist they overwrite all six values, including fromDetails. A value
		// cleared by the buy button therefore returns on the next resume if the intent still
		// carries it.
		if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null)
		{
			initialPrice = getActivity().getIntent().getExtras().getString("price");
			mName = getActivity().getIntent().getExtras().getString("name");
			stockCode = getActivity().getIntent().getExtras().getString("code");
			priceNum = getActivity().getIntent().getExtras().getString("priceNum");
			priceRatio = getActivity().getIntent().getExtras().getString("priceRadio");
			fromDetails = getActivity().getIntent().getExtras().getString("isDetailsActivity");
		}
		// When "isShowed" is "1", or the page was opened from the detail page, refresh() clears
		// the screen at once, before the branch below fills the fields. Otherwise it runs 300 ms
		// later.
		if ("1".equals(getActivity().getIntent().getStringExtra("isShowed")) || "1".equals(fromDetails))
		{
			refresh();
		}
		else
		{
			AppUtils.runOnUIDelayed(new RefreshRunnable(this), 300);
		}
		if (!StringUtils.isEmpty(fromDetails) && "1".equals(fromDetails))
		{
			//从详情页跳转过来的
			buyTopLinear.setVisibility(View.VISIBLE);
			price.setText(initialPrice);
			name.setText(mName + "  " + stockCode);
			smallName.setText(mName + "(" + stockCode + ")");
			// Only a "-" in priceNum changes the colours, and only to green. Otherwise the three
			// views keep whatever colour they last had.
			if (priceNum != null && priceNum.contains("-"))
			{
				nowPrice.setTextColor(getResources().getColor(R.color.green));
				changeInteger.setTextColor(getResources().getColor(R.color.green));
				changeRatio.setTextColor(getResources().getColor(R.color.green));
			}
			nowPrice.setText(initialPrice);
			changeInteger.setText(priceNum);
			changeRatio.setText(priceRatio);
			refreshQuote();
		}
		else
		{
			// Outside the detail page, the header is shown only when an issue code is known,
			// whether it was kept from an earlier selection or read from the extras.
			if (stockCode != null && !"".equals(stockCode))
			{
				buyTopLinear.setVisibility(View.VISIBLE);
			}
			else
			{
				buyTopLinear.setVisibility(View.GONE);
			}
		}
		price.setSelection(price.getText().length());
		time.setSelection(time.getText().length());
	}

	/**
	 * 显示更新动画
	 */
	public void refreshQuote()
	{
		// Starts the rotating animation on imgRefresh and then requests the quote for stockCode.
		// Nothing here stops the animation.
		Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.refresh);
		LinearInterpolator lin = new LinearInterpolator();
		operatingAnim.setInterpolator(lin);
		imgRefresh.startAnimation(operatingAnim);
		((BuyOrderAdapter) presenter).addSubscription(ApiService2.mainService.refreshPrice(stockCode),
				new BuyRefreshPriceCallback(this));
	}

	/**
	 * Handles the seven ids in the annotation; img_refresh goes to the argument-less onClick
	 * below. The intent is created on every click but is used only by the buy case.
	 */
	@Override
	@OnClick({R.id.name, R.id.price_reduce, R.id.price_add,
			R.id.time_reduce, R.id.time_add, R.id.buy, R.id.buy_top_linear})
	public void onClick(View v)
	{
		Intent intent = new Intent();
		switch (v.getId())
		{
			case R.id.name:
				//打开选股
				BuySerachPopWindow popWindow = new BuySerachPopWindow(((BaseActivity) getActivity()), false,
						((BuyOrderAdapter) presenter).mDatas);
				popWindow.setmType("1");
				popWindow.setmCallBack(this);
				// The popup is placed 8 dp from the left, and 168.5 dp from the top when the
				// header is visible or 139.5 dp when it is hidden. applyDimension converts dp to
				// pixels, so 168.5 dp becomes 337 px at a density of 2.0.
				if (buyTopLinear.isShown())
					popWindow.showAtLocation(name, 0, (int) TypedValue.applyDimension
							(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics()), (int)
							TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 168.5, getResources()
									.getDisplayMetrics()));
				else
					popWindow.showAtLocation(name, 0, (int) TypedValue.applyDimension
							(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics()), (int)
							TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 139.5, getResources()
									.getDisplayMetrics()));

				break;
			case R.id.price_reduce:
				//降低价格
				if (StringUtils.isEmpty(price.getText().toString()))
				{
					priceValue = 0;
					price.setText("0.00");
					currentPrice = "0.00";
				}
				else
				{
					// Steps down one cent from currentPrice: "1.23" gives 1.22, shown as "1.22".
					// With an empty field priceValue is 0, so the check below shows the toast and
					// writes "0.00".
					priceValue = Float.valueOf(currentPrice) - 0.01f;
				}
				if (priceValue > 0)
				{
					price.setText(Number2(priceValue));
				}
				else
				{
					ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
					price.setText("0.00");
				}
				price.setSelection(price.getText().length());
				break;
			case R.id.price_add:
				//增幅价格
				if (StringUtils.isEmpty(price.getText().toString()))
				{
					priceValue = 0.01f;
					price.setText("0.01");
					currentPrice = "0.01";
				}
				else
				{
					priceValue = Float.valueOf(currentPrice) + 0.01f;
				}
				// The value rounded to two decimals is compared with the limit. With limitUpPrice
				// 10.00, a base of "9.99" shows "10.00", while a base of "10.00" gives 10.01,
				// shows the toast and leaves the field unchanged.
				if (Float.valueOf(Number2(priceValue)) > limitUpPrice)
				{
					ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
				}
				else
				{
					price.setText(Number2(priceValue));
				}
				price.setSelection(price.getText().length());
				break;
			case R.id.time_reduce:
				//降低时间
				if ("1".equals(isPresell))
				{
					//预售 最低是一千
					if (StringUtils.isEmpty(time.getText().toString()))
					{
						timeValue = 1000;
						time.setText("1000");
						timeText = "1000";
					}
					else
					{
						// Presell steps by 1000 from timeText. "3000" gives 2000, which is shown.
						// "1000" gives 0, so the field is reset to "1000" and the minus button
						// becomes unclickable until a plus press enables it again.
						timeValue = Integer.parseInt(timeText) - 1000;
					}
					if (timeValue >= 1000)
					{
						time.setText(String.valueOf(timeValue));
					}
					else
					{
						time.setText("1000");
						timeReduce.setClickable(false);
					}
					time.setSelection(time.getText().length());
				}
				else
				{
					if (StringUtils.isEmpty(time.getText().toString()))
					{
						timeValue = 0;
						time.setText("");
						timeText = "0";
					}
					else
					{
						// Ordinary steps are 1, so "5" gives 4. When the result reaches 0 the
						// field shows "0" and the minus button is disabled. An empty field also
						// ends up showing "0", because the "" set above is replaced.
						timeValue = Integer.parseInt(timeText) - 1;
					}
					if (timeValue > 0)
					{
						time.setText(String.valueOf(timeValue));
					}
					else
					{
						time.setText("0");
						timeReduce.setClickable(false);
					}
					time.setSelection(time.getText().length());
				}

				break;
			case R.id.time_add:
				//增加时间
				if ("1".equals(isPresell))
				{
					//预售 每次增加一千
					if (StringUtils.isEmpty(time.getText().toString()))
					{
						timeValue = 1000;
						time.setText("1000");
						timeText = "1000";
					}
					else
					{
						// Adds 1000 for presell, or 1 otherwise, starting from 1000 or 1 when the
						// field is empty. There is no upper bound, and each press re-enables the
						// minus button.
						timeValue = Integer.parseInt(timeText) + 1000;
					}
					time.setText(String.valueOf(timeValue));
					timeReduce.setClickable(true);
					time.setSelection(time.getText().length());
				}
				else
				{
					if (StringUtils.isEmpty(time.getText().toString()))
					{
						timeValue = 1;
						time.setText("1");
						timeText = "1";
					}
					else
					{
						timeValue = Integer.parseInt(timeText) + 1;
					}
					time.setText(String.valueOf(timeValue));
					timeReduce.setClickable(true);
					time.setSelection(time.getText().length());
				}

				break;
			case R.id.buy:
				//购买
				fromDetails = "";
				if (MyApplication.getInstance().isLogin())
				{
					if (validateOrder())
					{
						intent.putExtra("name", mName);
						intent.putExtra("code", stockCode);
						intent.putExtra("price", price.getText().toString().trim());
						intent.putExtra("time", time.getText().toString().trim());
						intent.setClass(getActivity(), ConfimBuyActivity.class);
						getActivity().startActivity(intent);
					}
				}
				else
				{
					// A user who is not logged in goes to the login screen, which receives
					// MainActivity's class name under "fromPager".
					intent.putExtra("fromPager", MainActivity.class.getName());
					intent.setClass(getActivity(), LoginActivity.class);
					getActivity().startActivity(intent);
				}
				break;
		}
	}

	@OnClick(R.id.img_refresh)
	public void onClick()
	{
		refreshQuote();
	}

	/**
	 * The checks run in a fixed order and stop at the first failure, each showing one toast: empty
	 * price, empty quantity, missing name or code, price not above 0, quantity not above 0, below
	 * limitDownPrice, above limitUpPrice. With limits 9.00 and 11.00, "11.01" passes every check
	 * except the last. Text that is not a number makes the parses throw NumberFormatException.
	 */
	private boolean validateOrder()
	{
		if (StringUtils.isEmpty(price.getText().toString().trim()))
		{
			ToastUtils.showShort(getContext(), "价格不能为空");
			return false;
		}
		else if (StringUtils.isEmpty(time.getText().toString().trim()))
		{
			ToastUtils.showShort(getContext(), "时间不能为空");
			return false;
		}
		else if (StringUtils.isEmpty(mName) || StringUtils.isEmpty(stockCode))
		{
			ToastUtils.showShort(getContext(), "发行人或代码不能为空");
			return false;
		}
		else if (Float.parseFloat(price.getText().toString().trim()) <= 00)
		{
			ToastUtils.showShort(getContext(), "价格不能为0");
			return false;
		}
		else if (Float.parseFloat(time.getText().toString().trim()) <= 00)
		{
			ToastUtils.showShort(getContext(), "时间不能为0");
			return false;
		}
		else if (Float.parseFloat(price.getText().toString()) < limitDownPrice)
		{
			ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
			return false;
		}
		else if (Float.parseFloat(price.getText().toString()) > limitUpPrice)
		{
			ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
			return false;
		}
		else
		{
			return true;
		}
	}

	@Override
	public ListViewForScrollView getScrollListView()
	{
		return contentView;
	}

	@Override
	public CommonStatusView getStatusView()
	{
		return commonstatusview;
	}

	/**
	 * Formats to two decimals with thousands grouping, using the device locale's symbols. In a US
	 * locale, 1234.5f gives "1,234.50".
	 */
	public static String formatPrice(float price)
	{
		DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
		return decimalFormat.format(price);
	}

	/**
	 * Always formats to two decimals with a dot whatever the device locale, so the plus button can
	 * parse the result back with Float.valueOf. For example, 1.2 gives "1.20".
	 */
	public String Number2(double s)
	{
		DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		return df.format(s);
	}

	/**
	 * 刷新数据
	 */
	public void refresh()
	{
		// Restores the empty state: five placeholder rows in each list, dashes for the limits and
		// available quantity, a hidden header, and empty name, price and quantity fields. It then
		// asks the presenter for deposits. stockCode, mName and the limits are kept.
		if (buyFiveList.size() > 0)
			buyFiveList.clear();
		for (int i = 1; i <= 5; i++)
		{
			RefreshPriceModel.Product.BuyFiverListBean buyFiverListBean = new RefreshPriceModel.Product.BuyFiverListBean();
			buyFiverListBean.setNum("   - -");
			buyFiverListBean.setPrice("    - -");
			buyFiveList.add(buyFiverListBean);
		}
		buyAdapter.notifyDataSetChanged();

		if (sellFiveList.size() > 0)
			sellFiveList.clear();
		for (int i = 1; i <= 5; i++)
		{
			RefreshPriceModel.Product.SellFiverListBean sellFiveListBean = new RefreshPriceModel.Product.SellFiverListBean();
			sellFiveListBean.setNum("   - -");
			sellFiveListBean.setPrice("    - -");
			sellFiveList.add(sellFiveListBean);
		}
		sellAdapter.notifyDataSetChanged();
		tenlowPrice.setText(" -  - ");
		tenupPrice.setText(" -  - ");
		buyTopLinear.setVisibility(View.GONE);

		tvNum.setText("- -");
		name.setText("");
		price.setText("");
		time.setText("");
		((BuyOrderAdapter) presenter).loadDeposits();
	}

	/**
	 * Called by the search popup with the chosen issue. It stores the name and code, shows the
	 * header, puts the offered price into the price field and quote line, then requests a full
	 * quote. The colour still follows priceNum from the extras, and the ratio line is cleared.
	 */
	@Override
	public void searchResult(String name, String code, String currentPrice, String range)
	{
		mName = name;
		stockCode = code;
		buyTopLinear.setVisibility(View.VISIBLE);
		initialPrice = currentPrice;
		price.setText(initialPrice);
		this.name.setText(stockCode + "  " + mName);
		smallName.setText(mName + "(" + stockCode + ")");
		if (priceNum != null && priceNum.contains("-"))
		{
			nowPrice.setTextColor(getResources().getColor(R.color.green));
			changeInteger.setTextColor(getResources().getColor(R.color.green));
			changeRatio.setTextColor(getResources().getColor(R.color.green));
		}
		nowPrice.setText(initialPrice);
		changeInteger.setText(priceNum);
		changeRatio.setText("");

		refreshQuote();
	}

	float mRate = 0;

	//刷新页面价格以及排行
	final void bindQuote(RefreshPriceModel model)
	{
		sellFiveList.clear();
		buyFiveList.clear();

		isPresell = model.getOBJECT().getIsPresell();
		buyTopLinear.setFocusable(false);
		buyTopLinear.setFocusableInTouchMode(false);
		buyTopLinear.requestFocus();
		if ("1".equals(isPresell))
		{
			time.setText("1000");
		}

		//涨停价 跌停价
		limitUpPrice = Float.parseFloat(model.getOBJECT().getLimitUpPrice());
		// Both limits are parsed from the quote's strings for use by the step buttons and
		// validateOrder. A missing or non-numeric limit throws NumberFormatException here.
		limitDownPrice = Float.parseFloat(model.getOBJECT().getLimitDownPrice());

		tenlow.setText("跌停");
		tenlowPrice.setClickable(true);
		tenupPrice.setClickable(true);
		tenlowPrice.setText(model.getOBJECT().getLimitDownPrice());
		tenup.setText("涨停");
		tenupPrice.setText(model.getOBJECT().getLimitUpPrice());
		tenupPrice.setTextColor(getResources().getColor(R.color.red_text));

		tenlowPrice.setOnClickListener(new BuyLowPriceClickListener(this, model));
		tenupPrice.setOnClickListener(new BuyHighPriceClickListener(this, model));

		// The fixed price picks the price mode. A value of 0 leaves the price editable and
		// preloads the first sell level, or the latest price if there are no sell levels. A
		// positive value fixes the price and disables focus and both step buttons. Any other value
		// leaves the price editable with the latest price.
		if (Float.parseFloat(model.getOBJECT().getInvestorsFixPrice()) == 0)
		{
			price.setFocusable(true);
			price.setFocusableInTouchMode(true);
			priceReduce.setClickable(true);
			priceAdd.setClickable(true);
			if (model.getOBJECT().getSellFiverList().size() > 0)
			{
				price.setText(model.getOBJECT().getSellFiverList().get(0).getPrice());
			}
			else
				price.setText(model.getOBJECT().getNewOrderPrice());
		}
		else if (Float.parseFloat(model.getOBJECT().getInvestorsFixPrice()) > 0)
		{
			price.setText(model.getOBJECT().getInvestorsFixPrice());

			price.setFocusable(false);
			priceReduce.setClickable(false);
			priceAdd.setClickable(false);
		}
		else
		{
			price.setText(model.getOBJECT().getNewOrderPrice());
			price.setFocusable(true);
			price.setFocusableInTouchMode(true);
			priceReduce.setClickable(true);
			priceAdd.setClickable(true);
		}
		nowPrice.setText(model.getOBJECT().getNewOrderPrice());
		changeInteger.setText(model.getOBJECT().getAddPrice());
		changeRatio.setText(model.getOBJECT().getUplowPrice());
		// uplowStatus "1" colours the latest price and changes red, "2" colours them green, and
		// anything else uses the normal text colour.
		if ("1".equals(model.getOBJECT().getUplowStatus()))
		{
			nowPrice.setTextColor(getResources().getColor(R.color.red_text));
			changeInteger.setTextColor(getResources().getColor(R.color.red_text));
			changeRatio.setTextColor(getResources().getColor(R.color.red_text));
		}
		else if ("2".equals(model.getOBJECT().getUplowStatus()))
		{
			nowPrice.setTextColor(getResources().getColor(R.color.green));
			changeInteger.setTextColor(getResources().getColor(R.color.green));
			changeRatio.setTextColor(getResources().getColor(R.color.green));
		}
		else
		{
			nowPrice.setTextColor(getResources().getColor(R.color.normal_text));
			changeInteger.setTextColor(getResources().getColor(R.color.normal_text));
			changeRatio.setTextColor(getResources().getColor(R.color.normal_text));
		}

		// Buy levels keep the server order. With three levels, the rows are levels 1, 2 and 3
		// followed by two placeholders.
		for (int i = 1; i <= 5; i++)
		{
			if (model.getOBJECT().getBuyFiverList().size() >= i)
			{
				buyFiveList.add(model.getOBJECT().getBuyFiverList().get(i - 1));
			}
			else
			{
				RefreshPriceModel.Product.BuyFiverListBean buyFiverListBean = new RefreshPriceModel.Product.BuyFiverListBean();
				buyFiverListBean.setNum("   - -");
				buyFiverListBean.setPrice("    - -");
				buyFiveList.add(buyFiverListBean);
			}
		}
		// Each adapter gets the close price and is re-attached, so the refilled list is drawn
		// again.
		buyAdapter.setPrice(Float.parseFloat(model.getOBJECT().getInvestorsClosePrice()));
		detailsBuyList.setAdapter(buyAdapter);

		// Sell levels are added from the fifth down to the first, so level 1 lands at the bottom.
		// With three levels, the rows are two placeholders and then levels 3, 2 and 1.
		for (int i = 5; i >= 1; i--)
		{
			if (model.getOBJECT().getSellFiverList().size() >= i)
			{
				sellFiveList.add(model.getOBJECT().getSellFiverList().get(i - 1));
			}
			else
			{
				RefreshPriceModel.Product.SellFiverListBean sellFiveListBean = new RefreshPriceModel.Product.SellFiverListBean();
				sellFiveListBean.setNum("   - -");
				sellFiveListBean.setPrice("    - -");
				sellFiveList.add(sellFiveListBean);
			}
		}
		price.setSelection(price.getText().length());
		time.setSelection(time.getText().length());
		sellAdapter.setPrice(Float.parseFloat(model.getOBJECT().getInvestorsClosePrice()));
		detailsSellList.setAdapter(sellAdapter);
	}

	/**
	 * Shows a chosen issue in the header and requests its quote. The name field reads code then
	 * name, and the small name reads name(code).
	 */
	public void showStockInfo(String stockName, String stockCode)
	{
		this.mName = stockName;
		this.stockCode = stockCode;
		buyTopLinear.setVisibility(View.VISIBLE);
		name.setText(this.stockCode + "  " + this.mName);
		smallName.setText(mName + "(" + this.stockCode + ")");
		refreshQuote();
	}

	/**
	 * Performs the same steps as showStockInfo.
	 */
	public void showStockInfoAndRefresh(String stockName, String stockCode)
	{
		this.mName = stockName;
		this.stockCode = stockCode;
		buyTopLinear.setVisibility(View.VISIBLE);
		name.setText(this.stockCode + "  " + this.mName);
		smallName.setText(mName + "(" + this.stockCode + ")");
		refreshQuote();
	}
}
