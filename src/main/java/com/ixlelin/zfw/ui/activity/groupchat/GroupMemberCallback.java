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
        // init runs after every request, success or failure, once loading is hidden.
        activity.init();
    }

    public void showGroupMembers(GroupMemberModel model) {
        if ("0".equals(model.getSTATUS())) {
            List<GroupMemberModel.LISTBean> tempLists = new ArrayList<>();
            activity.members = model.getLIST();
            int size = activity.members.size();
            // Members, title and owner fields are updated only when the adapter exists and the
            // list is non-empty; otherwise only members is replaced.
            if (activity.adapter != null && size > 0) {
                activity.groupName.setText("聊天信息(" + size + ")");
                //首先获取是否有管理员了，有的话取出管理员作为第一个成员
                for (int i = 0; i < size; i++) {
                    GroupMemberModel.LISTBean entity = activity.members.get(i);
                    if (entity != null && entity.getIsOwner() == 1) {
                        tempLists.add(entity);
                        activity.members.remove(i);
                        break;
                    }
                }
                tempLists.addAll(activity.members);
                activity.adapter.setMembers(tempLists);
                activity.adapter.notifyDataSetChanged();
                if (model.getOBJECT() != null) {
                    activity.isOwner = model.getOBJECT().getIsOwner();
                    activity.nickname = model.getOBJECT().getNickName();
                    // The nickname is cached per group under "nickname" plus the group id.
                    PrefsUtils.INSTANCE.put("nickname" + activity.groupId, activity.nickname);
                    activity.groupNotice = model.getOBJECT().getGroupNotice();
                    activity.noticeTime = model.getOBJECT().getNoticeTime();
                }
            }
        }
    }
}
