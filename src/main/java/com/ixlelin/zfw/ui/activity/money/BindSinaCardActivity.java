/*
 * Form for binding a bank card. The user picks a bank through BankChooseActivity, and the returned
 * code sets mType and a label showing the bank's name and icon. Province and city come from a
 * two-column wheel picker built in initPicker, and card number, ID number and phone are typed into
 * EditTexts, each given a watcher in initData. On commit, checkInput validates the held values in
 * a fixed order. Only when all of them are present is the bindSinaCard request sent, with
 * BindSinaVerifyCallback handling the reply.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.pickerview.OptionsPickerView;
import com.ixlelin.zfw.widget.pickerview.bean.City;
import com.ixlelin.zfw.widget.pickerview.dao.CityDao;

import java.util.ArrayList;

public class BindSinaCardActivity extends BaseActivity {
    /**
     * Built once in initPicker; a click on the bank-area row only calls show on it.
     */
    OptionsPickerView pickerView;

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_banktype)
    LinearLayout llBanktype;
    @Bind(R.id.ll_bankarea)
    LinearLayout llBankarea;
    @Bind(R.id.bank_card)
    EditText bankCard;
    @Bind(R.id.person_card)
    EditText personCard;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.commit_btn)
    Button commitBtn;
    @Bind(R.id.tv_banktype)
    TextView tvBanktype;
    @Bind(R.id.tv_bankarea)
    TextView tvBankarea;

    /**
     * Bank code such as "ICBC", set only through onActivityResult after the user picks a bank.
     */
    private String mType;
    /**
     * Card number, ID number and phone, as sent on commit. No method of this class writes them;
     * initData hands the activity to a watcher on each matching EditText, and checkInput rejects
     * them while they are empty.
     */
    String bankCardNo;
    String idCardNo;
    String mobileNo;
    /**
     * Province and city, as sent on commit. No method of this class assigns them, while initPicker
     * gives the picker's select listener this activity, and checkInput requires both.
     */
    String mProvince;
    String mCity;
    /**
     * Backing lists for the picker's two columns. initPicker refills them in place with clear and
     * addAll instead of replacing them.
     */
    ArrayList<City> provinces = new ArrayList<>();
    ArrayList<City> cities = new ArrayList<>();


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_sina_card;
    }

    @Override
    protected void initData() {
        initPicker();
        bankCard.addTextChangedListener(new BankCardWatcher(this));
        personCard.addTextChangedListener(new PersonCardWatcher(this));
        phone.addTextChangedListener(new PhoneWatcher(this));
    }

    @OnClick({R.id.ll_backimg, R.id.ll_bankarea, R.id.commit_btn
            , R.id.ll_banktype})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.commit_btn:
                // When validation fails, nothing is sent and no loading indicator appears;
                // checkInput has already shown the reason in a toast.
                if (checkInput()) {
                    showLoading();
                    // Arguments go in this order: bank code, card number, ID number, phone,
                    // province, city.
                    addSubscription(ApiService2.mainService.bindSinaCard(mType, bankCardNo,
                            idCardNo, mobileNo, mProvince, mCity), new BindSinaVerifyCallback(this));
                }

                break;
            case R.id.ll_bankarea:
                pickerView.show();
                break;
            case R.id.ll_banktype:
                // The "isSina" extra marks the bank chooser as opened from this screen; the choice
                // comes back through onActivityResult.
                Intent intent = new Intent();
                intent.putExtra("isSina", "1");
                intent.setClass(BindSinaCardActivity.this, BankChooseActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // requestCode is not checked, so any RESULT_OK that carries data is read as a bank choice.
        // A cancelled chooser leaves the previous bank and label as they were.
        if (resultCode == RESULT_OK && intent != null) {
            mType = intent.getStringExtra("Type");
            // For example, the code ICBC gives the label 中国工商银行 followed by three spaces and 储蓄卡.
            tvBanktype.setText(getBankName(mType) + "   储蓄卡");
            Drawable drawable = getResources().getDrawable(getBankIconRes(mType));
            // setCompoundDrawables draws the drawable within its own bounds, so the bounds are
            // first set to its minimum size; without this the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvBanktype.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 初始化省市选择器
     */
    private void initPicker() {
        pickerView = new OptionsPickerView<>(this);
        // Provinces load first. The second column then starts with the cities of the first
        // province, which matches the initial selection (0, 0) set below. provinces.get(0)
        // requires the province list to be non-empty.
        ArrayList<City> cityList = new CityDao().getProvinces();
        provinces.clear();
        provinces.addAll(cityList);
        cityList = new CityDao().getCities(provinces.get(0).area_code);
        cities.clear();
        cities.addAll(cityList);
        pickerView.setPicker(provinces, cities, false);
        // Only the first wheel gets an item listener; the final choice arrives through the options
        // select listener set at the end.
        pickerView.getWheelOptions().getWv_option1().setOnItemSelectedListener(new CityWheelSelectListener(this));
        pickerView.setCyclic(false, false, false);
        pickerView.setCancelable(false);
        pickerView.setSelectOptions(0, 0);
        pickerView.setOnOptionsSelectListener(new ProvinceOptionsSelectListener(this));
    }

    /**
     * Checks phone, card number, bank code, ID number, province and city, in that order, using
     * StringUtils.isEmpty, and toasts only the first one that is missing. For example, with phone
     * and card number both empty, the user sees only 手机号不能为空 and meets the card-number message
     * only after filling in the phone.
     */
    private boolean checkInput() {
        if (StringUtils.isEmpty(mobileNo)) {
            ToastUtils.showShort(context, "手机号不能为空");
            return false;
        } else if (StringUtils.isEmpty(bankCardNo)) {
            ToastUtils.showShort(context, "银行卡号不能为空");
            return false;
        } else if (StringUtils.isEmpty(mType)) {
            ToastUtils.showShort(context, "银行卡类型不能为空");
            return false;
        } else if (StringUtils.isEmpty(idCardNo)) {
            ToastUtils.showShort(context, "身份证号不能为空");
            return false;
        } else if (StringUtils.isEmpty(mProvince)) {
            ToastUtils.showShort(context, "所属省份不能为空");
            return false;
        } else if (StringUtils.isEmpty(mCity)) {
            ToastUtils.showShort(context, "所属城市不能为空");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Maps each of 16 bank codes to its Chinese display name and returns an empty string for any
     * other code. code must be non-null, because a switch on a null String throws
     * NullPointerException. This table, getBankIconRes and the copies in BindSinaCardListActivity
     * cover the same codes and should be changed together.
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
     * Maps the same 16 codes to mipmap icons and returns 0 for any other code; bankCode must be
     * non-null for the switch.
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
