package com.ixlelin.zfw.ui.activity.chat;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EasyUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.List;
import java.util.Timer;

/**
 * Listens for chat messages while the app runs: registers HXMessageListener with the chat
 * client, raises notifications for what it routes here and restarts itself if it stops.
 */
public class HXChatService extends Service {

    private HXMessageListener messageListener;
    private Timer keepAliveTimer;
    private int notificationId;

    @Override
    public void onCreate() {
        super.onCreate();
        messageListener = new HXMessageListener(this);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        // A daemon timer, so it does not keep the process alive; the first check runs after 60 s
        // and then every 60 s.
        keepAliveTimer = new Timer(true);
        keepAliveTimer.schedule(new ServiceKeepAliveTask(this), 60 * 1000, 60 * 1000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer and unregistering the listener stops callbacks reaching a destroyed
        // service; each onCreate registers one new listener.
        if (keepAliveTimer != null) {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
        if (messageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
            messageListener = null;
        }
        super.onDestroy();
    }

    /**
     * A large batch gets one notification, for its newest message.
     */
    void notifyMessageList(List<EMMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Only the last message of the list, the newest, is notified.
        notifyMessage(messages.get(messages.size() - 1));
    }

    /**
     * Posts a notification for the message when the app is in the background; null means the
     * notification was already posted by the caller.
     */
    void notifyMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (!EasyUtils.isAppRunningForeground(this)) {
            // Each notification gets a fresh id, so later ones do not replace earlier ones.
            ToastUtils.initNotification(message, getApplicationContext(), notificationId++);
        }
    }

    boolean isServiceRunning(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at up to 300 running services and matches the exact class name.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(300);
        if (serviceList == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : serviceList) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
