/*
 * Adds the groups from the group-list reply to HaveStrokeActivity.groupList and refreshes
 * headerAdapter. Its onFinish calls loadChatList, which chains the next load after this request
 * ends.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.GroupListHeadModel;

class GroupListCallback extends HttpCallback {
        final HaveStrokeActivity activity;

        GroupListCallback(HaveStrokeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFinish() {
            activity.loadChatList();
        }

        @Override
        public void onSuccess(Object o) {
            appendGroupList((GroupListHeadModel) o);
        }

        public void appendGroupList(GroupListHeadModel baseModel) {
            // Only status "0" with a non-empty list changes anything; other statuses and failures
            // leave the screen as it is, with no message.
            if ("0".equals(baseModel.getSTATUS())) {
                if (baseModel.getLIST().size() > 0){
                    activity.groupList.addAll(baseModel.getLIST());
                    activity.headerAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {

        }
    }
