/*
 * Collects a bank type, card number and holder name for a new or edited bank card. initData
 * attaches a card-number watcher, then prefills the number, name and type label from the intent
 * extras when a bankId is present. The type is picked on BankChooseActivity, started for result,
 * and its "bankType" reply is turned into a display name by getBankTypeName. Submitting runs
 * validateInput, and only valid input reaches the confirmation dialog. The presenter is a
 * BankAccountService from createBankPresenter.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter.BankAccountService;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

/**
 * 添加银行卡
 */

public class AddBankActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;// 返回

    /**
     * 卡号标签
     */
    @Bind(R.id.add_bank_card_num)
    TextView addBankCardNum;
    /**
     * 卡号输入框
     */
    @Bind(R.id.add_bank_card_num_edit)
    EditText addBankCardNumEdit;
    /**
     * 银行账户用户名
     */
    @Bind(R.id.add_bank_card_user)
    TextView addBankCardUser;
    /**
     * 银行卡用户名
     */
    @Bind(R.id.add_bank_card_user_edit)
    EditText addBankCardUserEdit;
    /**
     * 添加按钮
     */
    @Bind(R.id.add_card_btn)
    Button addCardBtn;

    /**
     * 保存的id
     */
    String bankId;
    /**
     * 银行卡类型
     */
    String bankType;

    /**
     * 选择银行卡种类
     */
    @Bind(R.id.select_bank_type)
    TextView selectBankType;
    private String bankCard;
    private String bankName;

    @Override
    protected BasePresenter createPresenter() {
        return createBankPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initData() {
        // The watcher is attached before the prefill below, so the setText on this field in edit
        // mode also passes through it.
        addCardNumWatcher(addBankCardNumEdit);
        if (getIntent() != null) {
            bankType = getIntent().getStringExtra("bankType");
            bankId = getIntent().getStringExtra("bankId");
            bankCard = getIntent().getStringExtra("bankCard");
            bankName = getIntent().getStringExtra("bankName");
        }
        if (!StringUtils.isEmpty(bankId)) {
            addBankCardNumEdit.setText(bankCard);
            addBankCardUserEdit.setText(bankName);
            // A failing setSelection, such as on a null bankCard or bankName, is printed and
            // skipped, so the type label is still set on the next line.
            try {
                addBankCardNumEdit.setSelection(bankCard.length());
                addBankCardUserEdit.setSelection(bankName.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The bankType from the intent is shown by name, and an unknown or missing code gives
            // an empty label.
            selectBankType.setText(getBankTypeName(bankType));
        }
    }

    //新增绑定/修改银行卡
    protected BankAccountService createBankPresenter() {
        return new BankAccountService(this);
    }

    /**
     * 添加点击事件
     */
    @OnClick({R.id.ll_backimg, R.id.select_bank_type, R.id.add_card_btn})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(AddBankActivity.this);
                break;
            case R.id.select_bank_type:
                // Replaces the Intent made at the top with one aimed at the chooser. Request code
                // 1 is the only one this activity uses.
                intent = new Intent(this, BankChooseActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.add_card_btn:
                if (validateInput()) {
                    CustomDialog.Builder bankDialog = new CustomDialog.Builder(
                            this);
                    bankDialog.setMessage("提交前请仔细核对,以免造成不必要的损失。");
                    bankDialog.setRelationShip(false);
                    bankDialog.setNegativeButton("取消",
                            new AddBankCancelListener(this));
                    bankDialog.setPositiveButton("确定",
                            new AddBankConfirmListener(this));
                    bankDialog.create().show();
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is matched by resultCode and data only. A cancelled chooser leaves the
        // current bankType and label unchanged.
        if (resultCode == RESULT_OK && data != null) {
            bankType = data.getStringExtra("bankType");
            selectBankType.setText(getBankTypeName(bankType));
        }
    }

    /**
     * 触发确定按钮，验证输入
     */
    private boolean validateInput() {

        boolean flag = true;

        // Bank type is checked before the number and name, so with everything empty the user sees
        // only the type prompt. Inputs are trimmed, so spaces alone fail.
        if (StringUtils.isEmpty(bankType)) {
            ToastUtils.showShort(this, "请选择银行卡类型");
            flag = false;
        } else if (StringUtils.isEmpty(addBankCardNumEdit.getText().toString()
                .trim())) {
            ToastUtils.showShort(this, "账号不能为空");
            flag = false;
        } else if (StringUtils.isEmpty(addBankCardUserEdit.getText().toString()
                .trim())) {
            ToastUtils.showShort(this, "姓名不能为空");
            flag = false;
        }

        return flag;

    }

    /**
     * 添加卡号输入监听
     */
    protected void addCardNumWatcher(EditText editText) {
        // Each call adds another watcher to the field, and initData calls this once.
        editText.addTextChangedListener(new CardNumWatcher(this, editText));
    }

    /**
     * 银行卡类型转银行名称
     */
    String getBankTypeName(String bankType) {
        // Maps the codes "1" to "17" to fixed display names by comparing the code against each
        // literal in turn. equals on a literal is false for null, so null and any other code, such
        // as "0" or "18", fall through to the empty string. For example, "10" fails nine tests and
        // returns the tenth name.
        return "1".equals(bankType) ? "中国银行" : "2".equals(bankType) ? "中国农业银行"
                : "3".equals(bankType) ? "中国工商银行" : "4".equals(bankType) ? "中国建设银行"
                : "5".equals(bankType) ? "中国交通银行" : "6".equals(bankType) ? "中国招商银行"
                : "7".equals(bankType) ? "光大银行" : "8".equals(bankType) ? "支付宝"
                : "9".equals(bankType) ? "中国邮政储蓄银行" : "10".equals(bankType) ? "平安银行"
                : "11".equals(bankType) ? "兴业银行" : "12".equals(bankType) ? "中信银行"
                : "13".equals(bankType) ? "广发银行" : "14".equals(bankType) ? "华夏银行"
                : "15".equals(bankType) ? "浦发银行" : "16".equals(bankType) ? "上海银行"
                : "17".equals(bankType) ? "中国民生银行" : "";
    }

}
