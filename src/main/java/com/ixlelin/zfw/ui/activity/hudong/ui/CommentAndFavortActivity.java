/*
 * Hosts two tabs, likes and comments, in a ViewPager driven by a RadioGroup, plus a shared comment
 * input bar. Fragments open that bar through showCommentBox, which stores the CommentConfig the
 * send button later uses to post the text. Public static fields expose a handler, an active flag
 * and a tab index; the handler is non-null only between initData and onDestroy. Each tab's unread
 * marker is recomputed from per-user preference counters on resume and on refresh.
 */
package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.FragmentListAdapter;
import com.ixlelin.zfw.utils.InputUtil;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.widget.comment.CommentConfig;
import com.ixlelin.zfw.widget.keyboard.InputManagerHelper;
import com.ixlelin.zfw.widget.keyboard.KeyboardListenLayout;

import java.util.ArrayList;
import java.util.List;
import com.umeng.analytics.MobclickAgent;

/*
 * 互动-评论和赞
 */
public class CommentAndFavortActivity extends BaseActivity {

    FragmentListAdapter pagerAdapter;
    /**
     * Static so code outside the activity can post to it; null before initData and after
     * onDestroy, so callers must check for null.
     */
    public static Handler handler;
    /**
     * what of the chat listener's like/reply notice to handler.
     */
    public static final int receiveCode = 1;

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    @Bind(R.id.up_read)
    ImageView upRead;
    @Bind(R.id.comment_read)
    ImageView commentRead;
    @Bind(R.id.circleEt)
    EditText circleEt;
    @Bind(R.id.sendBt)
    Button sendBt;
    @Bind(R.id.editText_ll)
    LinearLayout editTextLl;
    @Bind(R.id.comment_relative_layout)
    KeyboardListenLayout commentRelativeLayout;
    public static int currentPosition = 1;

    /**
     * Set only when the input box is shown; until then the send button does nothing.
     */
    private CommentConfig commentConfig;

    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * True only between onResume and onPause.
     */
    public static boolean isActive = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_and_favort;
    }

    @Override
    protected void initData() {
        // Binds the keyboard helper to the root layout and the input bar, with an offset of 0.
        InputManagerHelper.attachToActivity(this)
                .bind(commentRelativeLayout, editTextLl)
                .offset(0);

        commentRelativeLayout.setOnTouchListener(new CommentAndFavortTouchListener(this));

        initViewPager();

        initListeners();

        // Created last, so the static handler becomes non-null only after the pager and listeners
        // are set up.
        handler = new CommentAndFavortMessageHandler(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void initViewPager() {
        UpFavortFragment upFavortFragment = new UpFavortFragment();
        CommentFragment commentFragment = new CommentFragment();
        // The order of adds fixes the tabs: index 0 is likes and index 1 is comments.
        fragments.add(upFavortFragment);
        fragments.add(commentFragment);
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        idViewpager.setAdapter(pagerAdapter);
    }

    private void initListeners() {
        idViewpager.setOnPageChangeListener(new CommentAndFavortPageListener(this));

        group.setOnCheckedChangeListener(new CommentAndFavortCheckListener(this));
        // Checking the first radio button fires the check listener registered on the line above,
        // so that listener has to be set first.
        RadioButton bt = (RadioButton) group.getChildAt(0);
        bt.setChecked(true);
    }


    @OnClick({R.id.ll_backimg, R.id.sendBt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.sendBt:
                // Blank or whitespace-only text is not sent; the trimmed text is posted, with an
                // empty string as the sixth argument.
                if (!"".equals(circleEt.getText().toString().trim())) {
                    // If the input was never opened, there is no config and the tap is ignored.
                    if (commentConfig != null) {
                        addSubscription(ApiService2.mainService.addComment(commentConfig.parentId, commentConfig.replyUser,
                                commentConfig.replayId, commentConfig.code, circleEt.getText().toString().trim(), "",
                                commentConfig.replayToId), new CommentSendCallback(this));
                    }
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        isActive = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MobclickAgent.onPause(this);
        isActive = false;
        // After destruction, code reaching the static handler sees null instead of a handler tied
        // to this screen.
        handler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        isActive = true;
        // The key is the counter name followed by the stored userId (isComment plus user 42 gives
        // isComment42); any count above 0 shows the marker.
        if (PrefsUtils.INSTANCE.getInt("isComment" + PrefsUtils.INSTANCE.get("userId", ""), 0) > 0) {
            commentRead.setVisibility(View.VISIBLE);
        } else {
            commentRead.setVisibility(View.GONE);
        }

        if (PrefsUtils.INSTANCE.getInt("isUpFavort" + PrefsUtils.INSTANCE.get("userId", ""), 0) > 0) {
            upRead.setVisibility(View.VISIBLE);
        } else {
            upRead.setVisibility(View.GONE);
        }

    }

    /**
     * Acts only on VISIBLE and GONE, so INVISIBLE changes nothing. Showing focuses the field,
     * saves the config for the send button and raises the soft keyboard. Hiding removes the bar
     * and the keyboard but keeps the last config.
     */
    public void showCommentBox(int visibility, CommentConfig commentConfig) {
        if (visibility == View.VISIBLE) {
            circleEt.requestFocus();
            this.commentConfig = commentConfig;
            editTextLl.setVisibility(View.VISIBLE);
            InputUtil.showSoftInput(circleEt.getContext(), circleEt);
        } else if (View.GONE == visibility) {
            editTextLl.setVisibility(View.GONE);
            InputUtil.hideSoftInput(circleEt.getContext(), circleEt);
        }
    }

    /**
     * Repeats the onResume marker logic so the unread markers can be updated while the screen
     * stays open.
     */
    public void refresh() {
        if (PrefsUtils.INSTANCE.getInt("isComment" + PrefsUtils.INSTANCE.get("userId", ""), 0) > 0) {
            commentRead.setVisibility(View.VISIBLE);
        } else {
            commentRead.setVisibility(View.GONE);
        }

        if (PrefsUtils.INSTANCE.getInt("isUpFavort" + PrefsUtils.INSTANCE.get("userId", ""), 0) > 0) {
            upRead.setVisibility(View.VISIBLE);
        } else {
            upRead.setVisibility(View.GONE);
        }
    }
}
