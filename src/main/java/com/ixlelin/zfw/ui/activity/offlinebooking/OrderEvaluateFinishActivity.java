/*
 * Success screen shown after an order evaluation. initData copies the order id, investors code and
 * house name from the launching intent. onClick then picks one of three exits: return RESULT_OK
 * and close, open DetailsActivity for the house, or open MainActivity with isEvaluate set. The
 * last two close this screen 400 ms after starting the next one.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.utils.AppUtils;

/**
 * 订单评价成功界面
 */
public class OrderEvaluateFinishActivity extends BaseActivity {

	@Bind(R.id.finish)
	LinearLayout finish;
	@Bind(R.id.evaluate_look)
	Button evaluateLook;
	@Bind(R.id.back_main)
	Button backMain;

	private String orderId;
	private String investorsCode;
	private String houseName;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_order_evaluate_finish;
	}

	@Override
	protected void initData() {
		// getStringExtra gives null for a missing extra, and that null is passed on unchanged.
		if (getIntent() != null) {
			orderId = getIntent().getStringExtra("orderId");
			investorsCode = getIntent().getStringExtra("investorsCode");
			houseName = getIntent().getStringExtra("houseName");
		}
	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@OnClick({R.id.finish, R.id.evaluate_look, R.id.back_main})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.finish:
				// The result is set before popping so the caller receives RESULT_OK.
				setResult(RESULT_OK);
				AppNavigator.pop(this);
				break;
			//直接跳转到该房源详情
			case R.id.evaluate_look:
				// The investors code goes under "code" and the house name under "name".
				startActivity(new Intent(OrderEvaluateFinishActivity.this, DetailsActivity.class)
						.putExtra("code", investorsCode).putExtra("", orderId)
						.putExtra("name", houseName)
						);
				//延迟关闭当前界面
				AppUtils.runOnUIDelayed(new Runnable() {
					@Override
					public void run() {
						// The Runnable keeps this activity referenced until it runs, 400 ms after
						// the tap.
						AppNavigator.pop(OrderEvaluateFinishActivity.this);
					}
				}, 400);
				break;
			case R.id.back_main:
				Intent intent = new Intent(this, MainActivity.class);
				intent.putExtra("isEvaluate", true);
				startActivity(intent);
				//延迟关闭当前界面
				AppUtils.runOnUIDelayed(new Runnable() {
					@Override
					public void run() {
						AppNavigator.pop(OrderEvaluateFinishActivity.this);
					}
				}, 400);
				break;
		}
	}
}
