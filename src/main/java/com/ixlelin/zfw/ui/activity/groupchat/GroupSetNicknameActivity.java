/*
 * Edits the group nickname. initData fills the input from the intent and schedules
 * ShowKeyboardTask. The edit button checks the trimmed text and, when it passes, sends it with
 * modifyGroupInfo, handing the response and the submitted name to UpdateNicknameSubscriber.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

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
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.regex.Pattern;

public class GroupSetNicknameActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.et_input)
    EditText etInput;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    String groupId;
    private String groupNickname = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_set_nickname;
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        groupNickname = getIntent().getStringExtra("group_nickname");
        etInput.setText(groupNickname);
        // Placing the cursor after the prefilled text is wrapped, so a failure here is only logged
        // and the delayed task below is still scheduled.
        try {
            if (!StringUtils.isEmpty(groupNickname)) {
                etInput.setSelection(groupNickname.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ShowKeyboardTask is handed to AppUtils.runOnUIDelayed with a 400 ms delay, after the
        // input already has its text and selection.
        AppUtils.runOnUIDelayed(new ShowKeyboardTask(this), 400L);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_backimg,  R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.tv_edit:
                // The trimmed text is checked in order. Empty text gives a long toast, and text
                // matching the pattern below gives a short toast. Only otherwise is a request
                // sent. For example, "  Tom  " is sent as "Tom", and a name containing U+2600 is
                // refused.
                if (!StringUtils.isEmpty(etInput.getText().toString().trim())) {
                    // reject emoji and symbol characters
                    if (Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE)
                            .matcher(etInput.getText().toString().trim().toString()).find()) {
                        ToastUtils.showShort(context, "暂不支持表情");
                    } else {
                        updateNickname(etInput.getText().toString().trim());
                    }
                } else {
                    ToastUtils.showLong(getApplicationContext(), "输入的内容不能为空");
                }

                break;
        }
    }

    public void updateNickname(final String s) {
        // The group id comes from initData, and "0" is passed unchanged with the new name.
        addSubscription(ApiService2.mainService.modifyGroupInfo(groupId, "0", s), new UpdateNicknameSubscriber(this, s));
    }
}
