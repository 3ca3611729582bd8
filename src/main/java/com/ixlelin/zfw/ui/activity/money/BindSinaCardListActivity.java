/*
 * Shows the card bound to the user's account and lets the user unbind it. Each onResume shows the
 * loading indicator and queries the bound cards, and BindSinaCardListQueryCallback handles the
 * reply. initData hides the unbind row, and the status view's retry action goes to
 * BindSinaCardListAddClickListener. Tapping the unbind row asks for confirmation in a dialog whose
 * confirm button is handled by SinaCardBindDialogListener.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

public class BindSinaCardListActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.card_img)
    ImageView cardImg;
    @Bind(R.id.card_number)
    TextView cardNumber;
    @Bind(R.id.ll_cancle_bindsina)
    LinearLayout llCancleBindsina;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.card_name)
    TextView cardName;
    /**
     * Bank id; none of this class's own methods reads or writes it.
     */
    String bankId;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_sina_card_list;
    }

    @Override
    protected void initData() {
        // Hidden before any card has loaded, so the unbind action is not offered by default.
        llCancleBindsina.setVisibility(View.GONE);
        commonstatusview.setOnRetryClickListener(new BindSinaCardListAddClickListener(this));
    }

    @Override
    protected void onResume() {
        // The query runs here rather than in initData, so the card is fetched again every time the
        // screen returns to the foreground, for example after another screen on top of it closes.
        super.onResume();
        showLoading();
        addSubscription(ApiService2.mainService.queryBindCards(), new BindSinaCardListQueryCallback(this));
    }

    @OnClick({R.id.ll_backimg, R.id.ll_cancle_bindsina})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.ll_cancle_bindsina:
                // Nothing is sent from here. The dialog's 确定 button goes to
                // SinaCardBindDialogListener and 取消 goes to DialogDismissListener, and both are
                // given this activity.
                CustomDialog.Builder ibuilder = new CustomDialog.Builder(this);
                ibuilder.setMessage("确定要解绑此银行卡?");
                ibuilder.setRelationShip(false);
                ibuilder.setNegativeButton("取消", new DialogDismissListener(this));
                ibuilder.setPositiveButton("确定", new SinaCardBindDialogListener(this));
                ibuilder.create().show();
                break;
        }
    }

    /**
     * Same 16-code name table as BindSinaCardActivity.getBankName. Unlisted codes give an empty
     * string, a null code throws in the switch, and both copies must be changed together.
     */
    public String getBankName(String code) {
        String name = "";
        switch (code) {
            case "ABC":
                name = "农业银行";
                break;
            case "ICBC":
                name = "中国工商银行";
                break;
            case "CCB":
                name = "中国建设银行";
                break;
            case "BOC":
                name = "中国银行";
                break;
            case "COMM":
                name = "中国交通银行";
                break;
            case "CMB":
                name = "中国招商银行";
                break;
            case "CEB":
                name = "中国光大银行";
                break;
            case "CMBC":
                name = "民生银行";
                break;
            case "CITIC":
                name = "中信银行";
                break;
            case "CIB":
                name = "兴业银行";
                break;
            case "PSBC":
                name = "中国邮政储蓄银行";
                break;
            case "SZPAB":
                name = "平安银行";
                break;
            case "BOS":
                name = "上海银行";
                break;
            case "GDB":
                name = "广发银行";
                break;
            case "HXB":
                name = "华夏银行";
                break;
            case "SPDB":
                name = "浦发银行";
                break;
        }
        return name;
    }

    /**
     * Same 16-code icon table as in BindSinaCardActivity; unlisted codes give 0 and a null code
     * throws. For example, CMBC maps to mingsheng_icon.
     */
    public int getBankIconRes(String bankCode) {
        int res = 0;
        switch (bankCode) {
            case "ABC":
                res = R.mipmap.bank_abc;
                break;
            case "ICBC":
                res = R.mipmap.bank_icbc;
                break;
            case "CCB":
                res = R.mipmap.bank_ccb;
                break;
            case "BOC":
                res = R.mipmap.bank_china;
                break;
            case "COMM":
                res = R.mipmap.bank_bcm;
                break;
            case "CMB":
                res = R.mipmap.bank_cmb;
                break;
            case "CEB":
                res = R.mipmap.bank_ceb;
                break;
            case "PSBC":
                res = R.mipmap.youzheng;
                break;
            case "SZPAB":
                res = R.mipmap.pingan;
                break;
            case "CIB":
                res = R.mipmap.xingye;
                break;
            case "CITIC":
                res = R.mipmap.zhongxing;
                break;
            case "GDB":
                res = R.mipmap.guanfa;
                break;
            case "CMBC":
                res = R.mipmap.mingsheng_icon;
                break;
            case "BOS":
                res = R.mipmap.shanghai_icon;
                break;
            case "SPDB":
                res = R.mipmap.pufa_icon;
                break;
            case "HXB":
                res = R.mipmap.huaxia_icon;
                break;

        }
        return res;
    }
}
