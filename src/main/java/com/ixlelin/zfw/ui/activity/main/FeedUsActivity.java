/*
 * Shows a feedback form with a text box and a submit row. Setup disables the submit row, shows the
 * keyboard after a short delay and registers a watcher on the text box. Clicks go through one
 * handler: back closes the screen, and submit shows a success toast and then closes it.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

public class FeedUsActivity extends BaseActivity{
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.webview_title)
    TextView webviewTitle;
    @Bind(R.id.send)
    TextView send;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.ed_feed)
    EditText edFeed;
    String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedus;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // The submit row starts non-clickable. `FeedContentWatcher`, registered below with this
        // activity, is the code left to react to typing.
        containerMore.setClickable(false);
        // The keyboard task runs on the UI thread 300 ms after setup rather than at once.
        AppUtils.runOnUIDelayed(new ShowKeyboardTask(this), 300);
        //编辑框监听器
        edFeed.addTextChangedListener(new FeedContentWatcher(this));
    }

    @OnClick({R.id.ll_backimg, R.id.container_more})
    public void onClick(View view) {
        // Only the two bound ids reach this switch. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.container_more:
                // Submitting only shows the toast and pops the screen. Nothing in this handler
                // reads the text box.
                ToastUtils.showShort(this, "提交成功");
                AppNavigator.pop(this);
                break;
        }
    }
}
