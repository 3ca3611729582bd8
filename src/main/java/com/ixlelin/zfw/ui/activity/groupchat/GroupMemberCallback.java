/*
 * Handles the group-member reply for the details screen. On status "0" it stores the member list
 * on the activity and shows the member count in the title. It moves the first owner to the front
 * and gives the reordered list to the member adapter. It also copies the owner flag, nickname,
 * notice and notice time from the reply's object onto the activity and saves the nickname in
 * preferences.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.GroupMemberModel;
import com.ixlelin.zfw.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员
 */

class GroupMemberCallback extends HttpCallback {
    final GroupDetailsActivity activity;

    GroupMemberCallback(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        showGroupMembers((GroupMemberModel) object);
    }

    @Override
    public void onFailure(int errorNo, String content) {

    }

    @Override
    public void onFinish() {
        activity.hideLoading();
        // init is called from onFinish rather than onSuccess, so it does not depend on the reply's
        // status.
        activity.init();
    }

    public void showGroupMembers(GroupMemberModel model) {
        if ("0".equals(model.getSTATUS())) {
            List<GroupMemberModel.LISTBean> tempLists = new ArrayList<>();
            // memberList is replaced before the adapter check, so it is updated even when nothing
            // is shown.
            activity.memberList = model.getLIST();
            int size = activity.memberList.size();
            if (activity.memberAdapter != null && size > 0) {
                activity.groupName.setText("聊天信息(" + size + ")");
                //首先获取是否有管理员了，有的话取出管理员作为第一个成员
                for (int i = 0; i < size; i++) {
                    GroupMemberModel.LISTBean entity = activity.memberList.get(i);
                    if (entity != null && entity.getIsOwner() == 1) {
                        tempLists.add(entity);
                        activity.memberList.remove(i);
                        break;
                    }
                }
                tempLists.addAll(activity.memberList);
                activity.memberAdapter.addMembers(tempLists);
                activity.memberAdapter.notifyDataSetChanged();
                // Group settings are read only inside the branch that has a non-null adapter and a
                // non-empty member list.
                if (model.getOBJECT() != null) {
                    activity.isOwner = model.getOBJECT().getIsOwner();
                    activity.groupNickname = model.getOBJECT().getNickName();
                    // Stored under "nickname" plus the group id, so each group keeps its own saved
                    // nickname.
                    PrefsUtils.INSTANCE.put("nickname" + activity.groupId, activity.groupNickname);
                    activity.notification = model.getOBJECT().getGroupNotice();
                    activity.postNotifyTime = model.getOBJECT().getNoticeTime();
                }
            }
        }
    }
}
