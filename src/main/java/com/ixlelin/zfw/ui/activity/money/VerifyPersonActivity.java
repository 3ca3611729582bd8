/*
 * Real-name verification screen: the user enters a name and an ID card number, and the commit
 * button sends both to verifyRealName, handled by VerifyPersonResultCallback through
 * addSubscription. Validation reads the mName and idCardNumber fields rather than the EditTexts,
 * and this class never assigns those fields itself. The watchers registered in initData are
 * attached to the two EditTexts.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

//身份验证
public class VerifyPersonActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ed_name)
    EditText edName;
    @Bind(R.id.ed_number)
    EditText edNumber;
    @Bind(R.id.commit_btn)
    Button commitBtn;
    String mName;
    String idCardNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_person;
    }

    @Override
    protected void initData() {
        edName.addTextChangedListener(new VerifyNameWatcher(this));
        edNumber.addTextChangedListener(new VerifyNumberWatcher(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the request is made directly through addSubscription.
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.commit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.commit_btn:
                if (validateInput()) {
                    // Argument order is ID card number first, then name.
                    addSubscription(ApiService2.mainService.verifyRealName(idCardNumber, mName),
                            new VerifyPersonResultCallback(this));
                }
                break;
        }
    }

    /**
     * 检验输入条件
     */
    private boolean validateInput() {
        boolean flag = false;
        // The name is checked before the ID number, so only the first empty one is reported.
        if (StringUtils.isEmpty(mName)) {
            ToastUtils.showShort(context, "姓名不能为空");
        } else if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort(context, "身份证号不能为空");
        } else {
            flag = true;
        }
        return flag;
    }
}
