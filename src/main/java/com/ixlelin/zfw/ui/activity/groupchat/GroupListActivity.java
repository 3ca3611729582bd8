/*
 * Shows a list built from the LIST of the login model held by MyApplication and reads red_id,
 * red_note and red_head from the launching intent. A row click does something, through
 * GroupListItemClickListener, only when red_id is present and non-empty. Otherwise the list is
 * display-only, and the back image closes the screen through AppNavigator.pop.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;

public class GroupListActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.content_view)
    ListView contentView;
    private GroupListAdapter groupListAdapter;
    String redId = "";//红包的ID
    String redNote = "";//红包的留言
    String redHead = "";//红包的头像

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grouplist;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            redId = getIntent().getStringExtra("red_id");
            redNote = getIntent().getStringExtra("red_note");
            redHead = getIntent().getStringExtra("red_head");
        }

        groupListAdapter = new GroupListAdapter(this, MyApplication.getInstance().getLoginModel().getLIST());
        contentView.setAdapter(groupListAdapter);

        // getStringExtra gives null when the extra is absent, hence the null check before the
        // empty check.
        if (redId != null && !"".equals(redId)) {
            contentView.setOnItemClickListener(new GroupListItemClickListener(this));
        }

    }

    @OnClick(R.id.ll_backimg)
    public void onViewClicked() {
        AppNavigator.pop(this);
    }


}
