/*
 * Adapter that renders one Hyphenate chat conversation as a ListView of text, red-packet text,
 * image and voice rows. It reads from the messages array, so getCount, getMessage and getView all
 * see the same snapshot. The refresh methods hand reloads to MessageLoadHandler as delayed or
 * immediate what codes 0, 1 and 2. getView picks a layout from the message type and the red-packet
 * attribute, fills a ChatViewHolder, then calls a per-type bind method and usually updateStatus.
 * String attributes sendMsgId, system_content and the red-packet id can turn a row into a notice
 * line, or hide it, remove the message from the conversation and trigger refresh.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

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
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.activity.groupchat.GroupChatDatabase;
import com.ixlelin.zfw.utils.SmileUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.ixlelin.zfw.widget.approve.GlideCircleTransform;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatMessageAdapter extends BaseAdapter {


    Activity activity;
    // reference to conversation object in chatsdk
    EMConversation conversation;
    /**
     * Snapshot the list shows. It stays null until something assigns it, and until then getCount
     * reports 0 and getMessage returns null.
     */
    EMMessage[] messages = null;
    ListView listView;
    private LayoutInflater inflater;
    String groupId;
    private List<EMMessage> messageList = new ArrayList<>();
    private CompositeSubscription mCompositeSubscription;
    private GroupChatDatabase groupChatDatabase;
    ArrayList<String> messageIds = new ArrayList<String>();
    /**
     * Handler built around this adapter. refresh posts what 0, refreshSelectLast posts 0 and 1,
     * and refreshSelect posts 0 and 2.
     */
    Handler handler = new MessageLoadHandler(this);
    public ChatMessageAdapter(Activity activity, String groupId, ListView listView) {
        this.listView = listView;
        this.activity = activity;
        this.groupId = groupId;
        inflater = LayoutInflater.from(activity);
        // The final true asks the SDK to create the conversation if it does not yet exist.
        conversation = EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.Chat, true);
        groupChatDatabase = GroupChatDatabase.getInstance(activity);
    }

    /**
     * 获取消息
     *
     * @param position
     * @return
     */
    public EMMessage getMessage(int position) {
        // Checks only the upper bound. For example, with 3 messages, position 3 returns null
        // rather than throwing, while a negative position still indexes the array.
        return messages != null && position < messages.length ? messages[position] : null;
    }

    /**
     * 获取条数
     *
     * @return
     */
    @Override
    public int getCount() {
        // A null array and an empty array both give 0 rows.
        return messages != null && messages.length > 0 ? messages.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void refresh() {
        // Debounces reloads. Any pending what 0 is dropped and a new one is posted 100 ms later,
        // so several calls within that window produce one reload.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 100);
    }

    public void refreshSelectLast() {
        // Same debounce as refresh, but a what 1 message is also replaced and posted 100 ms later,
        // alongside the what 0.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(0, 100);
        handler.sendEmptyMessageDelayed(1, 100);
    }

    public void refreshSelect(int position) {
        // Message 0 is posted at once here, without clearing pending ones. Message 2 follows,
        // carrying the position in arg1.
        handler.sendMessage(handler.obtainMessage(0));
        Message msg2 = handler.obtainMessage(2);
        msg2.arg1 = position;
        handler.sendMessage(msg2);
    }


    @Override
    public int getViewTypeCount() {
        // Must exceed the largest code getItemViewType returns (7), so ListView keeps separate
        // recycle pools for codes 0 through 7.
        return 8;
    }

    @Override
    public int getItemViewType(int position) {

        EMMessage message = getMessage(position);
        // Mapping: text with the red-packet JSON attribute gives 7 received or 6 sent. Text whose
        // attribute read throws gives 0 received or 1 sent. Voice gives 3 received or 2 sent. Any
        // other type gives 5 received or 4 sent.
        if (message != null) {
            if (message.getType() == EMMessage.Type.TXT) {
                try {
                    // The red-packet test reads the JSON attribute. A non-null result selects the
                    // red-packet codes; a null result leaves the if and ends at -1.
                    if (null != message.getJSONObjectAttribute(ApiConstants.redKeyParam)) {
                        return message.direct() == EMMessage.Direct.RECEIVE ? 7 : 6;
                    }
                } catch (HyphenateException e) {
                    // A thrown HyphenateException is the branch this adapter treats as a plain
                    // text message, here and in createItemView and getView.
                    return message.direct() == EMMessage.Direct.RECEIVE ? 0 : 1;
                }
            } else if (message.getType() == EMMessage.Type.VOICE) {
                return message.direct() == EMMessage.Direct.RECEIVE ? 3 : 2;
            } else {
                return message.direct() == EMMessage.Direct.RECEIVE ? 5 : 4;
            }
        }
        // Reached for a null message, and for a text message whose attribute lookup returned null
        // without throwing.
        return -1;// invalid
    }

    private View createItemView(EMMessage message) {
        // Layout choice follows the same red-packet test as getItemViewType. As a result, rows
        // recycled under one view type code always came from the same layout.
        switch (message.getType()) {

            // 根据消息type显示item
            case IMAGE: // 图片
                return message.direct() == EMMessage.Direct.RECEIVE ? inflater
                        .inflate(R.layout.chat_group_picture_left, null) : inflater.inflate(
                        R.layout.chat_picture_right, null);
            case VOICE: // 语音
                return message.direct() == EMMessage.Direct.RECEIVE ? inflater
                        .inflate(R.layout.chatvoice_group_row_left, null) : inflater.inflate(
                        R.layout.chatvoice_row_right, null);
            case TXT: // 文本
                try {
                    if (null != message.getJSONObjectAttribute(ApiConstants.redKeyParam)) {
                        return message.direct() == EMMessage.Direct.RECEIVE ? inflater
                                .inflate(R.layout.chatred_group_row_left, null) : inflater.inflate(
                                R.layout.chatred_row_right, null);
                    }
                    // Leaves the switch, so a text message whose attribute is null without an
                    // exception falls to the picture layout at the end.
                    break;
                } catch (HyphenateException e) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? inflater
                            .inflate(R.layout.chattxt_group_row_left, null) : inflater.inflate(
                            R.layout.chattxt_row_right, null);
                }
            default:
                // not supported
        }

        // Fallback for every case not returned above: the picture layout, left for received
        // messages and right for sent ones.
        return message.direct() == EMMessage.Direct.RECEIVE ? inflater
                .inflate(R.layout.chat_group_picture_left, null) : inflater.inflate(
                R.layout.chat_picture_right, null);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final EMMessage message = getMessage(position);
        ChatViewHolder holder;
        // A new row gets a holder filled with findViewById results. An id absent from the chosen
        // layout leaves that field null, so later code tests some fields such as redChatLayout and
        // percentageText for null.
        if (convertView == null) {
            holder = new ChatViewHolder();
            convertView = createItemView(message);
            EMMessage.Type type = message.getType();
            // Text and red-packet rows share these lookups. Only red-packet rows also resolve the
            // red layout and the red head image, and any exception here is swallowed.
            if (type == EMMessage.Type.TXT) {
                try {
                    holder.timestampText = (TextView) convertView.findViewById(R.id.timestamp);
                    holder.avatarImage = (ImageView) convertView.findViewById(R.id.iv_imgImg_left);
                    holder.contentText = (TextView) convertView.findViewById(R.id.tv_chatcontent);
                    holder.ackText = (TextView) convertView.findViewById(R.id.tv_ack);
                    holder.msgStatusImage = (ImageView) convertView.findViewById(R.id.msg_status);
                    holder.deliveredText = (TextView) convertView.findViewById(R.id.tv_delivered);
                    holder.sendingProgress = (ProgressBar) convertView.findViewById(R.id.pb_sending);
                    holder.numChangeText = (TextView) convertView.findViewById(R.id.num_change_text);
                    holder.numChangeRedText = (TextView) convertView.findViewById(R.id.num_change_red);
                    holder.groupNicknameText = (TextView) convertView.findViewById(R.id.group_nickname);
                    holder.contentLayout= (RelativeLayout) convertView.findViewById(R.id.relative_content);
                    holder.sendLayout=(RelativeLayout) convertView.findViewById(R.id.relative_send);
                    if (null != message.getJSONObjectAttribute(ApiConstants.redKeyParam)) {
                        holder.redChatLayout = (RelativeLayout) convertView.findViewById(R.id.relative_redchat);
                        holder.redHeadImage = (ImageView) convertView.findViewById(R.id.red_head);
                    }

                } catch (Exception e) {
                }

            } else if (type == EMMessage.Type.VOICE) {
                try {
                    holder.timestampText = (TextView) convertView.findViewById(R.id.timestamp);
                    holder.avatarImage = (ImageView) convertView.findViewById(R.id.iv_imgImg_left);
                    holder.contentImage = ((ImageView) convertView.findViewById(R.id.iv_voice));
                    holder.contentText = (TextView) convertView.findViewById(R.id.tv_length);
                    holder.unreadVoiceImage = ((ImageView) convertView.findViewById(R.id.iv_unread_voice));
                    holder.ackText = (TextView) convertView.findViewById(R.id.tv_ack);
                    holder.msgStatusImage = (ImageView) convertView.findViewById(R.id.msg_status);
                    holder.deliveredText = (TextView) convertView.findViewById(R.id.tv_delivered);
                    holder.sendingProgress = (ProgressBar) convertView.findViewById(R.id.pb_sending);
                    holder.voiceLayout = (RelativeLayout) convertView.findViewById(R.id.relative_voice);
                    holder.numChangeText = (TextView) convertView.findViewById(R.id.num_change_text);
                    holder.groupNicknameText = (TextView) convertView.findViewById(R.id.group_nickname);
                    holder.contentLayout= (RelativeLayout) convertView.findViewById(R.id.relative_content);
                    holder.sendLayout=(RelativeLayout) convertView.findViewById(R.id.relative_send);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    holder.timestampText = (TextView) convertView.findViewById(R.id.timestamp);
                    holder.avatarImage = (ImageView) convertView.findViewById(R.id.iv_imgImg_left);
                    holder.contentImage = ((ImageView) convertView.findViewById(R.id.iv_sendPicture));
                    holder.sendingProgress = (ProgressBar) convertView.findViewById(R.id.progressBar);
                    holder.percentageText = (TextView) convertView.findViewById(R.id.percentage);
                    holder.ackText = (TextView) convertView.findViewById(R.id.tv_ack);
                    holder.msgStatusImage = (ImageView) convertView.findViewById(R.id.msg_status);
                    holder.deliveredText = (TextView) convertView.findViewById(R.id.tv_delivered);
                    holder.numChangeText = (TextView) convertView.findViewById(R.id.num_change_text);
                    holder.groupNicknameText = (TextView) convertView.findViewById(R.id.group_nickname);
                    holder.contentLayout= (RelativeLayout) convertView.findViewById(R.id.relative_content);
                    holder.sendLayout=(RelativeLayout) convertView.findViewById(R.id.relative_send);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The holder travels with the view. A recycled convertView of the same view type
            // reuses it without further lookups.
            convertView.setTag(holder);

        } else {
            holder = (ChatViewHolder) convertView.getTag();

        }
        try {
            // Sent rows load the logged-in user's avatar: the base image URL plus the avatar path
            // from the login model, with a default head image as placeholder and on error.
            if (message.direct() == EMMessage.Direct.SEND) {


                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.avatarImage,
                        ApiConstants.baseImageUrl + MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar())
                        .placeholder(R.mipmap.no_default_head_img)
                        .error(R.mipmap.no_default_head_img)
                        .transformation(new GlideRoundTransform(activity, 4))
                        .build());
            } else {
                // Received rows hide the group nickname and always show the fixed customer
                // drawable. The red notice line is hidden only for text rows that have that view
                // and carry no red-packet id.
                holder.groupNicknameText.setVisibility(View.GONE);
                String redId = "";
                try {
                    redId=message.getStringAttribute(ApiConstants.redIdParam, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.avatarImage,
                            R.drawable.customer)
                            .build());
                if(message.getType()== EMMessage.Type.TXT){

                    if(holder.numChangeRedText!=null){

                        if("".equals(redId)){

                            holder.numChangeRedText.setVisibility(View.GONE);

                        }
                    }
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hidden on every bind, because a recycled row may still show a notice. The bind methods
        // below turn it back on when a system_content or red-packet notice applies.
        holder.numChangeText.setVisibility(View.GONE);

        try {
            // Failures here are caught, so a row whose timestamp view is missing still binds.
            String timeStamp = DateUtils.getTimestampString(new Date(message.getMsgTime()));
            // Replaces the English markers with their Chinese equivalents. For example, a value
            // ending "3:05 PM" becomes "3:05 下午".
            timeStamp=timeStamp.replace("PM","下午");
            timeStamp = timeStamp.replace("AM", "上午");
            holder.timestampText.setText(timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first row always shows its time. Each later row shows it only when DateUtils judges
        // it not close enough to the previous message's time.
        if (position == 0) {
            holder.timestampText.setVisibility(View.VISIBLE);

        } else {
            // show time stamp unless it is close enough to the previous message
            EMMessage prevMessage = getMessage(position - 1);
            if (prevMessage == null
                    || !DateUtils.isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
                holder.timestampText.setVisibility(View.VISIBLE);
            } else {
                holder.timestampText.setVisibility(View.GONE);
            }

        }

        switch (message.getType()) {
            // 根据消息type显示item
            case IMAGE: // 图片
                bindImageMessage(message, holder, position);
                break;
            case TXT: //文本


                try {
                    // Red-packet text goes to bindRedPacket and plain text (the exception path) to
                    // bindTextMessage. A text message whose attribute is null gets neither and
                    // keeps only the header binding above.
                    if (null != message.getJSONObjectAttribute(ApiConstants.redKeyParam)) {
                        bindRedPacket(message, holder);
                    }
                } catch (HyphenateException e) {
                    bindTextMessage(message, holder, position);
                }


                break;
            case VOICE: // 语音
                bindVoiceMessage(message, holder, position);
                break;
            default:
        }
        return convertView;
    }

    /**
     * Reads red_id, red_note and red_head from the red-packet JSON. If any key is missing,
     * getString throws and the empty catch skips the rest, so no click listener or status is set
     * on that row.
     */
    private void bindRedPacket(EMMessage message, final ChatViewHolder holder) {

        try {
            JSONObject jsonObject = message.getJSONObjectAttribute(ApiConstants.redKeyParam);
            final String redId= jsonObject.getString("red_id");
            final String redNote=jsonObject.getString("red_note");
            String redHead=jsonObject.getString("red_head");
            // An empty note leaves whatever text the layout or a recycled row already held.
            if(!"".equals(redNote)){
                holder.contentText.setText(redNote);
            }
            if(!"".equals(redHead)) {

                // The red head image path is appended to the base image URL and cropped to a
                // circle.
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.redHeadImage,
                        ApiConstants.baseImageUrl + redHead)
                        .placeholder(R.mipmap.no_default_head_img)
                        .error(R.mipmap.no_default_head_img)
                        .transformation(new GlideCircleTransform(activity))
                        .build());
            }

            // Tapping the red-packet layout opens it with this row's id and note. updateStatus may
            // later enable or disable that click for group chat messages.
            holder.redChatLayout.setOnClickListener(new RedPacketOpener(this,redId,redNote));
                updateStatus(message, holder);
        } catch (Exception e) {

        }



    }


    /**
     * 文本消息
     *
     * @param message
     * @param holder
     * @param position
     */
    private void bindTextMessage(EMMessage message, ChatViewHolder holder, int position) {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        // The message body is converted to a Spannable by SmileUtils before it is shown.
        Spannable span = SmileUtils.getSmiledTextKafu(activity, txtBody.getMessage());
        // 设置内容
        holder.contentText.setText(span, TextView.BufferType.SPANNABLE);
        // 设置长按事件监听
        holder.contentText.setOnLongClickListener(new MessageLongClickListener(this,message, position));
        // Sent text. The send layout is reset to visible on each bind because a recycled row may
        // have hidden it.
        if (message.direct() == EMMessage.Direct.SEND) {
            holder.sendLayout.setVisibility(View.VISIBLE);
            holder.numChangeText.setVisibility(View.GONE);
            holder.numChangeRedText.setVisibility(View.GONE);
            String sendMsgId="";
            String systemContent="";
            try {
             // A failed attribute read leaves both values empty, so the row shows as ordinary
             // text.
             sendMsgId= message.getStringAttribute("sendMsgId", "");
             systemContent=message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A sent message with sendMsgId is a control message, not content. It is removed from
            // the conversation, its row is hidden, and refresh asks for the list to be reloaded.
            // This check takes precedence over system_content.
            if (!StringUtils.isEmpty(sendMsgId)) {
                // A missing conversation skips only the removal; the row is still hidden and a
                // reload is still requested.
                if(conversation!=null){
                    conversation.removeMessage(message.getMsgId());
                }
                holder.numChangeText.setVisibility(View.GONE);
                holder.sendLayout.setVisibility(View.GONE);
                holder.timestampText.setVisibility(View.GONE);
                refresh();
            }else if(!StringUtils.isEmpty(systemContent)){
                // A sent message carrying system_content shows only that notice and hides the
                // bubble.
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeText.setText(systemContent);
                holder.numChangeRedText.setVisibility(View.GONE);
                holder.sendLayout.setVisibility(View.GONE);
            }
            // Runs for every sent text, including removed and notice rows, so a status callback is
            // attached each time.
            updateStatus(message, holder);
        } else {
            // Received text. The bubble is reset to visible and both notice lines are hidden
            // before the attribute checks decide what to show.
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.numChangeText.setVisibility(View.GONE);
            holder.numChangeRedText.setVisibility(View.GONE);
            String sendMsgId="";
            String systemContent="";
            String messageSend="";
            String message_receive="";
            String redId="";
            String send_id="";
            String receive_id="";
            // Each read defaults to an empty string. One exception leaves every later attribute at
            // its empty default, because all reads share one try.
            try {
                 sendMsgId= message.getStringAttribute("sendMsgId", "");
                 systemContent=message.getStringAttribute("system_content", "");
                messageSend=message.getStringAttribute("message_send", "");
                message_receive=message.getStringAttribute("message_receive", "");
                redId=message.getStringAttribute(ApiConstants.redIdParam, "");
                send_id= message.getStringAttribute("send_id", "");
                receive_id=message.getStringAttribute("receive_id","");
            } catch (Exception e) {

            }

             // The branch order is sendMsgId, then system_content, then the red-packet id; only
             // the first non-empty one is acted on.
             if(!StringUtils.isEmpty(sendMsgId)){
                 // Looks up the earlier message this one points to, by the id in sendMsgId.
                 EMMessage emMessage=  conversation.getMessage(sendMsgId, true);
                 try {
                    // The incoming message is removed even when the referenced message is not
                    // found. The row is hidden and a reload requested only when it is found.
                    conversation.removeMessage(message.getMsgId());
                     if(emMessage!=null){
                         // Copies this message's system_content onto the referenced message and
                         // saves it through the chat manager. After reload, that earlier row takes
                         // the system_content notice branch.
                         emMessage.setAttribute("system_content",systemContent);
                         EMClient.getInstance().chatManager().updateMessage(emMessage);
                         holder.numChangeText.setVisibility(View.GONE);
                         holder.contentLayout.setVisibility(View.GONE);
                         holder.timestampText.setVisibility(View.GONE);
                         holder.numChangeRedText.setVisibility(View.GONE);
                         refresh();
                     }
                 } catch (Exception e) {
                     e.printStackTrace();
                 }

             }else if (!StringUtils.isEmpty(systemContent)) {
                // Notice-only row: the bubble is hidden and the system text shown in its place.
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeRedText.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
                holder.numChangeText.setText(systemContent);
            }else if(!"".equals(redId)){
                // A red-packet event is shown to its receiver using message_receive, to its sender
                // using message_send, and hidden for anyone else. Both ids are compared with the
                // logged-in user's id.
                if(receive_id.equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserId())){
                    holder.numChangeText.setVisibility(View.GONE);
                    holder.numChangeRedText.setVisibility(View.VISIBLE);
                    holder.contentLayout.setVisibility(View.GONE);
                    holder.timestampText.setVisibility(View.GONE);
                     String content=message_receive;
                    if(content.contains("红包")){
                        // Only the first "红包" is colored. For example, with content "ab红包c",
                        // indexOf gives 2 and endIndex is 2 + 2 = 4, so the span covers characters
                        // 2 and 3.
                        int startIndex=content.indexOf("红包");
                        int endIndex=startIndex+"红包".length();
                        SpannableString s = new SpannableString(content);
                        s.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.red_text)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        // Text and click listener are set only when the content contains "红包".
                        holder.numChangeRedText.setOnClickListener(new RedDetailClickListener(this,redId));
                        holder.numChangeRedText.setText(s);
                    }
                }else{
                    if(send_id.equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserId())){
                        holder.numChangeText.setVisibility(View.GONE);
                        holder.numChangeRedText.setVisibility(View.VISIBLE);
                        holder.contentLayout.setVisibility(View.GONE);
                        holder.timestampText.setVisibility(View.GONE);
                        String content=messageSend;
                        if(content.contains("红包")){
                            int startIndex=content.indexOf("红包");
                            int endIndex=startIndex+"红包".length();
                            SpannableString s = new SpannableString(content);
                            s.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.red_text)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            // The sender's notice uses a different detail listener from the
                            // receiver's.
                            holder.numChangeRedText.setOnClickListener(new RedDetailOpenClickListener(this,redId));
                            holder.numChangeRedText.setText(s);
                        }
                    }else{
                        // Neither party is the current user, so the whole row is hidden.
                        holder.numChangeText.setVisibility(View.GONE);
                        holder.numChangeRedText.setVisibility(View.GONE);
                        holder.contentLayout.setVisibility(View.GONE);
                        holder.timestampText.setVisibility(View.GONE);
                    }
                }

            }
            // 若为接收的消息则直接设置为已读
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                // Runs for every received text not yet acked in a one-to-one chat, whichever
                // branch ran above, including a message just removed from the conversation.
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
    private void bindImageMessage(EMMessage message, ChatViewHolder holder, int position) {
        final EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
        // Tap previews the image and long press opens a menu. Both listeners hold this message and
        // are replaced on each bind.
        holder.contentImage.setOnClickListener(new ImagePreviewClickListener(this, message));
        // 长按事件监听
        holder.contentImage.setOnLongClickListener(new SentTypeTwoMenuListener(this,message, position));
        // 如果是接收的图片
        if (message.direct() == EMMessage.Direct.RECEIVE) {

            // Received image. The bubble is reset to visible first, and system_content replaces it
            // with a notice.
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.numChangeText.setVisibility(View.GONE);
            String systemContent="";
            try {
                systemContent=message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!StringUtils.isEmpty(systemContent)) {
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeText.setText(systemContent);
                holder.contentLayout.setVisibility(View.GONE);
            }else {
                // 接收的消息
                if (imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                        imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                    // While the thumbnail is pending or downloading, fail_image is shown and a
                    // status callback is attached to follow the download.
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.contentImage,
                            R.mipmap.fail_image)
                            .build());
                    setStatusCallback(message, holder);
                } else {

                    // Thumbnail ready: progress and percentage are hidden and the local thumbnail
                    // is loaded, with fail_image as placeholder and on error.
                    holder.sendingProgress.setVisibility(View.GONE);
                    holder.percentageText.setVisibility(View.GONE);
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.contentImage,
                            imgBody.thumbnailLocalPath())
                            .placeholder(R.mipmap.fail_image)
                            .error(R.mipmap.fail_image)
                            .build());
                }
            }
        } else if (message.direct() == EMMessage.Direct.SEND) {
            // Sent image. With system_content, the notice replaces the send layout, but the
            // thumbnail is still loaded and updateStatus still runs.
            holder.sendLayout.setVisibility(View.VISIBLE);
            holder.numChangeText.setVisibility(View.GONE);
            String systemContent="";
            try {
                systemContent=message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!StringUtils.isEmpty(systemContent)) {
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeText.setText(systemContent);
                holder.sendLayout.setVisibility(View.GONE);

            }


            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.contentImage,
                    imgBody.thumbnailLocalPath())
                    .placeholder(R.mipmap.fail_image)
                    .error(R.mipmap.fail_image)
                    .build());
            // 发送的消息
            updateStatus(message, holder);
        }

    }

    /**
     * 语音消息
     *
     * @param message
     * @param holder
     * @param position
     */
    private void bindVoiceMessage(EMMessage message, ChatViewHolder holder, int position) {
        // The body cast relies on getItemViewType and createItemView having routed only VOICE
        // messages here.
        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
        voiceBody.getLength();
        // Shows the body's length followed by a double quote. For example, a length of 5 reads 5".
        holder.contentText.setText(voiceBody.getLength() + "\"");
        // 播放的图片动画，接收和发送的消息不同
        holder.voiceLayout.setOnClickListener(new VoiceClickListener(this, message, holder));

        holder.voiceLayout.setOnLongClickListener(new SentTypeThreeMenuListener(this, message, position));
        // Only the row whose id matches the static playing id while playback is on gets the
        // animated drawable, and the animation is started. All other rows get static icons, which
        // also resets a recycled row that was animating.
        if (VoicePlayer.playMsgId != null
                && VoicePlayer.playMsgId.equals(message.getMsgId())
                && VoicePlayer.isPlaying) {
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                holder.contentImage.setImageResource(R.drawable.voice_from_icon);
            } else {
                holder.contentImage.setImageResource(R.drawable.voice_to_icon);
            }
            // The cast requires voice_from_icon and voice_to_icon to be animation drawables.
            final AnimationDrawable voiceAnimation = (AnimationDrawable) holder.contentImage.getDrawable();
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
            holder.numChangeText.setVisibility(View.GONE);
            String systemContent="";
            try {
                systemContent=message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!StringUtils.isEmpty(systemContent)) {
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeText.setText(systemContent);
                holder.contentLayout.setVisibility(View.GONE);
            }else {
                // The unread dot follows the SDK's listened flag and is re-evaluated on every
                // bind.
                if (message.isListened()) {
                    holder.unreadVoiceImage.setVisibility(View.GONE);
                } else {
                    holder.unreadVoiceImage.setVisibility(View.VISIBLE);
                }
                // A pending or downloading voice file shows the progress bar and attaches a status
                // callback. Otherwise the bar is made INVISIBLE, so it keeps its layout space.
                if (voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                        voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
                    holder.sendingProgress.setVisibility(View.VISIBLE);
                    setStatusCallback(message, holder);
                } else {
                    holder.sendingProgress.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Sent voice follows the same system_content handling as sent images before
            // updateStatus.
            holder.sendLayout.setVisibility(View.VISIBLE);
            holder.numChangeText.setVisibility(View.GONE);
            String systemContent="";
            try {
                systemContent=message.getStringAttribute("system_content", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!StringUtils.isEmpty(systemContent)) {
                holder.numChangeText.setVisibility(View.VISIBLE);
                holder.numChangeText.setText(systemContent);
                holder.sendLayout.setVisibility(View.GONE);

            }

            updateStatus(message, holder);
        }

    }

    /**
     * 设置进度状态回调
     *
     * @param message
     * @param holder
     */
    public void setStatusCallback(EMMessage message, ChatViewHolder holder) {
        // Each bind replaces the message's callback with one bound to the current holder and this
        // adapter.
        message.setMessageStatusCallback(new SendProgressCallback(this,message, holder));
    }

    /**
     * Lookup cache kept in the row's tag. Fields whose ids are absent from the inflated layout
     * stay null.
     */
    public static class ChatViewHolder {
        TextView groupNicknameText;
        TextView numChangeRedText;
        RelativeLayout redChatLayout;
        ImageView redHeadImage;
        RelativeLayout voiceLayout;
        RelativeLayout sendLayout;
        RelativeLayout contentLayout;
        ProgressBar sendingProgress;
        TextView timestampText;
        TextView numChangeText;
        TextView ackText;
        ImageView avatarImage;
        TextView percentageText;
        TextView deliveredText;
        ImageView contentImage;
        TextView contentText;
        ImageView msgStatusImage;
        ImageView unreadVoiceImage;
    }

    /**
     * 在主线程处理消息
     */
     final void refreshOnUiThread(EMMessage message) {
        // Runs a SendFailRunnable for the given message on the activity's UI thread, so it can be
        // called from a non-UI thread.
        activity.runOnUiThread(new SendFailRunnable(this, message));
    }

    /**
     * 刷新消息状态
     *
     * @param message
     * @param holder
     */
    protected void updateStatus(EMMessage message, ChatViewHolder holder) {
        // The callback is attached before the status is read, so later status changes reach this
        // adapter even if the current status is already final.
        setStatusCallback(message, holder);// 设置消息不同状态的监听
        // The sending spinner is made INVISIBLE in every branch, INPROGRESS included. The branches
        // differ in the failure icon, the image percentage and red-packet clickability.
        switch (message.status()) {
            case SUCCESS:
                // 确保为成功
                holder.sendingProgress.setVisibility(View.INVISIBLE);
                // Red-packet rows become clickable only once a group chat message has sent
                // successfully; the FAIL branch disables them. Other chat types leave clickability
                // as it was.
                if(holder.redChatLayout!=null){
                    if (message.getType() == EMMessage.Type.TXT && message.getChatType() == EMMessage.ChatType.GroupChat) {
                        holder.redChatLayout.setClickable(true);
                    }
                }
                if (holder.percentageText != null && message.getType() == EMMessage.Type.IMAGE) {
                    holder.percentageText.setVisibility(View.INVISIBLE);
                }

                holder.msgStatusImage.setVisibility(View.INVISIBLE);

                break;

            // Failure shows the status icon.
            case FAIL:
                holder.sendingProgress.setVisibility(View.INVISIBLE);
                if(holder.redChatLayout!=null){
                    if (message.getType() == EMMessage.Type.TXT && message.getChatType() == EMMessage.ChatType.GroupChat) {
                        holder.redChatLayout.setClickable(false);
                    }
                }
                if (holder.percentageText != null && message.getType() == EMMessage.Type.IMAGE) {
                    holder.percentageText.setVisibility(View.INVISIBLE);
                }

                holder.msgStatusImage.setVisibility(View.VISIBLE);

                break;

            case INPROGRESS:
                holder.sendingProgress.setVisibility(View.INVISIBLE);
                if (holder.percentageText != null && message.getType() == EMMessage.Type.IMAGE) {
                    holder.percentageText.setVisibility(View.VISIBLE);
                    // Shows the SDK progress as a percent. For example, progress 42 reads 42%.
                    holder.percentageText.setText(message.progress() + "%");
                }

                holder.msgStatusImage.setVisibility(View.INVISIBLE);

                break;
            // Any other status, such as a message not yet sent, also shows the status icon.
            default:
                holder.sendingProgress.setVisibility(View.INVISIBLE);
                if (holder.percentageText != null && message.getType() == EMMessage.Type.IMAGE) {
                    holder.percentageText.setVisibility(View.INVISIBLE);
                }

                holder.msgStatusImage.setVisibility(View.VISIBLE);

                break;
        }
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        // The CompositeSubscription is created on first use and collects every subscription added
        // afterwards.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }

        // Work is subscribed on the io scheduler and results are delivered on the Android main
        // thread, so the subscriber may touch views.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
