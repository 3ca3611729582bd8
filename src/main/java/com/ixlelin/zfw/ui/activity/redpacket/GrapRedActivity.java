/*
 * Shows a red-packet card as a centred, wrap-sized window on a transparent background. initData
 * first shapes the window, then reads the sender's head and name, the packet and group ids, the
 * note, a status code and an opened time from the intent. It then loads the avatar and shows one
 * of four state panels. Tapping open spins the open image and sends a grab request for the packet.
 * The detail links open a detail or record screen with the packet id, and close pops the activity.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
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
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;

public class GrapRedActivity extends BaseActivity {


    @Bind(R.id.red_head)
    ImageView redHead;
    @Bind(R.id.red_user_name)
    TextView redUserName;
    @Bind(R.id.red_note)
    TextView redNote;
    @Bind(R.id.open_red_iv)
    ImageView openRedIv;
    @Bind(R.id.red_open_linear)
    LinearLayout redOpenLinear;
    @Bind(R.id.red_opened_txt)
    TextView redOpenedTxt;
    @Bind(R.id.to_red_detail)
    TextView toRedDetail;
    @Bind(R.id.red_opened_linear)
    LinearLayout redOpenedLinear;
    @Bind(R.id.to_detail)
    TextView toDetail;

    @Bind(R.id.red_finish_linear)
    LinearLayout redFinishLinear;
    @Bind(R.id.to_overtime_detail)
    TextView toOvertimeDetail;
    @Bind(R.id.red_overtime_linear)
    LinearLayout redOvertimeLinear;
    @Bind(R.id.red_close)
    FrameLayout redClose;
    @Bind(R.id.grap_linear)
    RelativeLayout grapLinear;
    // 头像地址
    private String headUrl;
    // 用户名
    private String userName;
    // 0：领取，1：已领取，2：已领完，3：已过期
    String status;
    // 红包id
    private String redId;
    // 群组id
    private String groupId;
    // 红包备注
    private String redNoteText;
    // 领取时间
    private String openedTime = "";
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grapred;
    }

    @Override
    protected void initData() {
        // initView only changes the window, so it does not depend on the extras read after it.
        initView();
        if (getIntent() != null) {
            headUrl = getIntent().getStringExtra("head");
            userName = getIntent().getStringExtra("name");
            redId = getIntent().getStringExtra("red_id");
            groupId = getIntent().getStringExtra("group_id");
            redNoteText = getIntent().getStringExtra("red_note");
            // The status comes from the "code" extra; its values "0" to "3" pick the panel in
            // updateStateView.
            status = getIntent().getStringExtra("code");
            // When the extra is absent this sets openedTime to null, replacing the "" default,
            // which is why updateStateView checks for both.
            openedTime = getIntent().getStringExtra("time");
        }
        // The avatar URL is the base image URL followed by the head extra. The same default head
        // image serves as both placeholder and error image, and GlideRoundTransform rounds it.
        ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder(redHead,
                ApiConstants.baseImageUrl + headUrl).placeholder(R.mipmap.no_default_head_img)
                .error(R.mipmap.no_default_head_img).transformation(new GlideRoundTransform(this, 1)).build();
        ImageLoaderManager.INSTANCE.showImage(imageLoaderOptions);
        redUserName.setText(userName);
        redNote.setText(redNoteText);
        updateStateView();

    }


    /**
     * Picks one panel from status: "0" shows open, "1" shows opened with the time, "2" shows all
     * taken and "3" shows expired. Each branch makes its own panel visible and hides the other
     * three. Any other value, including null, matches no branch, so the panels keep their layout
     * visibility. Comparing with the literal first keeps a null status from throwing.
     */
    private void updateStateView() {
        if ("0".equals(status)) {
            redOpenLinear.setVisibility(View.VISIBLE);
            redFinishLinear.setVisibility(View.GONE);
            redOvertimeLinear.setVisibility(View.GONE);
            redOpenedLinear.setVisibility(View.GONE);
        } else if ("1".equals(status)) {
            redOpenedLinear.setVisibility(View.VISIBLE);
            redOpenLinear.setVisibility(View.GONE);
            redFinishLinear.setVisibility(View.GONE);
            redOvertimeLinear.setVisibility(View.GONE);
            // The time text is replaced only when present; for example, null or "" leaves the
            // layout's own text in redOpenedTxt.
            if(openedTime!=null && !"".equals(openedTime)){
                redOpenedTxt.setText(openedTime);
            }
        } else if ("2".equals(status)) {
            redFinishLinear.setVisibility(View.VISIBLE);
            redOpenLinear.setVisibility(View.GONE);
            redOvertimeLinear.setVisibility(View.GONE);
            redOpenedLinear.setVisibility(View.GONE);
        } else if ("3".equals(status)) {
            redOvertimeLinear.setVisibility(View.VISIBLE);
            redOpenLinear.setVisibility(View.GONE);
            redFinishLinear.setVisibility(View.GONE);
            redOpenedLinear.setVisibility(View.GONE);

        }
    }

    /**
     * Turns the activity window into a centred dialog: the decor padding is removed, width and
     * height wrap the content, and a transparent background leaves only the card visible.
     */
    private void initView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        // 设置窗口弹出前的背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置window的属性
        window.setAttributes(wl);

    }

    @OnClick({R.id.open_red_iv, R.id.to_red_detail, R.id.to_detail, R.id.to_overtime_detail, R.id.red_close})
    public void onViewClicked(View view) {
        // One Intent is built for every click, though only the three detail cases fill and start
        // it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.open_red_iv:
                // 抢红包点击事件
                ObjectAnimator anim = ObjectAnimator.ofFloat(openRedIv, "rotationY", 0.0f, 359.0f);
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.setDuration(600);
                anim.setInterpolator(new LinearInterpolator());
                anim.start();
                // The grab request is registered through the base activity's addSubscription. The
                // running animator is handed to GrapRedResultCallback with the activity, because
                // nothing in this method stops the endless spin.
                addSubscription(ApiService2.mainService.grabRedPacket(redId, groupId),
                        new GrapRedResultCallback(GrapRedActivity.this, anim));
                break;
            // Both detail links start RedDetailActivity with only red_id; the expired case below
            // starts RedTotalRecordActivity instead.
            case R.id.to_red_detail:
                // 查看详情点击
                intent.putExtra("red_id", redId);
                intent.setClass(this, RedDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.to_detail:
                // 红包领完状态下
                intent.putExtra("red_id", redId);
                intent.setClass(this, RedDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.to_overtime_detail:
                // 过期红包点击事件 红包的记录详情
                intent.putExtra("red_id", redId);
                intent.setClass(this, RedTotalRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.red_close:
                // 关闭红包
                AppNavigator.pop(GrapRedActivity.this);

                break;
        }
    }


}
