/*
 * Lets the user pick a bank from a list of rows and hands the choice back to the screen that
 * started this one for a result. initData reads an "isSina" string extra into isSinaFlag. When the
 * flag equals "1", onClick answers a bank row with a letter code under the key "Type"; otherwise
 * it answers with a numeric string under "bankType". It then sets RESULT_OK and finishes. The back
 * row instead pops the screen without setting a result.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;

/**
 * 选择银行卡界面
 */

public class BankChooseActivity extends BaseActivity {

    /**
     * The view binder assigns these fields, but onClick reads only the clicked view's id and none
     * of them.
     */
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.bank_china_rel)
    RelativeLayout bankChinaRel;
    @Bind(R.id.bank_abc_rel)
    RelativeLayout bankAbcRel;
    @Bind(R.id.bank_icbc_rel)
    RelativeLayout bankIcbcRel;
    @Bind(R.id.bank_ccb_rel)
    RelativeLayout bankCcbRel;
    @Bind(R.id.bank_bcm_rel)
    RelativeLayout bankBcmRel;
    @Bind(R.id.bank_cmb_rel)
    RelativeLayout bankCmbRel;
    @Bind(R.id.bank_ceb_rel)
    RelativeLayout bankCebRel;
    @Bind(R.id.bank_youzheng_rel)
    RelativeLayout bankYouzhengRel;
    @Bind(R.id.pingan)
    RelativeLayout pingan;
    @Bind(R.id.bank_xinye_rel)
    RelativeLayout bankXinyeRel;
    @Bind(R.id.bank_zhongxin_rel)
    RelativeLayout bankZhongxinRel;
    @Bind(R.id.bank_guangfa_rel)
    RelativeLayout bankGuangfaRel;
    /**
     * Defaults to "0", but initData overwrites it with the extra whenever the intent is non-null,
     * so it becomes null when the extra is missing.
     */
    private String isSinaFlag = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_choose;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for an absent key. The comparisons below call equals on the
        // constant "1", so a null flag just selects the bankType branch and does not throw.
        if (getIntent() != null) {
            isSinaFlag = getIntent().getStringExtra("isSina");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Seventeen ids share this handler. The four rows without a bound field still reach it through
     * the listeners the binder attaches.
     */
    @OnClick({R.id.ll_backimg, R.id.bank_china_rel, R.id.bank_abc_rel, R.id.bank_icbc_rel,
            R.id.bank_ccb_rel, R.id.bank_bcm_rel, R.id.bank_cmb_rel, R.id.bank_ceb_rel,
            R.id.bank_youzheng_rel, R.id.pingan, R.id.bank_xinye_rel, R.id.bank_zhongxin_rel,
            R.id.bank_guangfa_rel, R.id.bank_bos_rel, R.id.bank_cmbc_rel, R.id.bank_spdb_rel,
            R.id.bank_hxb_rel})
    public void onClick(View view) {
        // A fresh Intent for each click carries only the single extra chosen for that row.
        Intent intent = new Intent();
        switch (view.getId()) {
            // This path calls no setResult, so unless pop sets one, the caller sees the platform
            // default RESULT_CANCELED with no data.
            case R.id.ll_backimg:
                //返回按钮
                AppNavigator.pop(this);
                break;
            // Every bank case follows the same steps: put exactly one extra, call setResult with
            // RESULT_OK, then finish. setResult must come before finish for the caller to receive
            // the intent.
            case R.id.bank_china_rel:
                //中国银行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "BOC");
                } else {
                    intent.putExtra("bankType", "1");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_abc_rel:
                //农业银行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "ABC");
                } else {
                    intent.putExtra("bankType", "2");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_icbc_rel:
                //工商银行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "ICBC");
                } else {
                    intent.putExtra("bankType", "3");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_ccb_rel:
                //建行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "CCB");
                } else {
                    intent.putExtra("bankType", "4");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            // This case and the next three handle the rows the binder does not store in fields.
            // Their numeric codes run from 17 down to 14.
            case R.id.bank_cmbc_rel:
                //民生银行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "CMBC");
                } else {
                    intent.putExtra("bankType", "17");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_bos_rel:
                //上海银行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "BOS");
                } else {
                    intent.putExtra("bankType", "16");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_spdb_rel:
                //浦发银行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "SPDB");
                } else {
                    intent.putExtra("bankType", "15");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_hxb_rel:
                //华夏银行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "HXB");
                } else {
                    intent.putExtra("bankType", "14");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_bcm_rel:
                //交行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "COMM");
                } else {
                    intent.putExtra("bankType", "5");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_cmb_rel:
                //招行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "CMB");
                } else {
                    intent.putExtra("bankType", "6");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_ceb_rel:
                //光大银行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "CEB");
                } else {
                    intent.putExtra("bankType", "7");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            // The code after "7" is "9", so a consumer cannot assume the bankType values are
            // contiguous.
            case R.id.bank_youzheng_rel:
                //邮政
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "PSBC");
                } else {
                    intent.putExtra("bankType", "9");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.pingan:
                //平安银行
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "SZPAB");
                } else {
                    intent.putExtra("bankType", "10");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_xinye_rel:
                //兴业
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "CIB");
                } else {
                    intent.putExtra("bankType", "11");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_zhongxin_rel:
                //中信
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "CITIC");
                } else {
                    intent.putExtra("bankType", "12");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bank_guangfa_rel:
                //广发
                if ("1".equals(isSinaFlag)) {
                    intent.putExtra("Type", "GDB");
                } else {
                    intent.putExtra("bankType", "13");
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

    }
}
