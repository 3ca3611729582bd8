/*
 * Screen for adding a check-in guest, or editing an existing one, by name and ID card number.
 * initData switches to edit mode when the intent carries a guestId and prefills the fields.
 * Clicking the rule view validates the trimmed inputs into name and idCard, then calls updateGuest
 * or addGuest, each of which subscribes its API call with a result callback. The back view pops
 * the screen.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

public class AddChechInActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.add_edit)
    TextView addEdit;
    @Bind(R.id.rule)
    LinearLayout rule;
    @Bind(R.id.add_name)
    EditText addName;
    @Bind(R.id.add_idcard)
    EditText addIdcard;
    /**
     * name and idCard hold the last validated, trimmed input; addGuest and updateGuest read them,
     * so validateInput must run first.
     */
    private String name = "";
    private String idCard = "";
    private String guestId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkin;
    }

    @Override
    protected void initData() {
        guestId = getIntent().getStringExtra("guestId");
        if (!StringUtils.isEmpty(guestId)) {
            addEdit.setText("确认修改");
            name = getIntent().getStringExtra("guestName");
            idCard= getIntent().getStringExtra("guestCard");
            addName.setText(name);
            addIdcard.setText(idCard);
            // A missing guestName or guestCard extra leaves the string null; the try keeps the
            // resulting exception from length() from crashing the screen.
            try {
                addName.setSelection(name.length());
                addIdcard.setSelection(idCard.length());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this screen calls the API itself.
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.rule:
                if (validateInput()) {
                    if (!StringUtils.isEmpty(guestId)) {
                        updateGuest();
                    } else {
                        addGuest();
                    }
                }
                break;
        }
    }

    public void addGuest() {
        addSubscription(ApiService2.mainService.addGuest(name, idCard), new AddGuestCallback(this));
    }

    public void updateGuest() {
        addSubscription(ApiService2.mainService.updateGuest(guestId, name, idCard), new UpdateGuestCallback(this));
    }


    /**
     * Checks the name first, so with both fields empty only the name toast appears; returns true
     * only when both are non-empty.
     */
    boolean validateInput() {
        boolean result = false;
        name = addName.getText().toString().trim();
        idCard = addIdcard.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort(this, "姓名不能为空");
        } else if (StringUtils.isEmpty(idCard)) {
            ToastUtils.showShort(this, "请输入身份证");
        } else {
            result = true;
        }
        return result;
    }


}
