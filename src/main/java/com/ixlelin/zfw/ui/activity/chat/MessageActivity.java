/*
 * Drives the message centre screen. initData publishes the static handler, wires the notice and
 * support rows, and binds the group list to the login model's list and the "秒说" list to chatList.
 * It then requests the status summary with a loading dialog and fills the support preview and the
 * interaction badge. Screens opened for a result update their own row on return through
 * onActivityResult, and refreshUnreadCount is what hides the loading dialog.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.zfw.ui.activity.groupchat.GroupListAdapter;
import com.ixlelin.zfw.ui.activity.hudong.ui.CommentAndFavortActivity;
import com.ixlelin.zfw.ui.adapter.ChatAdapter;
import com.ixlelin.zfw.ui.model.ChatModel;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre: notices, the support chat, interactions (replies and likes), the user's
 * groups and the "秒说" conversations.
 */
public class MessageActivity extends BaseActivity {

    /**
     * Holds a MessageActivityHandler from initData until onDestroy sets it back to null, so code
     * posting to it must check for null.
     */
    public static Handler handler;
    /**
     * Request code used when returning from the support chat; onActivityResult then refreshes that
     * row's preview and badge.
     */
    public static int customerCode = 1;
    /** PushReceiver sends 2 for a new notice. */
    public static int notifyCode = 2;
    /**
     * Request code for CommentAndFavortActivity; its return recounts the interaction badge.
     */
    public static int interactionCode = 3;
    public static int MSG_REFRESH = 4;
    /** obj: the id of the group left. */
    public static int EXIT_GROUP = 5;
    /** A group was joined while the user had none. */
    public static int requestCodeSeven = 7;
    /** obj: the LoginModel.LISTBean of a group joined. */
    public static int requestCodeEight = 8;

    TextView noticeTitleText;
    TextView noticeTimeText;
    TextView unreadCountText;
    TextView customerContentText;
    TextView customerTimeText;
    TextView customerUnreadText;
    TextView interactionUnreadText;
    ListView groupListView;
    ListView chatListView;

    GroupListAdapter groupAdapter;
    ChatAdapter chatAdapter;
    /**
     * Final and shared with ChatAdapter, so showChatList changes it in place instead of replacing
     * it.
     */
    final List<ChatModel.LISTBean> chatList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        handler = new MessageActivityHandler(this);
        findViewById(R.id.notify_layout).setOnClickListener(new NotifyOpenClickListener(this));
        findViewById(R.id.customer_layout).setOnClickListener(new CustomerChatClickListener(this));

        LoginModel loginModel = MyApplication.getInstance().getLoginModel();
        // Gives the model an empty group list when it has none, so the adapter and the model share
        // one list and refreshGroups only has to notify. Without a login model, the adapter gets a
        // separate empty list.
        if (loginModel != null && loginModel.getLIST() == null) {
            loginModel.setLIST(new ArrayList<LoginModel.LISTBean>());
        }
        groupAdapter = new GroupListAdapter(this, loginModel != null ? loginModel.getLIST() : new ArrayList<LoginModel.LISTBean>());
        groupListView.setAdapter(groupAdapter);
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The group id goes out under the "userId" extra, and its class goes out as
                // "group_type".
                LoginModel.LISTBean group = groupAdapter.getBean(position);
                startActivity(new Intent(MessageActivity.this, GroupChatActivity.class)
                        .putExtra("userId", group.getGroupId())
                        .putExtra("group_type", group.getGroupClass()));
            }
        });
        chatAdapter = new ChatAdapter(chatList, this);
        chatListView.setAdapter(chatAdapter);

        // Type 0 shows the loading dialog for this first request.
        requestChatStatus(0);
        refreshCustomerMessage();
        refreshInteractionMessage();
    }

    @Override
    protected void onDestroy() {
        handler = null;
        super.onDestroy();
    }

    /** Fetches the notice summary and the "秒说" list; 0 shows the loading dialog. */
    void requestChatStatus(int type) {
        // Any type other than 0, such as the 1 used after the notice screen returns, refreshes
        // silently.
        if (type == 0) {
            showLoading();
        }
        addSubscription(ApiService2.mainService.miaoChatList(), new MessageStatusCallback(this));
    }

    void showChatList(List<ChatModel.LISTBean> list) {
        // Clearing first means a null list leaves the section empty rather than unchanged.
        chatList.clear();
        if (list != null) {
            chatList.addAll(list);
        }
        chatAdapter.notifyDataSetChanged();
    }

    /** Shows the last support message and its time. */
    void refreshCustomerMessage() {
        // The third argument true lets the client create an empty conversation when none exists
        // for the support id.
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(ApiConstants.customerServiceId, EMConversation.EMConversationType.Chat, true);
        List<EMMessage> messages = conversation.getAllMessages();
        if (messages == null || messages.isEmpty()) {
            return;
        }
        EMMessage last = messages.get(messages.size() - 1);
        // Text messages show their own text, and every other type shows ToastUtils' digest; an
        // empty conversation leaves the row untouched.
        if (last.getType() == EMMessage.Type.TXT) {
            customerContentText.setText(((EMTextMessageBody) last.getBody()).getMessage());
        } else {
            customerContentText.setText(ToastUtils.getMessageDigest(last));
        }
        customerTimeText.setText(com.hyphenate.util.DateUtils.getTimestampString(new java.util.Date(last.getMsgTime())));
    }

    /** Shows how many replies and likes arrived since the interaction screen was last opened. */
    void refreshInteractionMessage() {
        String userId = PrefsUtils.INSTANCE.get("userId", "");
        // The counters are stored per user id. For example, 3 under "isComment" and 2 under
        // "isUpFavort" show a badge of 5.
        int count = PrefsUtils.INSTANCE.getInt("isComment" + userId, 0) + PrefsUtils.INSTANCE.getInt("isUpFavort" + userId, 0);
        showBadge(interactionUnreadText, count);
    }

    /** Updates the support chat's unread badge. */
    void refreshUnreadCount() {
        // Ends the dialog shown by requestChatStatus(0), as well as any other open loading dialog.
        hideLoading();
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(ApiConstants.customerServiceId, EMConversation.EMConversationType.Chat, true);
        showBadge(customerUnreadText, conversation.getUnreadMsgCount());
    }

    /** Reloads the group rows from the login model's group list. */
    void refreshGroups() {
        groupAdapter.notifyDataSetChanged();
    }

    private void showBadge(TextView badge, int count) {
        if (count > 0) {
            badge.setVisibility(View.VISIBLE);
            // Counts from 1 to 99 show as digits, 100 or more show as "99+", and 0 or less hides
            // the badge.
            badge.setText(count < 100 ? String.valueOf(count) : "99+");
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so each row refreshes even when the opened screen was
        // cancelled.
        if (requestCode == customerCode) {
            refreshCustomerMessage();
            refreshUnreadCount();
        } else if (requestCode == notifyCode) {
            requestChatStatus(1);
        } else if (requestCode == interactionCode) {
            refreshInteractionMessage();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.interaction_layout:
                // Opened for a result so the interaction badge is recounted on return.
                startActivityForResult(new Intent(this, CommentAndFavortActivity.class), interactionCode);
                break;
            default:
                break;
        }
    }
}
