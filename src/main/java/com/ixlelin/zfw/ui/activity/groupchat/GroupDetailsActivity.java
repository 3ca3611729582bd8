/*
 * Shows one group chat's details: a member grid capped at twelve cells, the group notice, the
 * caller's group nickname, a mute switch, and actions to clear history or leave. initData reads
 * the group id, type and model from the launching intent, starts the member request through
 * GroupMemberCallback and restores the switch from preferences. init lays out the views from
 * groupType, isOwner, groupNickname and notification, so those fields must be filled before it
 * runs. The notice and nickname editors are opened for a result, and onActivityResult writes the
 * reply back into the same fields and views.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.ixlelin.zfw.ui.model.GroupMemberModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;
import com.ixlelin.zfw.widget.dialog.CustomDialog;
import com.ixlelin.zfw.widget.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailsActivity extends BaseActivity {

    @Bind(R.id.gridview)
    GroupGridView gridview;
    @Bind(R.id.re_look_more)
    RelativeLayout reLookMore;
    @Bind(R.id.no_set_group_notification)
    LinearLayout noSetGroupNotification;
    @Bind(R.id.set_group_notification)
    LinearLayout setGroupNotification;
    @Bind(R.id.switch_btn)
    SwitchButton switchBtn;
    @Bind(R.id.set_group_isDisturb)
    RelativeLayout setGroupIsDisturb;
    @Bind(R.id.set_group_nickname)
    LinearLayout setGroupNickname;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.group_name)
    TextView groupName;
    @Bind(R.id.tv_haveno_notify_set)
    TextView tvHavenoNotifySet;
    @Bind(R.id.iv_haveno_notify_set)
    ImageView ivHavenoNotifySet;
    @Bind(R.id.tv_have_notify_set)
    TextView tvHaveNotifySet;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.bootom_btn)
    Button bootomBtn;

    private GroupMemberModel groupModel;
    /**
     * These request codes (nickname 1, notice edit 2, notice create 3) are how onActivityResult
     * tells the editors' replies apart.
     */
    private int requestNickname = 1;
    private int requestNotifyEdit = 2;
    private int requestNotifyCreate = 3;
    String groupId = "";
    String notification = "";
    String groupNickname = "";
    private String groupType = "";
    /**
     * MemberAdapter fills the owner's avatar and nickname when it draws position 0, and they are
     * forwarded to the notice viewer. They stay empty until the first grid cell has been rendered.
     */
    private String ownerHeadImg = "";
    private String ownerNickname = "";
    String postNotifyTime = "";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_details;
    }

    MemberAdapter memberAdapter;
    List<GroupMemberModel.LISTBean> memberList = new ArrayList<>();
    /**
     * Owner-only actions compare this with 1, and init also lets 2 see the empty-notice hint. The
     * default 0 takes the non-owner paths.
     */
    int isOwner;//身份
    /**
     * When true, leaving through the back image or a key press reports RESULT_OK to the caller.
     */
    boolean dataChanged = false;

    @Override
    protected void initData() {
        String userId = PrefsUtils.INSTANCE.get("userId", "");
        groupId = getIntent().getStringExtra("toChatUsername");
        groupType = getIntent().getStringExtra("group_type");
        groupModel = (GroupMemberModel) getIntent().getSerializableExtra("mModel");
        memberAdapter = new MemberAdapter(this);
        gridview.setAdapter(memberAdapter);
        // The loading indicator is shown before the member request is queued; nothing in this
        // method hides it.
        showLoading();
        loadGroupDetail(groupId);
        // The mute preference key is groupId followed by userId, e.g. group "g7" and user "u3"
        // give "g7u3". With no stored value it defaults to true, so the switch starts checked.
        if (PrefsUtils.INSTANCE.get(groupId + userId, true)) {
            switchBtn.setChecked(true);
        } else {
            switchBtn.setChecked(false);
        }
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // it.
        switchBtn.setOnCheckedChangeListener(new GroupSwitchListener(this, userId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key, not only back. setResult comes before super so the result is already
        // set if the key finishes the activity.
        if (dataChanged)
            setResult(Activity.RESULT_OK);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only successful replies that carry an Intent are used; a cancel or null data does
            // nothing.
            if (data == null)
                return;
            String content = data.getStringExtra("content");
            if (requestCode == requestNickname) {
                groupNickname = content;
                nickname.setText(content);
                // The nickname is also saved under "nickname" plus groupId, e.g. "nicknameg7".
                PrefsUtils.INSTANCE.put("nickname" + groupId, content);
            } else if (requestCode == requestNotifyCreate) {
                notification = content;
                setGroupNotification.setVisibility(View.VISIBLE);
                noSetGroupNotification.setVisibility(View.GONE);
                tvHaveNotifySet.setText(content);
            } else if (requestCode == requestNotifyEdit) {
                notification = content;
                tvHaveNotifySet.setText(content);
            }
        }
    }

    @OnClick({R.id.ll_backimg, R.id.re_look_more, R.id.no_set_group_notification, R.id.set_group_notification, R.id.set_group_nickname, R.id.clearrecord, R.id.bootom_btn})
    public void onViewClicked(View view) {
        // Each case matches one id listed in @OnClick. An id added there without a case here is
        // ignored.
        switch (view.getId()) {
            case R.id.ll_backimg:
                if (dataChanged)
                    setResult(Activity.RESULT_OK);
                AppNavigator.pop(this);
                break;
            case R.id.re_look_more://查看全部群成员
                Intent intent = new Intent();
                intent.putExtra("groupId", groupId);
                intent.setClass(GroupDetailsActivity.this, ChatGropContactActivity.class);
                startActivity(intent);
                break;
            case R.id.no_set_group_notification://没有公告
                // Only the owner (isOwner 1) may create a notice, which opens in role "1" for a
                // result. Everyone else gets an informational dialog.
                if (isOwner == 1) {
                    startActivityForResult(new Intent(this, GroupSetNotifyActivity.class).putExtra("role", "1").putExtra("groupId", groupId), requestNotifyCreate);
                } else {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("温馨提示：只有群主才可以编辑群公告");
                    builder.setRelationShip(false);
                    builder.setPositiveButton("我知道了",
                            new DismissDialogListener(this));
                    builder.create().show();

                }
                break;
            case R.id.set_group_notification://有公告
                Intent intent3 = new Intent(getApplicationContext(), GroupSetNotifyActivity.class);
                intent3.putExtra("post_notify_time", postNotifyTime);
                intent3.putExtra("groupOwners_headImg", ownerHeadImg);
                intent3.putExtra("groupOwners_nickname", ownerNickname);
                intent3.putExtra("notificaton", notification);
                // Owners open the notice in role "3" with groupId and wait for the edited text.
                // Others open it in role "2" without a result, so nothing comes back.
                if (isOwner == 1) {
                    intent3.putExtra("role", "3");
                    intent3.putExtra("groupId", groupId);
                    startActivityForResult(intent3, requestNotifyEdit);
                } else {
                    intent3.putExtra("role", "2");
                    startActivity(intent3);
                }
                break;
            case R.id.set_group_nickname://群聊昵称
                Intent intent1 = new Intent(getApplicationContext(), GroupSetNicknameActivity.class);
                intent1.putExtra("groupId", groupId);
                intent1.putExtra("group_nickname", groupNickname);
                startActivityForResult(intent1, requestNickname);
                break;
            case R.id.clearrecord:
                // Deleting the conversation is left to DeleteConversationDialogListener and
                // happens only when the confirm button is pressed.
                CustomDialog.Builder builder = new CustomDialog.Builder(
                        GroupDetailsActivity.this);
                builder.setMessage("确定删除群的聊天记录?");
                builder.setRelationShip(false);
                builder.setPositiveButton("确定",
                        new DeleteConversationDialogListener(this));
                builder.setNegativeButton("取消",
                        new CancelDialogListener(this));
                builder.create().show();
                break;
            case R.id.bootom_btn:
                // Leaving the group runs only from the single red sheet item, through
                // ExitGroupSheetListener.
                new ActionSheetDialog(GroupDetailsActivity.this).builder().setTitle("退出后不会通知其他成员，且不会接收群消息").setCancelable(false).setCanceledOnTouchOutside(true).addSheetItem("确定", ActionSheetDialog.SheetItemColor.Red, new ExitGroupSheetListener(this)).show();
                break;
        }
    }

    /**
     * bootomBtn is hidden for group type "0" or for the owner and shown for type "1". For any
     * other type it keeps its current visibility, e.g. a non-owner in type "2".
     */
    void init() {
        if ("0".equals(groupType) || isOwner == 1)
            bootomBtn.setVisibility(View.GONE);
        else if ("1".equals(groupType))
            bootomBtn.setVisibility(View.VISIBLE);
        nickname.setText(groupNickname);
        // With a notice, the filled panel replaces the placeholder. Without one, the placeholder's
        // hint text and arrow appear only for isOwner 1 or 2.
        if (!StringUtils.isEmpty(notification)) {//有公告
            setGroupNotification.setVisibility(View.VISIBLE);
            noSetGroupNotification.setVisibility(View.GONE);
            tvHaveNotifySet.setText(notification);
        } else {
            setGroupNotification.setVisibility(View.GONE);
            noSetGroupNotification.setVisibility(View.VISIBLE);
            if (isOwner == 1 || isOwner == 2) {
                tvHavenoNotifySet.setVisibility(View.VISIBLE);
                ivHavenoNotifySet.setVisibility(View.VISIBLE);
            } else {
                tvHavenoNotifySet.setVisibility(View.GONE);
                ivHavenoNotifySet.setVisibility(View.GONE);
            }
        }
    }


    public void loadGroupDetail(String groupId) {//群的成员
        // The member request is registered through addSubscription with an empty second argument,
        // and GroupMemberCallback handles its result.
        this.addSubscription(ApiService2.mainService.getGroupMembers(groupId, ""), new GroupMemberCallback(GroupDetailsActivity.this));
    }


    /**
     * Supplies grid cells from its own members list, which only grows through addMembers.
     */
    class MemberAdapter extends BaseAdapter {
        List<GroupMemberModel.LISTBean> members = new ArrayList<>();
        Context context;

        MemberAdapter(Context context) {
            this.context = context;
        }

        public void addMembers(List<GroupMemberModel.LISTBean> members) {
            // Appends without clearing, so adding the same list twice shows each member twice.
            this.members.addAll(members);

        }

        @Override
        public int getCount() {
            int size = 0;
            // Caps the grid at 12 cells: 5 members give 5, 30 members give 12, and an empty or
            // null list gives 0. getItem and getView are not capped themselves, but the grid asks
            // only for positions below this count.
            if (members != null && members.size() > 0)
                size = members.size() < 12 ? members.size() : 12;
            return size;
        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new holder is made on every call but is replaced by the tagged one when a recycled
            // view is reused.
            MemberViewHolder holder = new MemberViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.group_mumber, null);
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.munber_nickname);
                holder.avatarView = (ImageView) convertView.findViewById(R.id.mumber_headImg);
                convertView.setTag(holder);
            } else {
                holder = (MemberViewHolder) convertView.getTag();
            }
            GroupMemberModel.LISTBean bean = members.get(position);
            if (bean != null) {
                // Position 0 is taken as the owner, and its avatar and name are copied into the
                // activity for the notice screen.
                if (position == 0) {
                    ownerHeadImg = bean.getGroupMemberAvatar();
                    ownerNickname = bean.getNickName();
                }
                // The avatar URL is the member's path appended to ApiConstants.baseImageUrl. The
                // default head image shows while loading and on failure, with a rounding transform
                // of argument 2.
                ImageLoaderManager
                        .INSTANCE
                        .showImage(new ImageLoaderOptions.Builder(holder.avatarView, ApiConstants.baseImageUrl + bean.getGroupMemberAvatar())
                                .placeholder(R.mipmap.no_default_head_img)
                                .error(R.mipmap.no_default_head_img)
                                .transformation(new GlideRoundTransform(getApplicationContext(), 2))
                                .build());
                holder.nameView.setText(bean.getNickName());
            }
            return convertView;
        }

        class MemberViewHolder {
            TextView nameView;
            ImageView avatarView;
        }

    }

}
