/*
 * Handler bound to the looper of the thread that creates it, serving two message kinds keyed by
 * request-code constants on ChatActivity. The cameraRequestCode kind carries a list position and
 * message id in its bundle. It asks the server to read that message and hands the reply to
 * ReadMessageCallback for that position. The pictureRequestCode kind carries an incoming EMMessage
 * and turns it into a list bean appended to the chat adapter. When issuerFlag is nonzero, it also
 * reports the message as read through ReadMessageAckCallback.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.ui.model.ChatListModel;

class ChatMessageHandler extends Handler {
    final ChatActivity activity;

    ChatMessageHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == ChatActivity.cameraRequestCode) {
            Bundle bundle = message.getData();
            int position = bundle.getInt("position");
            String messageId = bundle.getString("messageId");
            // The position travels with the callback so that the bean at that index can be updated
            // once the server answers.
            activity.addSubscription(ApiService2.mainService.readMiaoShuo(messageId), new ReadMessageCallback(this, position));
        } else if (message.what == ChatActivity.pictureRequestCode) {
            EMMessage emMessage = (EMMessage) message.obj;
            if (emMessage != null) {
                // Stays "" if the attribute is absent or reading it throws, and the bean then
                // carries an empty id.
                String miaochatId = "";
                try {
                    miaochatId = emMessage.getStringAttribute("MessageID", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When issuerFlag is 0, the bean gets status 1 and no server call is made. Any
                // other value gives status 2 and triggers the read report below.
                if (activity.issuerFlag == 0) {
                    ChatListModel.LISTBean bean = new ChatListModel.LISTBean();
                    bean.setMiaochatStatus(1);
                    bean.setUserAvatar(activity.avatarUrl);
                    bean.setMiaochatId(miaochatId);
                    // Both branches use seat 2, while messages sent locally in SendMessageCallback
                    // use seat 1.
                    bean.setMiaochatSeat(2);
                    // A type other than TXT, IMAGE or VOICE leaves msgType and content unset, but
                    // the bean is still added to the list.
                    if (emMessage.getType() == EMMessage.Type.TXT) {
                        EMTextMessageBody textBody = (EMTextMessageBody) emMessage.getBody();
                        bean.setMsgType("txt");
                        bean.setMiaochatContent(textBody.getMessage());
                    } else if (emMessage.getType() == EMMessage.Type.IMAGE) {
                        EMImageMessageBody imageBody = (EMImageMessageBody) emMessage.getBody();
                        bean.setMsgType("img");
                        // On this path "/" is put between the remote URL and the file name. The other
                        // path puts "/" between the URL and the display name.
                        bean.setMiaochatContent(imageBody.getRemoteUrl() + "/" + imageBody.getFileName());
                    } else if (emMessage.getType() == EMMessage.Type.VOICE) {
                        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) emMessage.getBody();
                        bean.setMsgType("audio");
                        // The voice length is copied into speechLength for the audio row.
                        bean.setSpeechLength(voiceBody.getLength());
                        bean.setMiaochatContent(voiceBody.getRemoteUrl() + "/" + voiceBody.getFileName());
                    }
                    // The bean is appended to the adapter's data, then notifyDataSetChanged
                    // redraws the list.
                    activity.chatAdapter.addMessage(bean);
                    activity.chatAdapter.notifyDataSetChanged();
                } else {
                    ChatListModel.LISTBean bean = new ChatListModel.LISTBean();
                    bean.setMiaochatStatus(2);
                    bean.setMiaochatId(miaochatId);
                    bean.setUserAvatar(activity.avatarUrl);
                    bean.setMiaochatSeat(2);
                    if (emMessage.getType() == EMMessage.Type.TXT) {
                        EMTextMessageBody textBody = (EMTextMessageBody) emMessage.getBody();
                        bean.setMsgType("txt");
                        bean.setMiaochatContent(textBody.getMessage());
                    } else if (emMessage.getType() == EMMessage.Type.IMAGE) {
                        EMImageMessageBody imageBody = (EMImageMessageBody) emMessage.getBody();
                        bean.setMsgType("img");
                        // This branch builds image and voice content from the display name rather
                        // than the file name.
                        bean.setMiaochatContent(imageBody.getRemoteUrl() + "/" + imageBody.displayName());
                    } else if (emMessage.getType() == EMMessage.Type.VOICE) {
                        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) emMessage.getBody();
                        bean.setMsgType("audio");
                        bean.setSpeechLength(voiceBody.getLength());
                        bean.setMiaochatContent(voiceBody.getRemoteUrl() + "/" + voiceBody.displayName());
                    }
                    activity.chatAdapter.addMessage(bean);
                    activity.chatAdapter.notifyDataSetChanged();
                    // The read report sends miaochatId taken from the attribute, so a missing
                    // attribute sends "".
                    activity.addSubscription(ApiService2.mainService.readMiaoShuo(miaochatId), new ReadMessageAckCallback(this));
                }
            }
        }
    }
}
