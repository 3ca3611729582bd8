/*
 * On each SMS_RECEIVED broadcast it joins the bodies of all message parts into one text, finds the
 * first run of 4 to 6 digits that is not part of a longer number and passes that run to the
 * listener. Nothing is reported when no listener is set, the intent has another action, or no such
 * run exists.
 */
package com.ixlelin.zfw.widget.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens for incoming SMS and hands the first 4 to 6 digit code in the message to the listener.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * The lookarounds reject digits inside longer numbers, so "ref 1234567" gives no match while
     * "code 48213." gives "48213".
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");

    private MessageListener messageListener;

    public SMSBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction()) || messageListener == null) {
            return;
        }
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        // A long message arrives as several parts; joining them lets a code that spans two parts
        // still match.
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            // Null parts and null bodies are skipped instead of being appended.
            if (message != null && message.getMessageBody() != null) {
                body.append(message.getMessageBody());
            }
        }
        Matcher matcher = CODE.matcher(body);
        if (matcher.find()) {
            messageListener.onReceived(matcher.group(1));
        }
    }

    public void setOnReceivedMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public interface MessageListener {
        void onReceived(String message);
    }
}
