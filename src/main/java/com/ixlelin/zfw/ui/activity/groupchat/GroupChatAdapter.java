/*
 * Binds the messages of one Hyphenate group conversation to list rows, with separate sent and
 * received layouts for plain text, red-packet text, voice and image messages. getView builds or
 * reuses a MessageViewHolder and fills in the avatar, nickname and timestamp. It then hands off to
 * one bind method per type, and that method calls bindStatus to show send progress and register a
 * status callback. Text messages whose attributes point at another message are removed from the
 * conversation, and a delayed refresh through the handler redraws the list. Sender nicknames and
 * avatars are read from the local friend table, falling back to attributes carried on the message.
 * Group member unmuting goes through an RxJava subscription that this adapter keeps.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.customerchat.VoicePlayer;
import com.ixlelin.zfw.utils.SmileUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.ixlelin.zfw.widget.approve.GlideCircleTransform;

import rx.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 环信群聊adapter
 */
public class GroupChatAdapter extends BaseAdapter {
    /**
     * Host activity, used to inflate rows, load resources, build Glide transforms and post work to
     * the UI thread.
     */
    Activity activity;
    /**
     * Id of the group whose conversation is shown, also sent with the unmute request.
     */
    String groupId;
    private List<EMMessage> messageList = new ArrayList<EMMessage>();
    /**
     * Array that getCount, getMessage and getView read rows from; null counts as an empty list.
     */
    EMMessage[] messages = null;
    private LayoutInflater inflater;
    /**
     * Local database that getHeadImage and getNickname query for a sender's avatar and nickname.
     */
    private GroupChatDatabase dbHelper;


    ArrayList<String> imageUrls = new ArrayList<String>();
    ListView listView;

    /**
     * Group conversation opened in the constructor; bindTextMessage uses it to look up and remove
     * messages.
     */
    EMConversation conversation;

    /**
     * Row view type ids 0 to 7. BaseAdapter needs every id to be at least zero and below
     * getViewTypeCount, which is 8, so a new type needs that count raised as well.
     */
    private static final int MESSAGE_TYPE_RECV_TXT = 0;
    private static final int MESSAGE_TYPE_SEND_TXT = 1;
    private static final int MESSAGE_TYPE_SEND_VOICE = 2;
    private static final int MESSAGE_TYPE_RECV_VOICE = 3;
    private static final int MESSAGE_TYPE_SEND_PICTURE = 4;
    private static final int MESSAGE_TYPE_RECV_PICTURE = 5;

    /**
     * Red-packet types are text messages that carry the JSON attribute named by
     * ApiConstants.redKeyParam.
     */
    private static final int MESSAGE_TYPE_SEND_RED = 6;
    private static final int MESSAGE_TYPE_RECV_RED = 7;

    //订阅管理类
    private CompositeSubscription mCompositeSubscription;

    /**
     * The user argument is the group id. Passing true to getConversation creates the group
     * conversation if it does not exist yet, so conversation is not null after construction.
     */
    public GroupChatAdapter(Activity act, String user, ListView lv) {
        listView = lv;
        this.activity = act;
        groupId = user;
        inflater = LayoutInflater.from(act);
        conversation = EMClient.getInstance().chatManager()
                .getConversation(user, EMConversation.EMConversationType.GroupChat, true);
        dbHelper = GroupChatDatabase.getInstance(act);
    }

