/*
 * Lets the user pick how long a group member is muted and sends that choice to the server.
 * initData takes the group id, a nickname and the forbid target id from the intent. Each of the
 * four rows sets a duration in milliseconds with its matching label and shows only that row's
 * check image. The confirm button then submits the current pair through forbidMember, whose
 * response goes to ForbidMemberSubscriber. Until a row is tapped, the first row's values apply.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupSetForbid extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.linear1)
    LinearLayout linear1;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.linear2)
    LinearLayout linear2;
    @Bind(R.id.image3)
    ImageView image3;
    @Bind(R.id.linear3)
    LinearLayout linear3;
    @Bind(R.id.image4)
    ImageView image4;
    @Bind(R.id.linear4)
    LinearLayout linear4;
    @Bind(R.id.login_btn)
    Button loginBtn;
    private String groupId;
    private String nickName;
    private String forbidGroupId = "";
    /**
     * The label and the duration must always change together; these defaults match the first row,
     * 10 × 60 × 1000 = 600,000 ms.
     */
    private String forbidFormat = "10分钟";
    private long forbidTime = 10 * 60 * 1000;
    private List<String> forbidGroupIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_setforbid;
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        nickName = getIntent().getStringExtra("nickname");
        // A missing extra makes forbidGroupId null, replacing the empty default, and that null is
        // then added to the list.
        forbidGroupId = getIntent().getStringExtra("forbid_groupId");
        forbidGroupIds.add(forbidGroupId);

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * The parameter shadows the field. onViewClicked passes the field, so the request carries the
     * latest selected duration along with the stored label, registered through addSubscription.
     */
    public void forbidMember(long forbidTime) {
        addSubscription(ApiService2.mainService.forbidGroupMember(groupId, "1", forbidGroupId, forbidTime, nickName, forbidFormat),
                new ForbidMemberSubscriber(this));
    }


    @OnClick({R.id.ll_backimg, R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear4, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                forbidGroupIds.clear();
                break;
            case R.id.linear1:
                forbidTime = 10 * 60 * 1000;
                forbidFormat = "10分钟";
                image1.setVisibility(View.VISIBLE);
                image2.setVisibility(View.GONE);
                image3.setVisibility(View.GONE);
                image4.setVisibility(View.GONE);
                break;
            case R.id.linear2:
                forbidFormat = "1小时";
                forbidTime = 60 * 60 * 1000;
                image2.setVisibility(View.VISIBLE);
                image1.setVisibility(View.GONE);
                image3.setVisibility(View.GONE);
                image4.setVisibility(View.GONE);
                break;
            case R.id.linear3:
                forbidFormat = "12小时";
                // 12 × 60 × 60 × 1000 = 43,200,000, and one day is 86,400,000; both stay within
                // int range before widening to long.
                forbidTime = 12 * 60 * 60 * 1000;
                image3.setVisibility(View.VISIBLE);
                image2.setVisibility(View.GONE);
                image1.setVisibility(View.GONE);
                image4.setVisibility(View.GONE);
                break;
            case R.id.linear4:
                forbidFormat = "1天";
                forbidTime = 24 * 60 * 60 * 1000;
                image4.setVisibility(View.VISIBLE);
                image2.setVisibility(View.GONE);
                image3.setVisibility(View.GONE);
                image1.setVisibility(View.GONE);
                break;
            case R.id.login_btn:
                forbidMember(forbidTime);
                break;

        }
    }
}
