/*
 * HTTP callback for a group member lookup. When the response has STATUS "0" and a non-null OBJECT,
 * it saves that member's nickname in PrefsUtils under "nickname" plus the group id; for example,
 * group "123" gives the key "nickname123". Failures are ignored, and onFinish hands control back
 * to the activity through onMemberInfoRequestFinished.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.GroupMemberModel;
import com.ixlelin.zfw.utils.PrefsUtils;

class GroupSubscriber extends HttpCallback {
    final GroupChatActivity activity;

    GroupSubscriber(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        this.saveMemberNickname((GroupMemberModel) t);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {
        this.activity.onMemberInfoRequestFinished();
    }

    public void saveMemberNickname(GroupMemberModel model) {
        if (model != null && "0".equals(model.getSTATUS()) && model.getOBJECT() != null) {
            PrefsUtils.INSTANCE.put("nickname" + GroupChatActivity.groupId, model.getOBJECT().getNickName());
        }
    }
}