    /**
     * Removes any pending what=0 message before posting a new one 100 ms later, so several calls
     * made within that window run only once. This makes it safe to call from inside getView.
     */
    public void refresh() {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * Same coalescing as refresh, but it also posts what=1. The two messages share the same delay
     * and are queued in this order.
     */
    public void refreshToLatest() {
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(0, 100);
        handler.sendEmptyMessageDelayed(1, 100);
    }

    /**
     * The handler gets this adapter when the field is initialized, which happens before the
     * constructor body runs, so refresh can be called as soon as the adapter exists.
     */
    Handler handler = new MessageAdapterHandler(this);

    /**
     * Queues what=0 at once and then what=2 with the target position in arg1. Both go to the back
     * of the same queue, so the what=0 message is handled before the scroll message.
     */
    public void scrollToPosition(int position) {
        handler.sendMessage(handler.obtainMessage(0));
        Message msg = handler.obtainMessage(2);
        msg.arg1 = position;
        handler.sendMessage(msg);
    }

    /**
     * Returns zero both when the array is null and when it is empty.
     */
    public int getCount() {
        return messages != null && messages.length > 0 ? messages.length : 0;
    }

    @Override
    public EMMessage getItem(int position) {
        return getMessage(position);
    }

    @Override
    public int getViewTypeCount() {
        return 8;
    }

    /**
     * Returns null for a position at or past the end of the array, or when no array is set.
     * Callers such as getView's previous-message check rely on this.
     */
    public EMMessage getMessage(int position) {
        if (messages != null && position < messages.length)
            return messages[position];
        return null;
    }

    /**
     * The row position is used as the id, so ids are not stable across changes to the list.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Maps a message to one of the eight type ids, and must agree with createItemView so that
     * recycled views hold the expected layout. For text, whether the JSON attribute lookup
     * succeeds or throws decides between the red-packet types and the plain text types.
     */
    @Override
    public int getItemViewType(int position) {
        EMMessage message = getMessage(position);
        int type = -1;
        if (message != null) {
            if (message.getType() == EMMessage.Type.TXT) {
                try {
                    // A non-null red-packet JSON attribute selects the red types, for example a
                    // received one gives 7.
                    if (message.getJSONObjectAttribute(ApiConstants.redKeyParam) != null) {
                        type = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_RED : MESSAGE_TYPE_SEND_RED;
                    }
                } catch (HyphenateException e) {
                    // The thrown HyphenateException is the path that classes a message as plain
                    // text, giving 0 for received and 1 for sent.
                    type = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TXT : MESSAGE_TYPE_SEND_TXT;
                }
            } else {
                // Voice maps to 2 or 3. Every other non-text type, not only IMAGE, maps to the
                // picture types 4 or 5, which matches the default branch of createItemView.
                type = message.getType() == EMMessage.Type.VOICE ? (message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VOICE
                        : MESSAGE_TYPE_SEND_VOICE) : (message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_PICTURE : MESSAGE_TYPE_SEND_PICTURE);
            }
        }
        return type;
    }

    /**
     * Inflates the row layout for the message's type and direction without a parent. Received rows
     * use the group layouts, which include a nickname view, while sent rows use the right-hand
     * layouts.
     */
    private View createItemView(EMMessage message) {
        switch (message.getType()) {
            case VOICE:
                return message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chatvoice_group_row_left, null)
                        : inflater.inflate(R.layout.chatvoice_row_right, null);
            case TXT:
                try {
                    // The same attribute test as getItemViewType, so a red-packet message gets a
                    // red layout.
                    if (message.getJSONObjectAttribute(ApiConstants.redKeyParam) != null) {
                        return message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chatred_group_row_left, null)
                                : inflater.inflate(R.layout.chatred_row_right, null);
                    }
                } catch (HyphenateException e) {
                    // A thrown lookup means a plain text message, which gets a text layout.
                    return message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chattxt_group_row_left, null)
                            : inflater.inflate(R.layout.chattxt_row_right, null);
                }
            case IMAGE:
                return message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chat_group_picture_left, null)
                        : inflater.inflate(R.layout.chat_picture_right, null);
            // Any other message type shows as a picture row.
            default:
                return message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chat_group_picture_left, null)
                        : inflater.inflate(R.layout.chat_picture_right, null);
        }

    }

    @SuppressWarnings("unused")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No null check is made here, so the position must be within getCount.
        final EMMessage message = getMessage(position);
        MessageViewHolder holder;
        // A fresh row is inflated and its child views are stored in a holder kept as the view's
        // tag. A recycled row reuses its holder, which is only correct because getItemViewType
        // gave the recycled row the same type.
        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = createItemView(message);
            EMMessage.Type type = message.getType();
            if (type == EMMessage.Type.TXT) {
                try {
                    // findViewById returns null for an id the inflated layout lacks, so holder
                    // fields can be null depending on which layout was used.
                    holder.timestampText = ((TextView) convertView.findViewById(R.id.timestamp));
                    holder.avatarImage = ((ImageView) convertView.findViewById(R.id.iv_imgImg_left));
                    holder.contentText = ((TextView) convertView.findViewById(R.id.tv_chatcontent));
                    holder.ackText = ((TextView) convertView.findViewById(R.id.tv_ack));
                    holder.statusIcon = ((ImageView) convertView.findViewById(R.id.msg_status));
                    holder.deliveredText = ((TextView) convertView.findViewById(R.id.tv_delivered));
                    holder.sendingProgress = ((ProgressBar) convertView.findViewById(R.id.pb_sending));
                    holder.changeText = ((TextView) convertView.findViewById(R.id.num_change_text));
                    holder.redChangeText = ((TextView) convertView.findViewById(R.id.num_change_red));
                    holder.nicknameText = ((TextView) convertView.findViewById(R.id.group_nickname));
                    holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.relative_content);
                    holder.sendLayout = (RelativeLayout) convertView.findViewById(R.id.relative_send);
                    // The red-packet views are looked up only for red messages, so redChatLayout
                    // and redHeadImage stay null for plain text rows. bindStatus checks for that
                    // null.
                    if (message.getJSONObjectAttribute(ApiConstants.redKeyParam) != null) {
                        holder.redChatLayout = (RelativeLayout) convertView.findViewById(R.id.relative_redchat);
                        holder.redHeadImage = (ImageView) convertView.findViewById(R.id.red_head);
                    }
                } catch (Exception e2) {
                }

            } else if (type == EMMessage.Type.VOICE) {
                try {
                    holder.timestampText = ((TextView) convertView.findViewById(R.id.timestamp));
                    holder.avatarImage = ((ImageView) convertView.findViewById(R.id.iv_imgImg_left));
                    holder.contentImage = ((ImageView) convertView.findViewById(R.id.iv_voice));
                    holder.contentText = ((TextView) convertView.findViewById(R.id.tv_length));
                    holder.unreadVoice = (ImageView) convertView.findViewById(R.id.iv_unread_voice);
                    holder.ackText = (TextView) convertView.findViewById(R.id.tv_ack);
                    holder.statusIcon = (ImageView) convertView.findViewById(R.id.msg_status);
                    holder.deliveredText = (TextView) convertView.findViewById(R.id.tv_delivered);
                    holder.sendingProgress = ((ProgressBar) convertView.findViewById(R.id.pb_sending));
                    holder.voiceLayout = (RelativeLayout) convertView.findViewById(R.id.relative_voice);
                    holder.changeText = ((TextView) convertView.findViewById(R.id.num_change_text));
                    holder.nicknameText = ((TextView) convertView.findViewById(R.id.group_nickname));
                    holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.relative_content);
                    holder.sendLayout = (RelativeLayout) convertView.findViewById(R.id.relative_send);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            } else {
                try {
                    holder.timestampText = ((TextView) convertView.findViewById(R.id.timestamp));
                    holder.avatarImage = ((ImageView) convertView.findViewById(R.id.iv_imgImg_left));
                    holder.contentImage = ((ImageView) convertView.findViewById(R.id.iv_sendPicture));
                    holder.sendingProgress = ((ProgressBar) convertView.findViewById(R.id.progressBar));
                    holder.percentageText = ((TextView) convertView.findViewById(R.id.percentage));
                    holder.ackText = ((TextView) convertView.findViewById(R.id.tv_ack));
                    holder.statusIcon = (ImageView) convertView.findViewById(R.id.msg_status);
                    holder.deliveredText = (TextView) convertView.findViewById(R.id.tv_delivered);
                    holder.changeText = ((TextView) convertView.findViewById(R.id.num_change_text));
                    holder.nicknameText = ((TextView) convertView.findViewById(R.id.group_nickname));
                    holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.relative_content);
                    holder.sendLayout = (RelativeLayout) convertView.findViewById(R.id.relative_send);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            }
            // The holder is stored on the view so that later recycling of this row can skip the
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        try {
            // Sent rows show the logged-in user's avatar from the login model, with the base image
            // URL prepended and a rounded corner transform of radius 4.
            if (message.direct() == EMMessage.Direct.SEND) {
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.
                        Builder(holder.avatarImage, ApiConstants.baseImageUrl + MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar()).
                        placeholder(R.mipmap.no_default_head_img).
                        error(R.mipmap.no_default_head_img).
                        transformation(new GlideRoundTransform(activity, 4)).
                        build());

            } else {
                // Received rows read the sender's avatar, nickname and red-packet id from message
                // attributes, each defaulting to an empty string. Local friend records then take
                // over from these values.
                String from = message.getFrom();
                String headImg = "";
                String nickname = "";
                String redId = "";
                try {
                    headImg = message.getStringAttribute("headImg", "");
                    nickname = message.getStringAttribute("nickname", "");
                    redId = message.getStringAttribute(ApiConstants.redIdParam, "");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                // getNickname prefers the nickname stored locally for the sender id and falls back
                // to the one carried on the message.
                holder.nicknameText.setText(getNickname(from, nickname));

                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.
                        Builder(holder.avatarImage, getHeadImage(from, headImg)).
                        placeholder(R.mipmap.no_default_head_img).
                        error(R.mipmap.no_default_head_img).
                        transformation(new GlideRoundTransform(activity, 4)).
                        build());

                // Long-pressing a received avatar is tied to this row's position.
                holder.avatarImage.setOnLongClickListener(new MessageLongClickListener(GroupChatAdapter.this, position));

                // Only when the static isGroupOwner flag is set does a tap on a member's avatar
                // get ForbidClickListener. On other rows, any listener left from earlier use of
                // the view stays in place.
                if (GroupChatActivity.isGroupOwner) {
                    holder.avatarImage.setOnClickListener(new ForbidClickListener(GroupChatAdapter.this, position));
                }

                // Hides the red-packet notice row for received text messages without a red id.
                // Text rows that do have one are handled later in bindTextMessage.
                if (message.getType() == EMMessage.Type.TXT && holder.redChangeText != null) {
                    if ("".equals(redId)) {
                        holder.redChangeText.setVisibility(View.GONE);
                    }
                }
            }

        } catch (Exception e1) {
            // Any failure while binding the avatar or nickname is logged and the rest of the row
            // is still bound.
            e1.printStackTrace();
        }
        // The substitute text row is hidden by default, and each bind method shows it again when
        // the message carries system_content.
        holder.changeText.setVisibility(View.GONE);

        //根据消息类型展示不同的信息
        try {
            // Formats the message time and replaces the English AM and PM markers with Chinese
            // ones.
            String timeStr = DateUtils.getTimestampString(new Date(message.getMsgTime())).replace("PM", "下午").replace("AM", "上午");
            holder.timestampText.setText(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first row always shows its time. Later rows hide it when DateUtils.isCloseEnough
        // finds the previous message close in time, so a run of quick messages shows a single
        // timestamp.
        if (position == 0) {
            holder.timestampText.setVisibility(View.VISIBLE);
        } else {
            // 根据前后两条消息的时间来判断是否显示时间
            EMMessage prevMessage = getMessage(position - 1);
            if (prevMessage != null && DateUtils.isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
                holder.timestampText.setVisibility(View.GONE);
            } else {
                holder.timestampText.setVisibility(View.VISIBLE);
            }
        }

        switch (message.getType()) {
            case TXT:
                try {
                    // The red-packet test repeats here. The catch branch, reached when the
                    // attribute lookup throws, binds ordinary text.
                    if (message.getJSONObjectAttribute(ApiConstants.redKeyParam) != null) {
                        bindRedPacket(message, holder);
                    }
                } catch (HyphenateException e) {
                    bindTextMessage(message, holder, position);
                }
                break;
            case IMAGE:
                bindImageMessage(message, holder, position);
                break;
            case VOICE:
                bindVoiceMessage(message, holder, position);
                break;
            default:
                break;
        }
        return convertView;
    }


    /**
     * Fills a red-packet row from the red_id, red_note and red_head fields of the message's JSON
     * attribute. getString throws for a missing field, and that exception is swallowed, so the row
     * is then left partly bound.
     */
    private void bindRedPacket(final EMMessage message, MessageViewHolder holder) {
        try {
            JSONObject object = message.getJSONObjectAttribute(ApiConstants.redKeyParam);

            String redId = object.getString("red_id");
            String redNote = object.getString("red_note");
            String redHead = object.getString("red_head");

            // An empty note leaves the text view as it was. A recycled view may therefore still
            // show the previous row's note.
            if (!"".equals(redNote)) {
                holder.contentText.setText(redNote);
            }

            // The packet head image is shown as a circle from the base image URL plus red_head,
            // and only when red_head is not empty.
            if (!"".equals(redHead)) {
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.redHeadImage,
                        ApiConstants.baseImageUrl + redHead).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).
                        transformation(new GlideCircleTransform(activity)).
                        build());
            }
            // Tapping the packet opens it with its id and note, and bindStatus later makes the
            // layout clickable or not based on the send status.
            holder.redChatLayout.setOnClickListener(new SubscribeClickListener(GroupChatAdapter.this, redId, redNote));
            bindStatus(message, holder);
        } catch (Exception e) {

        }
    }

    /**
     * Shows the body text as a Spannable built by SmileUtils, then applies attribute-driven cases.
     * A sendMsgId attribute marks a message that acts on another message. system_content replaces
     * the bubble with a notice line. A red id turns the row into a red-packet notice.
     */
    private void bindTextMessage(final EMMessage message, final MessageViewHolder holder, final int position) {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = SmileUtils.getSmiledText(activity, txtBody.getMessage());
        holder.contentText.setText(span, TextView.BufferType.SPANNABLE);
        holder.contentText.setOnLongClickListener(new MessageLongClickListener2(GroupChatAdapter.this, message, position));

        // Sent text resets all three row parts before the attribute checks, so a recycled view
        // does not keep visibility from another message.
        if (message.direct() == EMMessage.Direct.SEND) {
            holder.sendLayout.setVisibility(View.VISIBLE);
            holder.changeText.setVisibility(View.GONE);
            holder.redChangeText.setVisibility(View.GONE);
            String sendMsgId = "";
            String substituteStr = "";
            try {
                sendMsgId = message.getStringAttribute("sendMsgId", "");
                substituteStr = message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A sent message carrying sendMsgId is removed from the conversation and its row is
            // collapsed.
            if (!StringUtils.isEmpty(sendMsgId)) {
                if (conversation != null) {
                    conversation.removeMessage(message.getMsgId());
                }
                holder.changeText.setVisibility(View.GONE);
                holder.sendLayout.setVisibility(View.GONE);
                holder.timestampText.setVisibility(View.GONE);
                // This schedules a reload of the list outside getView, so the removed message
                // drops out once the rows are rebuilt.
                this.refresh();
            } else if (!StringUtils.isEmpty(substituteStr)) {
                holder.changeText.setVisibility(View.VISIBLE);
                holder.changeText.setText(substituteStr);
                holder.redChangeText.setVisibility(View.GONE);
                holder.sendLayout.setVisibility(View.GONE);
            }
            // Status is bound for every sent text, including the collapsed and substituted cases.
            bindStatus(message, holder);
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.changeText.setVisibility(View.GONE);
            holder.redChangeText.setVisibility(View.GONE);
            String sendMsgId = "", substituteStr = "";
            String messageSend = "";
            String messageReceive = "";
            String redId = "";
            String sendId = "";
            String receiveId = "";
            try {
                sendMsgId = message.getStringAttribute("sendMsgId", "");
                substituteStr = message.getStringAttribute("system_content", "");
                messageSend = message.getStringAttribute("message_send", "");
                messageReceive = message.getStringAttribute("message_receive", "");
                redId = message.getStringAttribute(ApiConstants.redIdParam, "");
                sendId = message.getStringAttribute("send_id", "");
                receiveId = message.getStringAttribute("receive_id", "");
            } catch (Exception e) {

            }

            // A received sendMsgId names another message in this conversation. That message gets
            // this message's system_content through updateMessage, this message is removed, and a
            // refresh is scheduled so the target later binds through the system_content branch. If
            // the target is not found, this message is still removed but no refresh is scheduled.
            if (!StringUtils.isEmpty(sendMsgId)) {
                EMMessage msg = conversation.getMessage(sendMsgId, true);
                try {
                    conversation.removeMessage(message.getMsgId());
                    if (msg != null) {
                        msg.setAttribute("system_content", substituteStr);
                        EMClient.getInstance().chatManager().updateMessage(msg);
                        holder.changeText.setVisibility(View.GONE);
                        holder.contentLayout.setVisibility(View.GONE);
                        holder.timestampText.setVisibility(View.GONE);
                        holder.redChangeText.setVisibility(View.GONE);
                        GroupChatAdapter.this.refresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!StringUtils.isEmpty(substituteStr)) {
                holder.changeText.setVisibility(View.VISIBLE);
                holder.redChangeText.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.changeText.setText(substituteStr);
            } else if (!"".equals(redId)) {
                if (receiveId.equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserId())) {
                    holder.changeText.setVisibility(View.GONE);
                    holder.redChangeText.setVisibility(View.VISIBLE);
                    holder.contentLayout.setVisibility(View.GONE);
                    holder.timestampText.setVisibility(View.GONE);

                    // Colors the first occurrence of the two characters of 红包 in red. For the text
                    // "abc红包" the index is 3 and the end is 5, so the span covers characters 3 and
                    // 4. If the text lacks those characters, no text or click listener is set.
                    if (messageReceive.contains("红包")) {
                        int fromIndex = messageReceive.indexOf("红包");
                        int toIndex = fromIndex + "红包".length();
                        SpannableString spannableString = new SpannableString(messageReceive);
                        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.red_text)), fromIndex, toIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        // The receiver opens the packet through RedPacketClickListener.
                        holder.redChangeText.setOnClickListener(new RedPacketClickListener(GroupChatAdapter.this, redId));
                        holder.redChangeText.setText(spannableString);
                    }
                } else if (sendId.equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserId())) {
                    holder.changeText.setVisibility(View.GONE);
                    holder.redChangeText.setVisibility(View.VISIBLE);
                    holder.contentLayout.setVisibility(View.GONE);
                    holder.timestampText.setVisibility(View.GONE);

                    if (messageSend.contains("红包")) {
                        int fromIndex = messageSend.indexOf("红包");
                        int toIndex = fromIndex + "红包".length();
                        SpannableString spannableString = new SpannableString(messageSend);
                        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.red_text)), fromIndex, toIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        // The sender gets RedPacketDetailListener for the same red id instead.
                        holder.redChangeText.setOnClickListener(new RedPacketDetailListener(GroupChatAdapter.this, redId));
                        holder.redChangeText.setText(spannableString);
                    }
                } else {
                    holder.changeText.setVisibility(View.GONE);
                    holder.redChangeText.setVisibility(View.GONE);
                    holder.contentLayout.setVisibility(View.GONE);
                    holder.timestampText.setVisibility(View.GONE);
                }
            }

            // A read receipt is sent only for messages not yet acked whose chat type is one-to-one
            // Chat. A failure to send it is logged.
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 图片消息
     *
     * @param message
     * @param holder
     * @param position
     */
    private void bindImageMessage(final EMMessage message, final MessageViewHolder holder, final int position) {
        // Shows a thumbnail for an image message. A tap opens it through ImageClickListener2, and
        // a long press goes to SentMessageLongClickListener with the row position.
        EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
        holder.contentImage.setOnClickListener(new ImageClickListener2(this, message));
        holder.contentImage.setOnLongClickListener(new SentMessageLongClickListener(GroupChatAdapter.this, message, position));

        if (message.direct() == EMMessage.Direct.RECEIVE) {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.changeText.setVisibility(View.GONE);
            String substituteStr = "";
            try {
                substituteStr = message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Received images with system_content show only the notice line.
            if (!StringUtils.isEmpty(substituteStr)) {
                holder.changeText.setVisibility(View.VISIBLE);
                holder.changeText.setText(substituteStr);
                holder.contentLayout.setVisibility(View.GONE);
            } else {
                // While the thumbnail is pending or downloading, a failure image is shown and a
                // status callback is registered so that progress can update this holder.
                if (imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING
                        || imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.contentImage, R.mipmap.fail_image).
                            placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).
                            build());
                    // 设置缩略图下载回调
                    setStatusCallback(message, holder);
                } else {
                    // Once the download is no longer pending, the progress views are hidden and
                    // the local thumbnail path is loaded.
                    holder.sendingProgress.setVisibility(View.GONE);
                    holder.percentageText.setVisibility(View.GONE);

                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.contentImage, imgBody.thumbnailLocalPath()).
                            placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).
                            build());

                }
            }
        } else if (message.direct() == EMMessage.Direct.SEND) {
            // Sent images always load the local thumbnail, even when the notice line replaces the
            // bubble, and then bind the send status.
            holder.sendLayout.setVisibility(View.VISIBLE);
            holder.changeText.setVisibility(View.GONE);
            String substituteStr = "";
            try {
                substituteStr = message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(substituteStr)) {
                holder.changeText.setVisibility(View.VISIBLE);
                holder.changeText.setText(substituteStr);
                holder.sendLayout.setVisibility(View.GONE);
            }

            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.contentImage, imgBody.thumbnailLocalPath()).
                    placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).
                    build());

            bindStatus(message, holder);
        }
    }

    /**
     * 语音消息
     *
     * @param message
     * @param holder
     * @param position
     */
    private void bindVoiceMessage(EMMessage message, MessageViewHolder holder, int position) {
        // The length is shown with a trailing double quote as seconds, for example 12 gives 12".
        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();

        int len = voiceBody.getLength();
        holder.contentText.setText(len + "\"");
        holder.voiceLayout.setOnClickListener(new VoiceClickListener(GroupChatAdapter.this, message, holder));
        holder.voiceLayout.setOnLongClickListener(new SendMessageLongClickListener(GroupChatAdapter.this, message, position));

        // Only the message whose id matches VoicePlayer's static playMsgId while it is playing
        // shows the animated icon. Every other row gets the static icon, so recycled rows stop
        // showing animation.
        if (VoicePlayer.playMsgId != null && VoicePlayer.playMsgId.equals(message.getMsgId()) && VoicePlayer.isPlaying) {
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                holder.contentImage.setImageResource(R.drawable.voice_from_icon);
            } else {
                holder.contentImage.setImageResource(R.drawable.voice_to_icon);
            }
            // The cast assumes the voice drawables are animation lists.
            AnimationDrawable voiceAnimation = (AnimationDrawable) holder.contentImage.getDrawable();
            voiceAnimation.start();
        } else {
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                holder.contentImage.setImageResource(R.mipmap.chatfrom_voice_playing);
            } else {
                holder.contentImage.setImageResource(R.mipmap.chatto_voice_playing);
            }
        }

        if (message.direct() == EMMessage.Direct.RECEIVE) {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.changeText.setVisibility(View.GONE);
            String substituteStr = "";
            try {
                substituteStr = message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // system_content on a received voice message hides the bubble and skips the unread and
            // download indicators.
            if (!StringUtils.isEmpty(substituteStr)) {
                holder.changeText.setVisibility(View.VISIBLE);
                holder.changeText.setText(substituteStr);
                holder.contentLayout.setVisibility(View.GONE);
            } else {
                if (message.isListened()) {
                    // 隐藏语音消息前的图标
                    holder.unreadVoice.setVisibility(View.GONE);
                } else {
                    holder.unreadVoice.setVisibility(View.VISIBLE);
                }
                // The progress bar stays visible and a status callback is registered while the
                // voice file is pending or downloading.
                if (voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                        voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                    // 语音正在下载则显示下载中的进度
                    holder.sendingProgress.setVisibility(View.VISIBLE);
                    setStatusCallback(message, holder);
                } else {
                    // INVISIBLE rather than GONE keeps the row's layout size the same once the
                    // download ends.
                    holder.sendingProgress.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Sent voice shows its bubble unless system_content replaces it, and then binds the
            // send status.
            holder.sendLayout.setVisibility(View.VISIBLE);

            holder.changeText.setVisibility(View.GONE);
            String substituteStr = "";
            try {
                substituteStr = message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(substituteStr)) {
                holder.changeText.setVisibility(View.VISIBLE);
                holder.changeText.setText(substituteStr);
                holder.sendLayout.setVisibility(View.GONE);
            }
            bindStatus(message, holder);
        }
    }

    /**
     * Registers a MessageSendCallback that holds this message and holder. A later call replaces
     * the callback, so it follows the most recently bound holder.
     */
    public void setStatusCallback(EMMessage message, MessageViewHolder holder) {
        message.setMessageStatusCallback(new MessageSendCallback(GroupChatAdapter.this, message, holder));
    }

    /**
     * Posts SendFailRunnable to the UI thread, so it may be called from callback threads that are
     * not the main thread.
     */
    final void updateMessage(EMMessage imsg) {
        activity.runOnUiThread(new SendFailRunnable(GroupChatAdapter.this, imsg));
    }

    /**
     * Registers the status callback and then sets the indicator views from the current status.
     * Success and in-progress hide the status icon, while failure and any other status show it.
     */
    protected void bindStatus(EMMessage message, MessageViewHolder holder) {
        this.setStatusCallback(message, holder);

        switch (message.status()) {
            case SUCCESS:
                holder.sendingProgress.setVisibility(View.INVISIBLE);
                // redChatLayout is non-null only in red-packet rows, and a red packet can be
                // tapped only after a successful send.
                if (holder.redChatLayout != null && message.getType() == EMMessage.Type.TXT &&
                        message.getChatType() == EMMessage.ChatType.GroupChat) {
                    holder.redChatLayout.setClickable(true);
                }
                if (holder.percentageText != null && message.getType() == EMMessage.Type.IMAGE) {
                    holder.percentageText.setVisibility(View.INVISIBLE);
                }
                holder.statusIcon.setVisibility(View.INVISIBLE);
                break;
            case INPROGRESS:
                holder.sendingProgress.setVisibility(View.INVISIBLE);
                if (holder.percentageText != null && message.getType() == EMMessage.Type.IMAGE) {
                    holder.percentageText.setVisibility(View.VISIBLE);
                    // The image's own percentage label shows the progress, for example 42 becomes
                    // "42%".
                    holder.percentageText.setText(message.progress() + "%");
                }
                holder.statusIcon.setVisibility(View.INVISIBLE);
                break;
            case FAIL:
                holder.sendingProgress.setVisibility(View.INVISIBLE);
                if (holder.redChatLayout != null && message.getType() == EMMessage.Type.TXT &&
                        message.getChatType() == EMMessage.ChatType.GroupChat) {
                    // A failed red-packet send makes the packet untappable.
                    holder.redChatLayout.setClickable(false);
                }
                if (holder.percentageText != null && message.getType() == EMMessage.Type.IMAGE) {
                    holder.percentageText.setVisibility(View.INVISIBLE);
                }
                holder.statusIcon.setVisibility(View.VISIBLE);
                break;
            default:
                holder.sendingProgress.setVisibility(View.INVISIBLE);
                if (holder.percentageText != null && message.getType() == EMMessage.Type.IMAGE) {
                    holder.percentageText.setVisibility(View.INVISIBLE);
                }
                holder.statusIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Holds a row's child views. Which fields are set depends on the layout type, and fields the
     * layout lacks stay null.
     */
    public static class MessageViewHolder {
        TextView timestampText;
        ImageView avatarImage;

        ImageView contentImage;
        TextView contentText;

        TextView ackText;
        TextView deliveredText;

        ImageView statusIcon; // message status indicator, resend
        ProgressBar sendingProgress;
        TextView percentageText; // percentage

        ImageView unreadVoice; // unread icon of voice

        RelativeLayout voiceLayout;
        RelativeLayout redChatLayout;
        RelativeLayout contentLayout;
        RelativeLayout sendLayout;

        TextView nicknameText;
        ImageView redHeadImage;

        TextView changeText;
        TextView redChangeText;
    }

    /**
     * Looks up the sender id in the friend table, doubling single quotes so that o'k is written as
     * 'o''k'. If the query returns anything other than the exact empty result text, the first
     * row's headImg replaces the given value. optString gives an empty string when that column is
     * missing.
     */
    private String getHeadImage(String saleId, String headImg) {
        String sql = "select * from tablefriend where id ='" + String.valueOf(saleId).replace("'", "''") + "'";
        String jsonStr = dbHelper.queryToJson(sql);
        // Comparing with the exact text {data:[]} is how the code detects that no friend row
        // matched, and in that case the value passed in is returned unchanged.
        if (jsonStr != null && !jsonStr.equals("{data:[]}")) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                JSONArray data = json.optJSONArray("data");
                JSONObject jsonObject = (JSONObject) data.getJSONObject(0);
                if (jsonObject != null) {
                    headImg = jsonObject.optString("headImg");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return headImg;
    }

    /**
     * Same lookup as getHeadImage but reads the nickname column. The value from the message
     * attribute is kept when no friend row matches or parsing fails.
     */
    final String getNickname(String saleId, String nickname) {
        String sql = "select * from tablefriend where id ='" + String.valueOf(saleId).replace("'", "''") + "'";
        String jsonStr = dbHelper.queryToJson(sql);
        if (jsonStr != null && !jsonStr.equals("{data:[]}")) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                JSONArray data = json.optJSONArray("data");
                JSONObject jsonObject = (JSONObject) data.getJSONObject(0);
                if (jsonObject != null) {
                    nickname = jsonObject.optString("nickname");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return nickname;
    }

    /**
     * 添加订阅
     *
     * @param observable
     * @param subscriber
     */
    public void addSubscription(Observable observable, Subscriber subscriber) {
        // The CompositeSubscription is created on first use, and every later subscription is added
        // to it.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }

        // The request runs on the IO scheduler and the subscriber receives results on the Android
        // main thread, so it may update views directly.
        mCompositeSubscription.add(observable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(subscriber));
    }

    //解除禁言
    public void unforbidUser(String memberId, String nickname) {
        // This lifts the mute for this adapter's group, and the result is handled by UnforbidCallback.
        addSubscription(ApiService2.mainService.forbidGroupMember(groupId, "2", memberId, 0L, nickname, ""),
                new UnforbidCallback(GroupChatAdapter.this));
    }
}
