// Stand-in for the Hyphenate (Easemob) SDK's EMMessage: a chat message with its body, attributes and send state; the chat server (ChatServer) delivers it.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Type {TXT, IMAGE, VOICE}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    String msgId;
    long msgTime;
    String from;
    String to;
    Type type;
    EMMessageBody body;
    ChatType chatType = ChatType.Chat;
    Direct direct = Direct.SEND;
    Status status = Status.CREATE;
    int progress;
    boolean acked;
    boolean listened;
    boolean unread;
    final Map<String, Object> attributes = new HashMap<>();

    private EMCallBack callback;
    /** The send result that no callback has heard yet: null while sending or once reported. */
    private Integer pendingError;
    private String pendingErrorMessage;
    private boolean resultPending;

    private EMMessage() {
    }

    private static EMMessage createSendMessage(Type type, EMMessageBody body, String to) {
        EMMessage message = new EMMessage();
        message.msgId = ChatServer.nextMessageId();
        message.msgTime = System.currentTimeMillis();
        message.from = ChatServer.currentUser();
        message.to = to;
        message.type = type;
        message.body = body;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return createSendMessage(Type.TXT, new EMTextMessageBody(content), to);
    }

    /**
     * Builds a message even when nothing is at filePath, whereas the Hyphenate SDK logs an error
     * and returns null for a missing voice file.
     */
    public static EMMessage createVoiceSendMessage(String filePath, int length, String to) {
        return createSendMessage(Type.VOICE, new EMVoiceMessageBody(new File(filePath), length), to);
    }

    /**
     * sendOriginalImage is ignored in this stub, and the picture's own file is always the body; in
     * the Hyphenate SDK that flag decides whether the full-size picture is sent or a compressed
     * one. A missing image file also gives a message here, where the SDK returns null.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        return createSendMessage(Type.IMAGE, new EMImageMessageBody(new File(filePath)), to);
    }

    /** The receiver's copy of a delivered message: same id, time and content. */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage();
        copy.msgId = msgId;
        copy.msgTime = msgTime;
        copy.from = from;
        copy.to = to;
        copy.type = type;
        copy.body = body.copy();
        copy.chatType = chatType;
        copy.direct = Direct.RECEIVE;
        copy.status = Status.SUCCESS;
        copy.progress = 100;
        copy.unread = true;
        synchronized (attributes) {
            for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                Object value = entry.getValue();
                try {
                    if (value instanceof JSONObject) {
                        value = new JSONObject(value.toString());
                    } else if (value instanceof JSONArray) {
                        value = new JSONArray(value.toString());
                    }
                } catch (JSONException e) {
                    // toString of a JSON value always parses back
                }
                copy.attributes.put(entry.getKey(), value);
            }
        }
        return copy;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public int progress() {
        return progress;
    }

    public boolean isAcked() {
        return acked;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value;
        synchronized (attributes) {
            value = attributes.get(key);
        }
        return value instanceof String ? (String) value : defaultValue;
    }

    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        Object value;
        synchronized (attributes) {
            value = attributes.get(key);
        }
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof String) {
            try {
                return new JSONObject((String) value);
            } catch (JSONException e) {
                throw new HyphenateException("attribute " + key + " is not a JSON object");
            }
        }
        throw new HyphenateException("attribute " + key + " not found");
    }

    public void setAttribute(String key, String value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    public void setAttribute(String key, JSONObject value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    public void setAttribute(String key, JSONArray value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    /**
     * Sets who hears how this message's send or download ends. A result that came before any
     * callback was set is told to this one at once, so it is heard exactly once.
     */
    public void setMessageStatusCallback(EMCallBack callback) {
        boolean report;
        synchronized (this) {
            this.callback = callback;
            report = resultPending && callback != null;
            if (report) {
                resultPending = false;
            }
        }
        if (report) {
            tell(callback);
        }
    }

    /** Records the end of a send or download and tells the callback, if one is set. */
    void finish(Integer errorCode, String errorMessage) {
        EMCallBack target;
        synchronized (this) {
            status = errorCode == null ? Status.SUCCESS : Status.FAIL;
            if (errorCode == null) {
                progress = 100;
            }
            pendingError = errorCode;
            pendingErrorMessage = errorMessage;
            target = callback;
            resultPending = target == null;
        }
        if (target != null) {
            tell(target);
        }
    }

    private void tell(EMCallBack target) {
        if (pendingError == null) {
            target.onSuccess();
        } else {
            target.onError(pendingError, pendingErrorMessage);
        }
    }
}
