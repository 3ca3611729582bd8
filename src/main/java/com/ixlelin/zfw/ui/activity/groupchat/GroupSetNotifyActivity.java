/*
 * Shows or edits a group announcement depending on the role extra. initData reads the
 * announcement, owner details and post time from the intent and sets up the screen for role "1",
 * "2" or "3". The back and edit rows then read the trimmed input and, when it is not empty, ask
 * for confirmation in a CustomDialog before leaving or publishing. publishNotify sends the text
 * with modifyGroupInfo and passes the response and the text to PublishNotifySubscriber.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

public class GroupSetNotifyActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.post_time)
    TextView postTime;
    @Bind(R.id.layout_user)
    RelativeLayout layoutUser;
    @Bind(R.id.et_input)
    EditText etInput;
    @Bind(R.id.notify_text)
    TextView notifyText;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.ll_eidt)
    LinearLayout llEidt;
    private String role = "";
    /**
     * Non-private, and overwritten with the trimmed input on each back or edit click, so it holds
     * the text as it was when the dialog opened.
     */
    String content = "";
    private String notificationText = "";
    private String ownerHeadImg = "";
    private String ownerNickname = "";
    private String notifyPostTime = "";
    private String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_set_notify;
    }

    @Override
    protected void initData() {
        role = getIntent().getStringExtra("role");
        ownerHeadImg = getIntent().getStringExtra("groupOwners_headImg");
        ownerNickname = getIntent().getStringExtra("groupOwners_nickname");
        groupId = getIntent().getStringExtra("groupId");
        notificationText = getIntent().getStringExtra("notificaton");
        notifyPostTime = getIntent().getStringExtra("post_notify_time");
        // Role "1" shows an empty input and the edit row, without the owner row. Role "2" shows
        // the announcement as plain text with the owner's name, time and avatar. Role "3" does
        // both and prefills the input with the current announcement, with a different edit label
        // than role "1". Any other value changes nothing, leaving the layout's default visibility.
        if ("1".equals(role)) {
            llEidt.setVisibility(View.VISIBLE);
            tvEdit.setText("完成");
            etInput.setVisibility(View.VISIBLE);

        } else if ("2".equals(role)) {
            layoutUser.setVisibility(View.VISIBLE);
            notifyText.setVisibility(View.VISIBLE);
            notifyText.setText(notificationText);
            nickname.setText(ownerNickname);
            postTime.setText(notifyPostTime);
            // The avatar URL is ApiConstants.baseImageUrl followed by the owner's image path from
            // the intent.
            ImageLoaderManager.INSTANCE.showImage(
                    new ImageLoaderOptions.Builder(ivHead, ApiConstants.baseImageUrl + ownerHeadImg)
                            .placeholder(R.mipmap.no_default_head_img)//加载中显示的占位图
                            .error(R.mipmap.no_default_head_img)//加载错误显示的占位图
                            .transformation(new GlideRoundTransform(this.getApplicationContext(), 2))//圆角属性
                            .build());
        } else if ("3".equals(role)) {
            llEidt.setVisibility(View.VISIBLE);
            tvEdit.setText("编辑");
            etInput.setVisibility(View.VISIBLE);
            layoutUser.setVisibility(View.VISIBLE);
            etInput.setText(notificationText);
            if (!StringUtils.isEmpty(notificationText)) {
                // The selection index is the length of the same string just set, so the cursor
                // lands at the end of the text.
                etInput.setSelection(notificationText.length());
            }
            nickname.setText(ownerNickname);
            postTime.setText(notifyPostTime);
            ImageLoaderManager.INSTANCE.showImage(
                    new ImageLoaderOptions.Builder(ivHead, ApiConstants.baseImageUrl + ownerHeadImg)
                            .placeholder(R.mipmap.no_default_head_img)//加载中显示的占位图
                            .error(R.mipmap.no_default_head_img)//加载错误显示的占位图
                            .transformation(new GlideRoundTransform(this.getApplicationContext(), 2))//圆角属性
                            .build());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.ll_backimg, R.id.ll_eidt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                // In role "3" the prefilled announcement counts as content, so back asks first
                // even if nothing was changed; text made only of spaces trims to empty and leaves
                // at once.
                content = etInput.getText().toString().trim();
                if (content.length() > 0) {
                    CustomDialog.Builder customBuilder = new CustomDialog.Builder(this);
                    customBuilder.setMessage("退出本次编辑?");
                    customBuilder.setRelationShip(false);
                    customBuilder.setPositiveButton("退出", new ExitEditClickListener(this));

                    customBuilder.setNegativeButton("继续编辑", new ContinueEditClickListener(this));
                    customBuilder.create().show();
                } else {
                    AppNavigator.pop(this);
                }
                break;
            case R.id.ll_eidt:
                content = etInput.getText().toString().trim();
                // Empty input closes the screen without publishing. Otherwise publishing waits on
                // the dialog's positive button, whose handler is PublishNotifyClickListener.
                if (content.length() > 0) {
                    CustomDialog.Builder customBuilder = new CustomDialog.Builder(this);
                    customBuilder.setMessage("该公告会通知全部群成员,是否发布?");
                    customBuilder.setRelationShip(false);
                    customBuilder.setPositiveButton("发布", new PublishNotifyClickListener(this));
                    customBuilder.setNegativeButton("取消", new CancelPublishClickListener(this));
                    customBuilder.create().show();
                } else {
                    AppNavigator.pop(this);
                }
                break;
        }
    }

    public void publishNotify(final String content) {
        // The group id from initData and "23" are sent with the text, and the text is also given
        // to PublishNotifySubscriber with this activity.
        addSubscription(ApiService2.mainService.modifyGroupInfo(groupId, "23", content), new PublishNotifySubscriber(this, content));
    }
}
