/*
 * Handles the server reply to a leave-group request started by ExitGroupSheetListener. On status
 * "0" it mutes the group and deletes its conversation on a background thread. It then notifies the
 * message screen through that screen's static handler and removes the group from the cached login
 * group list. Finally it closes open group chat screens and pops the details screen after 400 ms.
 * Any other status shows the server's message as a toast, and onFinish hides the loading
 * indicator.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.os.Message;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.chat.MessageActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 退出群聊
 */

class ExitGroupCallback extends HttpCallback<BaseModel> {
    final ExitGroupSheetListener owner;

    ExitGroupCallback(ExitGroupSheetListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            //首先从会话列表中删除
            new Thread(new ExitGroupRunnable(this)).start();
            // The handler is null when no message screen has set it, and then the notice is
            // skipped. The message carries the group id in obj and EXIT_GROUP in what.
            if (MessageActivity.handler != null) {
                Message message = MessageActivity.handler.obtainMessage();
                message.obj = owner.activity.groupId;
                message.what = MessageActivity.EXIT_GROUP;
                MessageActivity.handler.sendMessage(message);
            }
            // 从登录信息的群列表中移除此群
            if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance()
                    .getLoginModel().getLIST() != null && MyApplication.getInstance()
                    .getLoginModel().getLIST().size() > 0) {
                // Removes the first entry whose group id matches, then breaks at once, so the loop
                // never continues over the list after it has shrunk.
                for (int i = 0; i < MyApplication.getInstance().getLoginModel().getLIST().size();
                     i++) {
                    try {
                        LoginModel.LISTBean entity = MyApplication.getInstance().getLoginModel()
                                .getLIST().get(i);
                        if (entity != null && owner.activity.groupId.equals(entity.getGroupId())) {
                            MyApplication.getInstance().getLoginModel().getLIST().remove(entity);
                            break;
                        }
                    } catch (Exception e) {
                        // A bad entry is logged and the loop moves on to the next index.
                        e.printStackTrace();
                    }
                }
            }
            //关闭群聊界面
            AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.groupchat.GroupChatActivity");
            //延迟关闭当前页面
            AppUtils.runOnUIDelayed(new RefreshGroupListRunnable(this), 400);

        } else {
            ToastUtils.showShort(owner.activity, model.getMSG());
        }
    }

    /**
     * A failed request shows nothing to the user.
     */
    @Override
    public void onFailure(int errorNo, String content) {

    }

    @Override
    public void onFinish() {
        owner.activity.hideLoading();
    }
}
