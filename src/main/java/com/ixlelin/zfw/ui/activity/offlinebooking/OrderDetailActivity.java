/*
 * Shows a single booking order. On start it reads the order id from the launching intent and
 * requests the booking detail, and it requests it again whenever a started activity returns
 * RESULT_OK. The back button and the contact text are the only click targets. Contact starts a
 * CALL_PHONE permission request whose result is routed back through PermissionHelper into
 * onPermissionGranted or onFailed. No presenter is created, so loading goes through
 * addSubscription with a callback object.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.permission.PermissionCallback;
import com.ixlelin.zfw.permission.PermissionHelper;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

/**
 * 订单详情页面
 *
 */
public class OrderDetailActivity extends BaseActivity implements PermissionCallback{

    /**
     * These fields are package-private because the generated binder assigns them directly; they
     * are null before binding and after unbind.
     */
    @Bind(R.id.img_status) ImageView imgStatus;//订单状态图标
    /*
     * 头部标题栏::::::::::
     */
    @Bind(R.id.ll_backimg) LinearLayout llBackimg;//返回键

    /*
     * 预定信息栏::::::::::
     */
    @Bind(R.id.order_status) TextView orderStatus;//预约状态说明
    @Bind(R.id.order_remind) TextView orderRemind;//预约状态引导信息

    /*
     * 预定信息-房源简介 内容::::::::::
     */
    @Bind(R.id.linear_house_details) LinearLayout linearHouseDetails;//房源信息详情
    @Bind(R.id.house_intro) TextView houseIntro;//房间条目
    @Bind(R.id.house_img) ImageView houseImg;//房源缩略图

    /*
     * 预定信息-预定信息 内容::::::::::
     */
    @Bind(R.id.order_time) TextView orderTime;//入住时间
    @Bind(R.id.order_days) TextView orderDays;//入住天数
    @Bind(R.id.order_type) TextView orderType;//合租形式
    @Bind(R.id.order_person) TextView orderPerson;//同住人数
    @Bind(R.id.house_address) TextView houseAddress;//房间地址

    /*
     * 预定信息-订单信息 内容::::::::::
     */
    @Bind(R.id.order_number) TextView orderNumber;//订单号码
    @Bind(R.id.order_date) TextView orderDate;//下单时间
    @Bind(R.id.order_cancle_deteal) TextView orderCancleDeteal;//取消核退详情
    @Bind(R.id.order_contact) TextView orderContact;//联系客服

    /*
     * 去支付按钮
     */
    @Bind(R.id.order_pay_btn) TextView orderPayBtn;//去支付

    @Bind(R.id.checkin_linear)
    LinearLayout checkin_linear;

    @Bind(R.id.ll_order_money)
    LinearLayout ll_order_money;

    @Bind(R.id.house_worth)
    TextView houseWorth;

    @Bind(R.id.house_extraChange)
    TextView house_extraChange;

    @Bind(R.id.ll_order_time)
    LinearLayout ll_order_time;

    @Bind(R.id.order_pay_days)
    TextView orderPayDays;
    @Bind(R.id.house_worth2)
    TextView house_worth2;
    @Bind(R.id.ll_time_extraChange)
    LinearLayout ll_time_extraChange;
    @Bind(R.id.house_extraChange2)
    TextView house_extraChange2;

    String investorsCode;
    String orderId;//订单Id
    String extraCode;
    int orderIndex;

    /**
     * Read from the intent with false as the default when the extra is absent.
     */
    boolean fromOrderList;//是不是从订单列表过来的

    String confirmMessage;//取消或删除预约的确认提示
    int operateType;//0 取消预约, 1 删除预约

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_order_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null: this screen does its loading itself through addSubscription rather than
        // through a presenter.
        return null;
    }

    @Override
    protected void initData() {

        // Extras are read only when an intent exists; otherwise orderId stays null and
        // loadOrderDetail below does nothing.
        if(getIntent() != null){
            orderId = getIntent().getStringExtra("orderId");
            fromOrderList = getIntent().getBooleanExtra("fromOrderList",false);
        }

        loadOrderDetail();

    }


    /*
     * 点击事件
     */
    @OnClick({R.id.ll_backimg,R.id.order_contact})
    public void onClick(View v) {
        // Any id other than these two falls through to default and is ignored.
        switch (v.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.order_contact:
                callPhone();
                break;
            default:
                break;
        }
    }

    /*
     * 请求拨打电话权限
     */
    private void callPhone(){

        // Request code 100 is passed on to the permission callbacks, but neither callback below
        // branches on it.
        PermissionHelper.with(this).requestCode(100)
                .permission(Manifest.permission.CALL_PHONE).send();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the platform result to PermissionHelper with this activity as the
        // PermissionCallback, which is how it reaches onPermissionGranted or onFailed here.
        PermissionHelper.handleResult(this, requestCode, permissions, grantResults, this);
    }

    private String callPhoneNumber = "";

    @Override
    public void onPermissionGranted(int requestCode) {

        // A granted permission does not dial directly. It shows a confirmation dialog whose
        // positive button uses CallServiceDialogListener and whose negative button uses
        // DismissDialogListener2, each built with this activity.
        CustomDialog.Builder customBuilder = new CustomDialog.Builder(this);

        customBuilder.setMessage("");
        customBuilder.setRelationShip(true);
        customBuilder.setPositiveButton("", new CallServiceDialogListener(this));
        customBuilder.setNegativeButton("", new DismissDialogListener2(this));

        customBuilder.create().show();
    }

    @Override
    public void onFailed(int requestCode) {
        // Chooses between a short toast and a dialog that points the user to system settings,
        // depending on what shouldShowRationale reports.
        if (PermissionHelper.shouldShowRationale(this, new String[]{})) {
            ToastUtils.showShort(context, "");
        }else {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("您已拒绝了拨打电话权限，并且下次不再提示，" +
                            "如果你要继续使用此功能，请在设置中为我们授权拨打电话权限。！")
                    .setPositiveButton("", new CancelDialogListener(this))
                    .show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning RESULT_OK triggers a reload, whatever the requestCode; other
        // results leave the shown data as it is.
        if(resultCode == Activity.RESULT_OK){
            //返回结果成功时刷新订单详情
            loadOrderDetail();
        }
    }


    /*
     * 获取订单详情
     */
    void loadOrderDetail(){
        // A null or empty orderId skips the request entirely, so no loading indicator is shown
        // either.
        if (orderId != null && !"".equals(orderId)) {
            showLoading();
            // showLoading runs first; the BookingDetailCallback, built with this activity,
            // receives the response.
            addSubscription(ApiService2.mainService.getBookingDetail(orderId),
                    new BookingDetailCallback(OrderDetailActivity.this));
        }
    }


}
