/*
 * Shows a small centered dialog-style window with a red packet's total and lets the user share or
 * close it. initData reads the packet's total, id, note and head image from the launching intent,
 * builds per-channel share links from the id, and starts two requests whose callbacks receive this
 * activity. Close or Back opens RedReturnActivity and then runs a delayed task; the send button
 * opens a share dialog seeded with the note. On resume, if the static ApiConstants.showRedDetail
 * flag is set, the flag is cleared and RedDetailActivity opens for the same id.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.onekeyshare.ShareDialog;
import com.ixlelin.zfw.utils.AppUtils;

public class SendRedActivity extends BaseActivity {

    @Bind(R.id.red_total)
    TextView redTotal;
    @Bind(R.id.red_sned_btn)
    ImageView redSnedBtn;
    @Bind(R.id.red_close)
    FrameLayout redClose;

    String shareTextA = "";

    private String totalText = "";

    String redId = "";

    String redNote = "";

    String redHead = "";

    String shareDesc1 = "抢时间红包和名人共享美好时光";//赠送默认文本
    String channel2Url = "";//分享红包链接
    String shareTitle = "";
    String shareDesc2 = "抢时间红包和名人共享美好时光";//赠送默认文本
    String channel3Url = "";//分享红包链接
    String shareUrlTitle = "";
    String shareDesc3 = "抢时间红包和名人共享美好时光";//赠送默认文本
    String channel4Url = "";//分享红包链接
    String shareImage4 = "";
    String channel1Url = "";

    String shareDesc4 = "抢时间红包和名人共享美好时光";//赠送默认文本
    String channel5Url = ""; //分享红包链接

    String shareSubtitle = "";

    /**
     * Left null until initData; it is the text handed to share, so it stays null when the intent
     * lacks red_note.
     */
    String shareNote; //红包留言


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sendred;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        initView();
        if (getIntent() != null) {
            totalText = getIntent().getStringExtra("red_total");
            redId = getIntent().getStringExtra("red_id");

            redNote = getIntent().getStringExtra("red_note");

            shareNote = getIntent().getStringExtra("red_note");

            shareNote = getIntent().getStringExtra("red_note");

            redHead = getIntent().getStringExtra("red_head");

        }
        // A missing or empty red_total keeps whatever text the layout gives redTotal.
        if (totalText != null && !"".equals(totalText))
            redTotal.setText(totalText);

        if (redId != null) {
            // Each link is the base share URL followed by the id and a channel number; with id 17,
            // channel2Url is baseShareUrl + "17&channel=2". When the intent has no red_id these
            // stay empty strings.
            channel2Url = ApiConstants.baseShareUrl + redId + "&channel=2";
            channel3Url = ApiConstants.baseShareUrl + redId + "&channel=3";
            channel4Url = ApiConstants.baseShareUrl + redId + "&channel=4";
            channel5Url = ApiConstants.baseShareUrl + redId + "&channel=5";
        }

        addSubscription(ApiService2.mainService.getShareImage(), new SinaImageCallback(this));
        addSubscription(ApiService2.mainService.getRedTitle("0", redId), new RedTitleCallback(this));
    }


    private void initView() {
        Window dialogWindow = getWindow();
        // The 50-pixel bottom padding on the decor view lifts the content above the window's lower
        // edge.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 50);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // ColorDrawable(0) is fully transparent, so nothing but the layout's own drawing shows
        // around the dialog content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back is consumed here and returns true, so the base class never sees it and its default
        // handling does not run; other keys fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent();
            intent.setClass(this, RedReturnActivity.class);
            startActivity(intent);
            AppUtils.runOnUIDelayed(new OpenSetRedRunnable3(this), 400);
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @OnClick({R.id.red_close, R.id.red_sned_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.red_close:
                Intent intent = new Intent();
                intent.setClass(this, RedReturnActivity.class);
                startActivity(intent);
                AppUtils.runOnUIDelayed(new OpenSetRedRunnable(this), 300);
                break;
            case R.id.red_sned_btn:
                share(shareNote);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is static, so another screen can set it; clearing it first means the detail
        // screen opens once per setting rather than on every resume.
        if (ApiConstants.showRedDetail) {
            ApiConstants.showRedDetail = false;
            Intent intent = new Intent();
            // redId is whatever initData read, possibly null if the intent had none.
            intent.putExtra("red_id", redId);
            intent.setClass(this, RedDetailActivity.class);
            startActivity(intent);
            AppUtils.runOnUIDelayed(new OpenSetRedRunnable2(this), 300);
        }
    }

    /**
     * 文本分享
     */
    private void share(String defaultText) {
        // The dialog shares silently with the given text, uses the default slogan as site name,
        // adds a group-chat entry with its own click listener, and lets SharePlatformListener
        // adjust the content per platform using the same text.
        ShareDialog dialog = new ShareDialog();
        dialog.disableSSOWhenAuthorize();
        dialog.setText(defaultText);
        dialog.setSilent(true);
        dialog.setSite("抢时间红包和名人共享美好时光");
        //添加自定义图标和文字
        dialog.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.group_share), "群聊", new GroupChatClickListener(SendRedActivity.this));
        dialog.setShareContentCustomizeCallback(new SharePlatformListener(this, defaultText));

        dialog.show(this);
    }

}
