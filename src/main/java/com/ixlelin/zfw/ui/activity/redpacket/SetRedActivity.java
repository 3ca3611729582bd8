/*
 * Screen for composing a time red packet: the user picks a recipient, enters a time amount and a
 * packet count, and toggles between lucky mode (mType "1", the amount is the total) and normal
 * mode (mType "2", the amount is per packet). initData reads the recipient and balance from the
 * launching intent, attaches listeners to the time, count and note inputs, and requests the page
 * title. onViewClicked serves the five clickable views; its type toggle checks redAmount and
 * redCount against the mode's limits, colors the inputs and sets configValid. The send branch
 * requires configValid, then checks the balance in ownedCount before starting PayRedActivity.
 * onActivityResult replaces the recipient after SelectDespositionActivity returns.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.utils.HideUtil;
import com.ixlelin.zfw.utils.StatusBarUtil;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.approve.GlideCircleTransform;
import com.ixlelin.zfw.widget.cookie.CookieBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设置红包的页面
 */

public class SetRedActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.red_normal)
    TextView redNormal;
    @Bind(R.id.red_time)
    EditText redTime;
    @Bind(R.id.red_txt)
    TextView redTxt;
    @Bind(R.id.red_tv_click)
    TextView redTvClick;
    @Bind(R.id.red_num)
    EditText redNum;
    @Bind(R.id.red_note_ed)
    EditText redNoteEd;
    @Bind(R.id.red_total)
    TextView redTotal;
    @Bind(R.id.set_red_btn)
    Button setRedBtn;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.red_miao)
    TextView redMiao;
    @Bind(R.id.red_geshu)
    TextView redGeshu;
    @Bind(R.id.red_ge)
    TextView redGe;
    @Bind(R.id.all_linear)
    LinearLayout allLinear;
    @Bind(R.id.person_head)
    ImageView personHead;
    @Bind(R.id.person_name)
    TextView personName;
    @Bind(R.id.select_des_linear)
    LinearLayout selectDesLinear;
    //配置信息是否有效
    boolean configValid = false;
    //红包的类型
    String mType = "1";
    //红包的内容
    String redContent = "人家送钱,我送时间";
    //填写的时间
    int redAmount = 0;
    //红包的个数
    int redCount = 0;
    //红包选择时
    private static int selectRequestCode = 1;
    /**
     * Recipient code from the intent's "code" extra or from the selection result; it is forwarded
     * to PayRedActivity as "code".
     */
    private String groupCode = "";
    /**
     * Available time balance held as text; it appears in the time hint and is parsed as an int by
     * the send branch to check that the packet total fits.
     */
    private String ownedCount = "0";
    /**
     * Avatar path appended to ApiConstants.baseImageUrl for display and forwarded as "head".
     */
    private String headUrl = "";
    private String mName = "";
    /**
     * Copied from the "isChatGroup" extra and passed unchanged to PayRedActivity; a selection
     * result does not change it.
     */
    private String chatGroupFlag = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setred;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the screen calls ApiService2 directly in initData.
        return null;
    }

    @Override
    protected void initData() {
        HideUtil.init(this);
        // Absent extras make getStringExtra return null, so groupCode, headUrl, mName and
        // chatGroupFlag can become null here; only ownedCount keeps its default "0" unless
        // "haveNum" is non-empty.
        if(getIntent() != null){
            groupCode = getIntent().getStringExtra("code");
            if (getIntent().getStringExtra("haveNum") != null && !"".equals(getIntent().getStringExtra("haveNum"))) {
                ownedCount = getIntent().getStringExtra("haveNum");
            }
            headUrl = getIntent().getStringExtra("head");
            mName = getIntent().getStringExtra("name");
            chatGroupFlag = getIntent().getStringExtra("isChatGroup");
        }
        // The hint shows the balance, so "haveNum" "120" gives "可用时间120".
        redTime.setHint("可用时间" + ownedCount);
        personName.setText(mName);

        // The avatar is requested only for a non-empty path, with the default head as placeholder
        // and error image and a circular transform.
        if(headUrl != null && !"".equals(headUrl)){
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(personHead, ApiConstants.baseImageUrl + headUrl)
                    .placeholder(R.mipmap.default_head_img)
                    .error(R.mipmap.default_head_img)
                    .transformation(new GlideCircleTransform(this))
                    .build());
        }

        // Each listener is given this activity as its owner.
        redTime.setOnClickListener(new RedTimeCursorListener(this));

        redNum.setOnClickListener(new RedNumCursorListener(this));

        redTime.addTextChangedListener(new TotalAmountWatcher(this));

        redNum.addTextChangedListener(new CountWatcher(this));

        redNoteEd.addTextChangedListener(new RedNoteWatcher(this));

        // Requests the packet title from the main service, and SetRedTitleCallback receives the
        // response together with this activity.
        addSubscription(ApiService2.mainService.getRedTitle(), new SetRedTitleCallback(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler serves the five ids in the annotation, which SetRedActivity$$ViewBinder wires
     * with debouncing listeners; the shared intent is filled only by the branches that start
     * another screen.
     */
    @OnClick({R.id.ll_backimg, R.id.container_more, R.id.select_des_linear, R.id.red_tv_click, R.id.set_red_btn})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg://返回按钮
                AppNavigator.pop(this);
                break;
            case R.id.container_more:
                // The current time is appended as a query value, so each opening of the rule page
                // uses a different URL.
                intent.putExtra("roadlineThemeUrl", "https://app.example:1010/html/packet_rule.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "红包规则");
                intent.setClass(SetRedActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.select_des_linear:
                Intent selectIntent = new Intent(this, SelectDespositionActivity.class);
                // The selection comes back in onActivityResult under selectRequestCode.
                startActivityForResult(selectIntent, selectRequestCode);
                break;
            case R.id.red_tv_click:
                if ("1".equals(mType)) {//平手气联往普通联转变
                    // The icon and labels change first, then the current inputs are re-checked
                    // against normal mode's per-packet limits.
                    Drawable drawable = getResources().getDrawable(R.mipmap.normal_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    redNormal.setCompoundDrawables(drawable, null, null, null);              //设置图片
                    mType = "2";
                    redTxt.setText("当前为普通红包，改为");
                    redNormal.setText("单个时间");
                    redTvClick.setText("拼手气红包");
                    // With both inputs empty, colors, button background and configValid stay as
                    // they were before the toggle.
                    if (StringUtils.isEmpty(redTime.getText()) && StringUtils.isEmpty(redNum.getText())) {
                    } else {
                        // Normal mode accepts 1 to 600 per packet and 1 to 100 packets, so 30 and
                        // 5 pass and show a total of 150 (30 × 5), while 700 and 5 fail.
                        if (redAmount > 0 && redAmount <= 600 && redCount > 0 && redCount <= 100) {
                            redTotal.setText(String.valueOf(redAmount * redCount));
                            redNormal.setTextColor(getResources().getColor(R.color.deep_text));
                            redMiao.setTextColor(getResources().getColor(R.color.deep_text));
                            redTime.setTextColor(getResources().getColor(R.color.deep_text));

                            redGe.setTextColor(getResources().getColor(R.color.deep_text));
                            redGeshu.setTextColor(getResources().getColor(R.color.deep_text));
                            redNum.setTextColor(getResources().getColor(R.color.deep_text));
                            setRedBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.redset_sucess_bg));
                            configValid = true;
                        } else {
                            // Only one row is marked red: the time row when the count is in range
                            // (the amount must then be the bad value), and otherwise the count
                            // row, even if the amount is also out of range.
                            if (redCount > 0 && redCount <= 100) {
                                if (redAmount <= 0 || redAmount > 600) {
                                    redNormal.setTextColor(getResources().getColor(R.color.red_text));
                                    redMiao.setTextColor(getResources().getColor(R.color.red_text));
                                    redTime.setTextColor(getResources().getColor(R.color.red_text));
                                }
                            } else {
                                redGe.setTextColor(getResources().getColor(R.color.red_text));
                                redGeshu.setTextColor(getResources().getColor(R.color.red_text));
                                redNum.setTextColor(getResources().getColor(R.color.red_text));
                            }
                            setRedBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.redset_bg));
                            configValid = false;
                        }
                    }
                } else if ("2".equals(mType)) {//普通联往平手气联转变
                    Drawable drawable = getResources().getDrawable(R.mipmap.ping_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    redNormal.setCompoundDrawables(drawable, null, null, null);              //设置图片
                    mType = "1";
                    redTxt.setText("当前为拼手气红包，改为");
                    redNormal.setText("总时间");
                    redTvClick.setText("普通红包");
                    // Lucky mode accepts a total of 1 to 60000 and 1 to 100 packets; the bounds <
                    // 60001 and < 101 state the same limits exclusively.
                    if (redAmount > 0 && redCount > 0 && redAmount < 60001 && redCount < 101) {
                        // Integer division gives the share per packet, which must be at least 1
                        // second: a total of 3 over 5 packets gives 3 / 5 = 0 and is refused,
                        // while 10 over 5 gives 2 and passes.
                        if (redAmount / redCount < 1) {
                            redTotal.setText("0");
                            setRedBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.redset_bg));
                            configValid = false;
                            new CookieBar.Builder(SetRedActivity.this)
                                    .setMessage("领取的最小单位为1秒")
                                    .setBackgroundColor(R.color.error_bg_color)
                                    .show();
                            // mType and the labels have already switched to lucky mode; returning
                            // here only skips the recoloring, so the inputs keep their previous
                            // colors.
                            return;
                        } else {
                            // In lucky mode the shown total is the entered amount itself, not
                            // amount times count.
                            redTotal.setText(String.valueOf(redAmount));
                            setRedBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.redset_sucess_bg));
                            configValid = true;

                            redNormal.setTextColor(getResources().getColor(R.color.deep_text));
                            redMiao.setTextColor(getResources().getColor(R.color.deep_text));
                            redTime.setTextColor(getResources().getColor(R.color.deep_text));

                            redGe.setTextColor(getResources().getColor(R.color.deep_text));
                            redGeshu.setTextColor(getResources().getColor(R.color.deep_text));
                            redNum.setTextColor(getResources().getColor(R.color.deep_text));
                        }

                    } else {
                        // For out-of-range or partly empty input, this uses the same empty-input
                        // skip and single-row red marking as normal mode, with 60000 as the amount
                        // limit.
                        if (StringUtils.isEmpty(redTime.getText()) && StringUtils.isEmpty(redNum.getText())) {
                        } else {
                            if (redAmount > 0 && redAmount <= 60000 && redCount > 0 && redCount <= 100) {
                                redNormal.setTextColor(getResources().getColor(R.color.deep_text));
                                redMiao.setTextColor(getResources().getColor(R.color.deep_text));
                                redTime.setTextColor(getResources().getColor(R.color.deep_text));

                                redGe.setTextColor(getResources().getColor(R.color.deep_text));
                                redGeshu.setTextColor(getResources().getColor(R.color.deep_text));
                                redNum.setTextColor(getResources().getColor(R.color.deep_text));
                                setRedBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.redset_sucess_bg));
                                configValid = true;
                            } else {
                                if (redCount > 0 && redCount <= 100) {
                                    if (redAmount <= 0 || redAmount > 60000) {
                                        redNormal.setTextColor(getResources().getColor(R.color.red_text));
                                        redMiao.setTextColor(getResources().getColor(R.color.red_text));
                                        redTime.setTextColor(getResources().getColor(R.color.red_text));
                                    }
                                } else {
                                    redGe.setTextColor(getResources().getColor(R.color.red_text));
                                    redGeshu.setTextColor(getResources().getColor(R.color.red_text));
                                    redNum.setTextColor(getResources().getColor(R.color.red_text));
                                }
                                setRedBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.redset_bg));
                                configValid = false;
                            }
                        }
                    }
                }
                break;
            case R.id.set_red_btn://点击发红包
                // Sending first requires a logged-in user whose pay status is "1"; otherwise a
                // toast is shown, the pay-password screen opens and nothing else is checked.
                if (MyApplication.getInstance().getLoginModel() == null || !"1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {//没有设置支付密码
                    ToastUtils.showShort(SetRedActivity.this, "请先设置支付密码");
                    intent.setClass(SetRedActivity.this, SetPayPasswordActivity.class);
                    startActivity(intent);
                    return;
                }
                // When configValid is false the tap does nothing further and shows no message.
                if (configValid) {//信息有效
                    if (StringUtils.isEmpty(redContent)) {
                        ToastUtils.showLong(getApplicationContext(), "红包内容不能为空");
                        return;
                    }

                    // Any match of this pattern anywhere in the content blocks sending and shows a
                    // toast.
                    Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                    Matcher emojiMatcher = emoji.matcher(redContent);
                    if (emojiMatcher.find()) {
                        ToastUtils.showShort(context, "暂不支持表情");
                        return;
                    }

                    if ("2".equals(mType)) {//普通单个时长
                        // Normal mode needs the balance to cover amount times count: balance "200"
                        // with 30 × 5 = 150 passes, and PayRedActivity receives time "150" and num
                        // "5"; balance "100" shows the insufficient-holdings bar.
                        if (ownedCount != null && !"".equals(ownedCount) && Integer.parseInt(ownedCount) >= redAmount * redCount) {
                            intent.putExtra("title", redContent);
                            intent.putExtra("time", String.valueOf(redAmount * redCount));
                            intent.putExtra("num", String.valueOf(redCount));
                            intent.putExtra("head", headUrl);
                            intent.putExtra("code", groupCode);
                            intent.putExtra("type", mType);
                            intent.putExtra("isChatGroup", chatGroupFlag);
                            intent.setClass(SetRedActivity.this, PayRedActivity.class);
                            startActivity(intent);
                        } else {
                            new CookieBar.Builder(SetRedActivity.this)
                                    .setMessage("持仓数量不足")
                                    .setBackgroundColor(R.color.error_bg_color)
                                    .show();
                        }
                    } else if ("1".equals(mType)) {//拼手气总时长
                        // Lucky mode compares the balance with the total directly: balance "200"
                        // and total 150 pass, and PayRedActivity receives time "150".
                        if (ownedCount != null && !"".equals(ownedCount) && Integer.parseInt(ownedCount) >= redAmount) {
                            intent.putExtra("title", redContent);
                            intent.putExtra("time", String.valueOf(redAmount));
                            intent.putExtra("num", String.valueOf(redCount));
                            intent.putExtra("head", headUrl);
                            intent.putExtra("code", groupCode);
                            intent.putExtra("type", mType);
                            intent.putExtra("isChatGroup", chatGroupFlag);
                            intent.setClass(SetRedActivity.this, PayRedActivity.class);
                            startActivity(intent);
                        } else {
                            new CookieBar.Builder(SetRedActivity.this)
                                    .setMessage("持仓数量不足")
                                    .setBackgroundColor(R.color.error_bg_color)
                                    .show();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed selection with data for selectRequestCode is used; unlike initData,
        // every extra is copied even when null or empty, and the avatar is loaded without checking
        // the path.
        if (resultCode == RESULT_OK && data != null && requestCode == selectRequestCode) {
            groupCode = data.getStringExtra("code");
            ownedCount = data.getStringExtra("haveNum");
            headUrl = data.getStringExtra("head");
            mName = data.getStringExtra("name");

            redTime.setHint("可用时间" + ownedCount);
            personName.setText(mName);

            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(personHead, ApiConstants.baseImageUrl + headUrl)
                    .placeholder(R.mipmap.default_head_img)
                    .error(R.mipmap.default_head_img)
                    .transformation(new GlideCircleTransform(this))
                    .build());

        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.colorNormalBg));
    }
}
