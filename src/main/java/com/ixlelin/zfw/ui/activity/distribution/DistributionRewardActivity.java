/*
 * Shows the user's distribution rewards. A two-page pager of first- and second-level
 * recommendation lists stays in step with a radio group. Actions let the user go back, show the
 * rules dialog, share an invite link and open the QR code screen. initData reads the broker number
 * and nickname of the logged-in user, builds the pager and its listeners, then requests the
 * summary behind a loading indicator. Views are filled by the ButterKnife binder, and clicks on
 * the four bound views all arrive at onClick, which switches on the view id.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.onekeyshare.ShareDialog;
import com.ixlelin.zfw.ui.adapter.FragmentListAdapter;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StatusBarUtil;
import com.ixlelin.zfw.widget.CustomViewPager;
import com.ixlelin.zfw.widget.dialog.ChatDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class DistributionRewardActivity extends BaseActivity {

    @Bind(R.id.invite_num)
    TextView inviteNum;
    @Bind(R.id.income)
    TextView income;
    @Bind(R.id.distribution_conduct)
    ImageView distributionConduct;
    @Bind(R.id.tv_invite)
    TextView tvInvite;
    @Bind(R.id.linear_no_income)
    LinearLayout linearNoIncome;
    @Bind(R.id.linear_have_income)
    LinearLayout linearHaveIncome;

    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.id_viewpager)
    CustomViewPager idViewpager;
    /**
     * The order here is the pager's page order and matches the radio buttons' child order: index 0
     * is first-level, index 1 is second-level.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    /**
     * These stay null unless initData finds a logged-in user with login details. String
     * concatenation then writes them as "null" in the share link, share text and QR screen extra.
     */
    private String brokerNo;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_reward;
    }

    @Override
    protected void initData() {
        // Each step of the chain is null-checked before getBrokerNo is read, so a missing login
        // model or OBJECT skips both assignments.
        if (MyApplication.getInstance().isLogin() && MyApplication.getInstance().getLoginModel()
                != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null) {
            brokerNo = MyApplication.getInstance().getLoginModel().getOBJECT().getBrokerNo();
            name = PrefsUtils.INSTANCE.get("nickname", "");
        }
        // The pager and its listeners are set up before the network request starts.
        setupPager();
        loadData();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Single entry point for the four clickable views; the binder's listeners call it with the
     * tapped view.
     */
    @OnClick({R.id.ll_backimg, R.id.tv_qrcode, R.id.tv_invite, R.id.rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.rule:
                new ChatDetailDialog.Builder(this).create().show();
                break;
            case R.id.tv_invite:
                // The share picture is decoded from the share_reward resource, and the same
                // resource id is also passed to share.
                BitmapDrawable bitmap = new BitmapDrawable(getResources().openRawResource(R.mipmap.share_reward));
                // The invite link carries brokerNo as hcode and the nickname as name, appended raw
                // to the base URL without encoding.
                share(ApiConstants.BASE_URL + "packet?hcode=" + brokerNo + "&name=" + name, bitmap.getBitmap(),R.mipmap.share_reward);
                break;
            case R.id.tv_qrcode:
                // QRcodeActivity reads this hcode extra to build its image URL and file name.
                startActivity(new Intent(this, QRcodeActivity.class).putExtra("hcode", brokerNo));
                break;
        }
    }

    private void setupPager() {
        // Each fragment gets the pager so it can register its view for its page.
        FirstRecommendFragment firstRecommendFragment = new FirstRecommendFragment(idViewpager);
        SecondRecommendFragment secondRecommendFragment = new SecondRecommendFragment(idViewpager);
        fragments.add(firstRecommendFragment);
        fragments.add(secondRecommendFragment);
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        idViewpager.setAdapter(pagerAdapter);
        setupListeners();
    }

    private void setupListeners() {
        idViewpager.setOnPageChangeListener(new PageChangeListener(this));
        // The group listener is attached before the first button is checked, so that check reaches
        // GroupCheckedListener and moves the pager to page 0.
        group.setOnCheckedChangeListener(new GroupCheckedListener(this));
        ((RadioButton) group.getChildAt(0)).setChecked(true);
    }

    void loadData() {
        // The loading indicator is shown before the subscription, and DistributionRewardCallback
        // gets the activity to handle the response.
        showLoading();
        addSubscription(ApiService2.mainService.personDesList(), new DistributionRewardCallback(this));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.red1));
    }

    /**
     * Builds a silent share dialog with a fixed title and text containing the nickname.
     * ShareCustomizer gets the link, bitmap and image id so it can adjust content per platform.
     */
    public void share(String link, final Bitmap bitmap, final int image) {
        ShareDialog dialog = new ShareDialog();
        dialog.disableSSOWhenAuthorize();
        dialog.setSilent(true);
        dialog.setTitle("种瓜得瓜,种房得房");
        dialog.setText("我是" + name + ",邀请你一起来种房");
        dialog.setShareContentCustomizeCallback(new ShareCustomizer(this,bitmap,link,image));
        dialog.show(this);
    }

}
