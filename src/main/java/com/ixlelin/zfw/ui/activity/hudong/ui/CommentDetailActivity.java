package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.hudong.view.CommentDetailView;
import com.ixlelin.zfw.ui.activity.hudong.comment.CommentDetailPresenter;
import com.ixlelin.zfw.utils.InputUtil;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.comment.CommentConfig;
import com.ixlelin.zfw.widget.comment.CommentListView;
import com.ixlelin.zfw.widget.keyboard.InputManagerHelper;
import com.ixlelin.zfw.widget.keyboard.KeyboardListenLayout;

/**
 *         全部回复页面
 */
public class CommentDetailActivity extends BaseActivity implements CommentDetailView {


    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.comment_title)
    TextView commentTitle;
    @Bind(R.id.content_view)
    ListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.circleEt)
    EditText circleEt;
    @Bind(R.id.sendBt)
    Button sendBt;
    @Bind(R.id.editText_ll)
    LinearLayout editTextLl;
    @Bind(R.id.body_rl)
    RelativeLayout body;
    CommentConfig commentConfig;
    int editTextHeight;
    int keyboardHeight;
    private String commentCode;
    int screenHeight;
    private String parentId;
    private String mName;
    @Bind(R.id.title_ll)
    LinearLayout titleLl;
    private int rowHeight;
    private int replyOffset;
    @Bind(R.id.comment_relative_layout)
    KeyboardListenLayout commentRelativeLayout;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initData() {
        // The helper binds the listening layout and the input bar with zero offset, so the bar
        // moves by exactly the keyboard height.
        InputManagerHelper.attachToActivity(this)
                .bind(commentRelativeLayout,editTextLl)
                .offset(0);
        //处理前一个页面传回来的数据
        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            commentCode = getIntent().getStringExtra("code");
            // The extra key is spelled "partentId"; a sender must use that exact key, or parentId
            // stays null.
            parentId = getIntent().getStringExtra("partentId");
            commentTitle.setText("全部回复");
        }
        contentView.setOnTouchListener(new CommentDetailTouchListener(this));
        //为presenter赋值
        ((CommentDetailPresenter) presenter).setParentId(parentId);
        // The layout listener is registered before loading, so keyboard changes are tracked from
        // the first layout pass.
        registerKeyboardListener();
        //发送请求
        loadComments();
    }

    protected CommentDetailPresenter newPresenter() {
        return new CommentDetailPresenter(this);
    }

    public void loadComments() {
        //发送请求
        ((CommentDetailPresenter) presenter).loadData();
    }


    @OnClick(R.id.ll_backimg)
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
        }

    }


    /**
     * 点击回退键的处理事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open input bar first; only a second press, or one with the bar hidden,
        // leaves the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && editTextLl != null && editTextLl.getVisibility() == View.VISIBLE) {
            showCommentBox(View.GONE, null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ListView getListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public EditText getEditText() {
        return circleEt;
    }

    @Override
    public void showCommentBox(int visibility, CommentConfig config) {
        // A null config is stored too, so the layout listener stops scrolling the list while the
        // box is closed.
        this.commentConfig = config;
        editTextLl.setVisibility(visibility);
        updateHint(commentConfig);
        measureRow(commentConfig);
        if (View.VISIBLE == visibility) {
            circleEt.requestFocus();
            InputUtil.showSoftInput(circleEt.getContext(), circleEt);
        } else if (View.GONE == visibility) {
            InputUtil.hideSoftInput(circleEt.getContext(), circleEt);
        }
    }

    /**
     * 更新hint，以及设置发送按钮的点击事件
     *
     * @param config
     */
    private void updateHint(CommentConfig config) {
        // With a null config the hint and the send listener from the last open are left unchanged.
        if (config != null) {
            if (config.commentType == CommentConfig.Type.PUBLIC) {
                circleEt.setHint("说点什么吧");
            } else if (config.commentType == CommentConfig.Type.REPLY) {
                circleEt.setHint("回复 " + config.replyUser);
            }
            // A new send listener is set on each open, so a send uses the config of the latest
            // open.
            sendBt.setOnClickListener(new CommentDetailSendListener(this,config));
        }
    }

    /**
     * Returns 0 when the platform has no status_bar_height dimension.
     */
    final int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Keeps the height of the chosen row, and for a reply the space below the reply inside it,
     * while the row is on screen; otherwise the last values stay.
     */
    private void measureRow(CommentConfig config) {
        if (config == null) return;
        View row = contentView.getChildAt(config.circlePosition - contentView.getFirstVisiblePosition());
        if (row == null) return;
        rowHeight = row.getHeight();
        if (config.commentType == CommentConfig.Type.REPLY) {
            CommentListView replies = (CommentListView) row.findViewById(R.id.commentList);
            View item = replies == null ? null : replies.getChildAt(config.commentPosition);
            if (item != null) {
                replyOffset = 0;
                for (; item != row; item = (View) item.getParent()) {
                    replyOffset += ((View) item.getParent()).getHeight() - item.getBottom();
                }
            }
        }
    }

    private void registerKeyboardListener() {
        this.body.getViewTreeObserver().addOnGlobalLayoutListener(new CommentDetailLayoutListener(this));
    }


    /**
     * Returns the top offset that puts the chosen list row just above the input bar. For example,
     * 1920 screen, 300 row, 800 keyboard, 100 edit text and 150 title gives 570. It is 0 when
     * config is null.
     */
    final int computeListOffset(CommentConfig config) {
        int offset = 0;

        if (config != null) {
            offset = screenHeight - rowHeight - keyboardHeight - editTextHeight - titleLl.getHeight();
            // Replies add replyOffset on top; a public comment uses the base offset.
            if (config.commentType == CommentConfig.Type.REPLY) {
                offset += replyOffset;
            }
        }

        return offset;

    }
}
