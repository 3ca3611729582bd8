/*
 * Shows a paged list of comments for one item, whose name and code arrive as the intent extras
 * "name" and "code". Pages are requested through a CommentListPresenter. refresh and the list's
 * pull-to-refresh reset to page 1, and load-more asks for the next page. A bottom input bar opens
 * and closes through showCommentDialog, which sets the hint and send action from a CommentConfig
 * and measures how far the targeted row and reply sit from the bottom. computeCommentTop turns
 * those measurements into a top position. The back key closes an open input bar before leaving the
 * screen.
 */
package com.ixlelin.zfw.ui.activity.comment;

import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter.CommentListPresenter;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.view.CommentView;
import com.ixlelin.zfw.utils.InputUtil;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.comment.CommentConfig;
import com.ixlelin.zfw.widget.comment.CommentListView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.zfw.widget.keyboard.InputManagerHelper;
import com.ixlelin.zfw.widget.keyboard.KeyboardListenLayout;

/**
 * 评论列表
 */
public class CommentActivity extends BaseActivity implements CommentView, GruySmoothListView.ISmoothListViewListener {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.comment_title)
    TextView commentTitle;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.comment_send)
    TextView commentSend;
    @Bind(R.id.to_comment_ll)
    LinearLayout toCommentLl;
    @Bind(R.id.circleEt)
    EditText circleEt;
    @Bind(R.id.sendBt)
    Button sendBt;
    @Bind(R.id.editText_ll)
    LinearLayout editTextLl;
    @Bind(R.id.body_rl)
    RelativeLayout body;
    @Bind(R.id.title_ll)
    LinearLayout titleLl;
    @Bind(R.id.comment_relative_layout)
    KeyboardListenLayout commentRelativeLayout;
    /**
     * Config of the input bar currently shown; becomes null when the bar is hidden with a null
     * config.
     */
    CommentConfig commentConfig;
    private String mName;
    private String userCode;

    /**
     * Twice the height of the targeted list row, set in computeReplyOffset and kept from the last
     * time the row was on screen.
     */
    private int itemOffset;
    /**
     * Page last requested; 1 after any refresh, increased by load-more.
     */
    private int pageIndex = 1;
    int screenHeight;
    int bottomPadding;
    int navBarHeight;

    /**
     * Height of the space below a reply item, summed up to its list row; only used for REPLY
     * configs.
     */
    private int replyOffset;


    /**
     * Delegates to newPresenter so a subclass can supply another CommentListPresenter; the casts
     * below rely on the presenter being that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initData() {
        // Binds the keyboard-aware root layout to the input bar with no extra offset.
        InputManagerHelper.attachToActivity(this)
                .bind(commentRelativeLayout, editTextLl)
                .offset(0);
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        // When an extra is absent, the name or code stays null and the title reads "null".
        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            userCode = getIntent().getStringExtra("code");
            commentSend.setText(" 聊聊你对" + mName + " (" + userCode + ") 的看法");
            commentTitle.setText(mName + "(" + userCode + ")");
        }

        contentView.setOnTouchListener(new CommentTouchListener(this));
        ((CommentListPresenter) presenter).init(userCode);
        registerLayoutListener();
        // Runs after presenter init, so the first page request already has userCode.
        refreshComments();
    }

    protected CommentListPresenter newPresenter() {
        return new CommentListPresenter(this);
    }


    /**
     * Resets paging and asks the presenter for page "1", the same as a pull-to-refresh.
     */
    public void refreshComments() {
        pageIndex = 1;
        ((CommentListPresenter) presenter).sendRequest("1");
    }

    @OnClick({R.id.ll_backimg, R.id.to_comment_ll})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.to_comment_ll:
                if (MyApplication.getInstance().isLogin()) {
                    intent.putExtra("name", mName);
                    intent.putExtra("code", userCode);
                    intent.setClass(this, WriteCommentActivity.class);
                    startActivity(intent);
                } else {
                    // Tells the login screen which page sent the user there.
                    intent.putExtra("fromPager", CommentActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first back press only (repeat count 0), an open input bar is hidden and the event
        // is consumed, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (editTextLl != null && editTextLl.getVisibility() == View.VISIBLE) {
                showCommentDialog(View.GONE, null);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public GruySmoothListView getSmoothListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    /**
     * 获取布局编辑框
     */
    @Override
    public EditText getEditText() {
        return circleEt;
    }

    /**
     * 公共回复显示方法
     */
    @Override
    public void showCommentDialog(int visibility, CommentConfig commentConfig) {
        // With a null config, applyConfig and computeReplyOffset do nothing, so the previous hint
        // and send listener stay on the hidden bar.
        this.commentConfig = commentConfig;
        editTextLl.setVisibility(visibility);
        applyConfig(commentConfig);//初始化回复设置
        computeReplyOffset(commentConfig);//控制显示位置
        if (View.VISIBLE == visibility) {
            circleEt.requestFocus();//获取焦点
            InputUtil.showSoftInput(circleEt.getContext(), circleEt);//显示软件键盘
        } else if (View.GONE == visibility) {
            InputUtil.hideSoftInput(circleEt.getContext(), circleEt);//隐藏软键盘
        }
    }

    /**
     * 回复用户默认配置
     */
    private void applyConfig(CommentConfig commentConfig) {
        if (commentConfig != null) {
            if (commentConfig.commentType == CommentConfig.Type.PUBLIC) {
                circleEt.setHint("说点什么吧");
            } else if (commentConfig.commentType == CommentConfig.Type.REPLY) {
                circleEt.setHint("回复 " + commentConfig.replyUser);
            }
            // A new listener is set on each call, so Send always acts on the config most recently
            // shown.
            sendBt.setOnClickListener(new CommentSendListener(this, commentConfig));
        }
    }


    @Override
    public void onRefresh() {
        pageIndex = 1;
        ((CommentListPresenter) presenter).sendRequest("1");
    }

    @Override
    public void onLoadMore() {
        // The page is increased before the request and sent as text. After a refresh, the first
        // load-more asks for "2".
        pageIndex++;
        ((CommentListPresenter) presenter).sendRequest(pageIndex + "");
    }

    /**
     * 回复哪个位置
     */
    private void computeReplyOffset(CommentConfig commentConfig) {
        if (commentConfig == null) return;
        // Turns the adapter position into a child index. If the first visible position is 3,
        // firstPosition is 2, so circlePosition 5 maps to child 3.
        int firstPosition = contentView.getFirstVisiblePosition() - 1;
        View view = contentView.getChildAt(commentConfig.circlePosition - firstPosition);
        // When the row is scrolled off screen, itemOffset keeps its earlier value.
        if (view != null) {
            itemOffset = view.getHeight() * 2;
        }
        if (view != null && commentConfig.commentType == CommentConfig.Type.REPLY) {
            CommentListView listView = (CommentListView) view.findViewById(R.id.commentList);
            if (listView != null) {
                View commentItemView = listView.getChildAt(commentConfig.commentPosition);
                if (commentItemView != null) {
                    replyOffset = 0;
                    // sum the space below the reply item up to the list item
                    while (true) {
                        // Each step adds the space under the current view inside its parent. If an
                        // item ends at 120 in a 200-tall comment list, that adds 80. If the list
                        // ends at 400 in a 450-tall row, that adds 50, for a total of 130. The
                        // loop stops at the row or when no parent remains.
                        int offset = commentItemView.getBottom();
                        commentItemView = (View) commentItemView.getParent();
                        if (commentItemView != null) {
                            replyOffset += (commentItemView.getHeight() - offset);
                        }
                        if (commentItemView == null || commentItemView == view) {
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * 获取系统状态栏高度
     */
    final int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform's status bar dimension by name and returns 0 if it is not defined.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }


    private void registerLayoutListener() {
        // The listener fires on every layout pass of the body, including when the soft keyboard
        // opens or closes.
        this.body.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    final int computeCommentTop(CommentConfig commentConfig) {
        if (commentConfig == null) return 0;
        // For example, with screenHeight 1920, itemOffset 600, navBarHeight 144, bottomPadding 700
        // and a 150-high title, the result is 326. A REPLY with replyOffset 130 moves it to 456.
        int commentTop = screenHeight - itemOffset - navBarHeight - bottomPadding - titleLl.getHeight();
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            commentTop += replyOffset;
        }
        return commentTop;

    }
}
