/*
 * Shows short on-screen messages through one shared Toast built from custom layouts, and posts
 * status-bar notifications that open MainActivity. Every toast entry point skips empty text,
 * cancels any toast still showing, inflates a fresh layout, writes the text into its R.id.message
 * TextView and shows it, so a newer message replaces an older one instead of queuing behind it.
 * The notification methods use getMessageDigest to turn a chat message into its summary line.
 * Toast methods catch any exception and only print its stack trace.
 */
package com.ixlelin.zfw.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

public class ToastUtils {

    /**
     * Most recent toast, kept so the next call can cancel it before building a replacement.
     */
    private static Toast toast = null;

    public static void showShort(Context context, String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                initToast(context, s);
                // Duration is set here because the two-argument initToast only fixes text and
                // bottom position.
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLong(Context context, String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                initToast(context, s);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * duration is a raw Toast value such as Toast.LENGTH_SHORT or Toast.LENGTH_LONG, applied by
     * the three-argument helper before show.
     */
    public static void show(Context context, String s, int duration) {
        try {
            if (!TextUtils.isEmpty(s)) {
                initToast(context, s, duration);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(Context context, int resId) {
        try {
            // getString throws for an unknown id, which the catch turns into a printed stack trace
            // and no toast; initToast looks the string up again.
            if (!TextUtils.isEmpty(context.getString(resId))) {
                initToast(context, resId);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAtCenter(Context context, int resId) {
        try {
            if (!TextUtils.isEmpty(context.getString(resId))) {
                initToast(context, resId);
                // Overrides the bottom gravity that initToast set, so the default layout appears
                // mid-screen.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 居中显示订单样式提示
     */
    public static void showAtCenter(Context context, String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                if (toast != null) {
                    toast.cancel();
                }
                // Uses the order layout instead of the default one, and shows it for the long
                // duration.
                View view = LayoutInflater.from(context).inflate(R.layout.view_order_layout_toast, null);
                toast = new Toast(context);
                toast.setView(view);
                // With centre gravity, a y offset of -100 lifts the toast 100 pixels above the
                // middle of the screen.
                toast.setGravity(Gravity.CENTER, 0, -100);
                toast.setDuration(Toast.LENGTH_LONG);
                ((TextView) toast.getView().findViewById(R.id.message)).setText(s);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 可选择提示
     */
    public static void showOptionalAtCenter(Context context, String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                if (toast != null) {
                    toast.cancel();
                }
                // Same steps as the order toast, but with the optional layout and the short
                // duration.
                View view = LayoutInflater.from(context).inflate(R.layout.view_optional_layout_toast, null);
                toast = new Toast(context);
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, -100);
                toast.setDuration(Toast.LENGTH_SHORT);
                ((TextView) toast.getView().findViewById(R.id.message)).setText(s);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Resolves the resource and delegates, so resource and string toasts share one layout and
     * position.
     */
    private static void initToast(Context context, int resId) {
        String text = context.getString(resId);
        initToast(context, text);
    }

    /**
     * Builds but does not show the toast; callers set duration or gravity afterwards and then call
     * show. Bottom gravity with y offset 120 places it 120 pixels above the bottom edge.
     */
    private static void initToast(Context context, String s) {
        if (toast != null) {
            toast.cancel();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_layout_toast, null);
        toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM, 0, 120);
        ((TextView) toast.getView().findViewById(R.id.message)).setText(s);
    }

    /**
     * Same as the two-argument form plus the caller's duration, so show(Context, String, int)
     * needs no extra step before show.
     */
    private static void initToast(Context context, String s, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_layout_toast, null);
        toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM, 0, 120);
        toast.setDuration(duration);
        ((TextView) toast.getView().findViewById(R.id.message)).setText(s);
    }

    /**
     * Builds a notification whose text and ticker are the digest of message; tapping it opens
     * MainActivity with extra jpush set to "1", and FLAG_AUTO_CANCEL removes it after the tap.
     * Assigning flags and defaults directly replaces whatever the builder had set.
     */
    public static void initNotification(EMMessage message, Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("秒啊")
                .setContentText(ToastUtils.getMessageDigest(message));
        builder.setWhen(System.currentTimeMillis());
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;//自动取消通知
        notification.defaults = Notification.DEFAULT_SOUND;//设定默认声音
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("jpush", "1");
        // With request code 0 and no flags, a matching existing PendingIntent for this intent is
        // reused rather than a new one created.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, 0);
        notification.contentIntent = pIntent;
        notification.tickerText = ToastUtils.getMessageDigest(message);

        // Posted under the fixed id 1, so each call replaces the notification left by the previous
        // call, including one from initNotificationHudong.
        manager.notify(1, notification);
    }

    /**
     * Same notification as initNotification, but the caller-supplied des is used for both content
     * text and ticker.
     */
    public static void initNotificationHudong(Context context, int notificationId, String des) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("秒啊")
                .setContentText(des);
        builder.setWhen(System.currentTimeMillis());
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;//自动取消通知
        notification.defaults = Notification.DEFAULT_SOUND;//设定默认声音
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("jpush", "1");
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, 0);
        notification.contentIntent = pIntent;
        notification.tickerText = des;

        manager.notify(1, notification);
    }

    /**
     * Maps a chat message to the one-line summary used as notification text by initNotification.
     */
    public static String getMessageDigest(EMMessage message) {
        // you can change the message style
        String digest = "";
        // Message types without a case keep the empty digest.
        switch (message.getType()) {
            case IMAGE: // image message
                digest = "收到一张图片";
                break;
            case VOICE: // voice message
                digest = "收到一段语音";
                break;
            case TXT: // text message
                try {
                    // A text message gets one summary when it carries the ApiConstants.redKeyParam
                    // JSON attribute and the other when the lookup throws HyphenateException; a
                    // null result leaves the digest empty.
                    if (message.getJSONObjectAttribute(ApiConstants.redKeyParam) != null) {
                        digest = "你收到一个秒啊红包";
                    }
                } catch (HyphenateException e) {
                    digest = "收到一条消息";
                }
                break;
        }
        return digest;
    }
}
