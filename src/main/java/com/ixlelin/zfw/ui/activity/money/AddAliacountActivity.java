/*
 * Collects an Alipay account and holder name, either blank for a new binding or prefilled when the
 * launching intent carries a bankId together with bankCard and bankName. Tapping submit first runs
 * validateInput. Only when both fields are non-blank does a confirmation dialog appear, and its
 * buttons get listeners built with this activity. The presenter comes from createAliPresenter,
 * which builds an OrderPresenter for this activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter.OrderPresenter;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

public class AddAliacountActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;// 返回

    /**
     * 保存的id
     */
    String bankId;
    /**
     * 支付宝账号
     */
    @Bind(R.id.add_alipay_card_num_edit)
    EditText addAlipayCardNumEdit;
    /**
     * 账户用户名
     */
    @Bind(R.id.add_bank_card_user_edit)
    EditText addBankCardUserEdit;
    /**
     * 添加按钮
     */
    @Bind(R.id.add_alipay_card_btn)
    Button addAlipayCardBtn;
    private String bankCard;
    private String bankName;

    @Override
    protected BasePresenter createPresenter() {
        // Going through the protected factory lets a subclass supply a different OrderPresenter.
        return createAliPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_aliacount;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            bankId = getIntent().getStringExtra("bankId");
            bankCard = getIntent().getStringExtra("bankCard");
            bankName = getIntent().getStringExtra("bankName");
        }
        // A non-empty bankId marks edit mode. The stored values fill both fields and the cursor is
        // placed after their last character, so bankCard and bankName are expected alongside
        // bankId.
        if (!StringUtils.isEmpty(bankId)) {
            addAlipayCardNumEdit.setText(bankCard);
            addAlipayCardNumEdit.setSelection(bankCard.length());
            addBankCardUserEdit.setText(bankName);
            addBankCardUserEdit.setSelection(bankName.length());
        }
    }

    //新增绑定/修改支付宝账号
    protected OrderPresenter createAliPresenter() {
        return new OrderPresenter(this);
    }

    /**
     * 添加点击事件
     */
    @OnClick({R.id.ll_backimg, R.id.add_alipay_card_btn})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(AddAliacountActivity.this);
                break;
            case R.id.add_alipay_card_btn:
                // When validation fails nothing else happens, and the toast from validateInput is
                // the only feedback.
                if (validateInput()) {
                    CustomDialog.Builder bankDialog = new CustomDialog.Builder(
                            this);
                    bankDialog.setMessage("提交前请仔细核对,以免造成不必要的损失。");
                    bankDialog.setRelationShip(false);
                    bankDialog.setNegativeButton("取消",
                            new AddAliacountCancelListener(this));
                    bankDialog.setPositiveButton("确定",
                            new AddAliacountConfirmListener(this));
                    bankDialog.create().show();
                }

                break;

        }
    }

    /**
     * 触发确定按钮，验证输入
     */
    private boolean validateInput() {

        boolean flag = true;

        // Fields are checked in order and only the first empty one is reported. Input of only
        // spaces counts as empty because it is trimmed first.
        if (StringUtils.isEmpty(addAlipayCardNumEdit
                .getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入支付宝账号");
            flag = false;
        } else if (StringUtils.isEmpty(addBankCardUserEdit.getText().toString()
                .trim())) {
            ToastUtils.showShort(this, "请填写开户人姓名");
            flag = false;
        }
        return flag;

    }

}
