package com.ixlelin.zfw.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.ui.activity.chat.MessageActivity;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.main.PreDetailActivity;
import com.ixlelin.zfw.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.zfw.ui.fragment.PriceFragment;
import com.ixlelin.zfw.utils.PrefsUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives JPush broadcasts and branches on the action string. Every branch reads from the extras
 * bundle of the intent.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The extras are described and logged before any branch runs, so each broadcast is logged
        // once whatever its action.
        Logger.d("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + describeExtras(bundle));

        if(JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Logger.d("[MyReceiver] 接收Registration Id : " + regId);

        }else if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Logger.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

        } else if(JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Logger.d("[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Logger.d("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            // The counter key is "JpushNum" followed by the stored userId, or just "JpushNum" when
            // no userId is stored. Each received notification adds one, e.g. 3 becomes 4.
            PrefsUtils.INSTANCE.putInt("JpushNum" + PrefsUtils.INSTANCE.get("userId", ""), PrefsUtils.INSTANCE.getInt("JpushNum" + PrefsUtils
    				.INSTANCE.get("userId", ""),0)+1);
            // Only one screen is told. MessageActivity's handler gets message 2 when it is set.
            // PriceFragment's handler gets message 1 only when MessageActivity's handler is null.
            if (MessageActivity.handler !=null){
                MessageActivity.handler.sendEmptyMessage(2);
            }else {
                if (PriceFragment.handler !=null){
                    PriceFragment.handler.sendEmptyMessage(1);
                }
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Logger.d("[MyReceiver] 用户点击打开了通知");

            //打开自定义的Activity
            for (String key : bundle.keySet()) {
                if (key.equals(JPushInterface.EXTRA_EXTRA) ) {
                    // An empty extra string is skipped before parsing, because an empty string is
                    // not a JSON object.
                    if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                        Logger.d("This message has no Extra data");
                        continue;
                    }

                    // A JSONException from parsing, or from getString on a missing field, ends
                    // handling of this extra. Activities already started stay started.
                    try {
                        JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                        Iterator<String> it = json.keys();

                        while (it.hasNext()) {
                            String myKey = it.next().toString();
                            // A fresh Intent is built for each top-level key, but only
                            // "androidKeys" leads to one being started.
                            Intent i = new Intent();

                            if ("androidKeys".equals(myKey)){
                                // androidKeys holds a nested JSON object as a string. Its "type"
                                // picks the screen: "1" web page, "0" MainActivity, "2"
                                // DetailsActivity, "3" PreDetailActivity, "4" DetailsActivity with
                                // isSelected. Any other type starts nothing.
                                JSONObject jsonAndroid = new JSONObject(json.optString(myKey));
                                Iterator<String> itAndroid = jsonAndroid.keys();
                                while (itAndroid.hasNext()) {
                                    String myAndroid = itAndroid.next().toString();

                                    //不同的消息跳转到不同的页面
                                    if("type".equals(myAndroid)){
                                        if ("1".equals( jsonAndroid.getString(myAndroid) )) {//打开网页
                                            // The target gets isPush "1" only when AppNavigator
                                            // tracks no open activities.
                                            if (AppNavigator.activities.size() == 0) {//当前没有打开的Activity时
                                                i.putExtra("isPush", "1");
                                            }
                                            // NEW_TASK is needed because a receiver's context is
                                            // not an Activity. CLEAR_TOP clears activities stacked
                                            // above an existing instance of the target.
                                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // "url" must be present in androidKeys, or getString
                                            // throws and the catch below ends handling.
                                            i.putExtra("roadlineThemeUrl", jsonAndroid.getString("url"));
                                            i.putExtra("roadlineThemeTitle", "通知");
                                            i.setClass(context, InformationWebViewActivity.class);
                                            context.startActivity(i);
                                        } else if ("0".equals( jsonAndroid.getString(myAndroid) )) {//跳转到主页面
                                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                                            // Unlike types 2 to 4, "jpush" is set here whether or
                                            // not activities are open.
                                            i.putExtra("jpush", "1");

                                            i.setClass(context, MainActivity.class);
                                            context.startActivity(i);
                                        }else if ("2".equals( jsonAndroid.getString(myAndroid) )) {//跳转到产品
                                            if (AppNavigator.activities.size() == 0) {//当前没有打开的Activity时
                                                i.putExtra("jpush", "1");

                                            }
                                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // Both "name" and "code" are required. A missing one
                                            // throws before the activity starts.
                                            i.putExtra("name", jsonAndroid.getString("name"));
                                            i.putExtra("code", jsonAndroid.getString("code"));
                                            i.setClass(context, DetailsActivity.class);
                                            context.startActivity(i);

                                        }else if ("3".equals( jsonAndroid.getString(myAndroid) )) {//跳转到产品
                                            if (AppNavigator.activities.size() == 0) {//当前没有打开的Activity时
                                                i.putExtra("jpush", "1");

                                            }
                                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            i.putExtra("name", jsonAndroid.getString("name"));
                                            i.putExtra("code", jsonAndroid.getString("code"));
                                            i.setClass(context, PreDetailActivity.class);
                                            context.startActivity(i);

                                        }else if ("4".equals( jsonAndroid.getString(myAndroid) )) {//跳转到产品
                                            if (PrefsUtils.INSTANCE.getInt("JpushNum" + PrefsUtils.INSTANCE.get("userId", ""), 0) > 0){
                                                // Opening a type 4 notification takes one off the
                                                // user-keyed counter that received notifications
                                                // raise, e.g. 4 becomes 3.
                                                PrefsUtils.INSTANCE.putInt("JpushNum" + PrefsUtils.INSTANCE.get(
                                                        "userId", ""), PrefsUtils.INSTANCE.getInt("JpushNum" +
                                                        PrefsUtils.INSTANCE.get("userId", ""), 0) - 1);
                                            }
                                            if (AppNavigator.activities.size() == 0) {//当前没有打开的Activity时
                                                i.putExtra("jpush", "1");
                                            }
                                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            i.putExtra("name", jsonAndroid.getString("name"));
                                            i.putExtra("code", jsonAndroid.getString("code"));
                                            // isSelected "1" is the only extra that sets type 4
                                            // apart from type 2, since both open DetailsActivity.
                                            i.putExtra("isSelected", "1");
                                            i.setClass(context, DetailsActivity.class);
                                            context.startActivity(i);

                                        }
                                    }

                                }
                            }

                        }
                    } catch (JSONException e) {
                        Logger.d("Get message extra JSON error!");
                    }

                }
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Logger.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Reads false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Logger.d("[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Logger.d("[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String describeExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                // These two values are not strings, so they need typed getters. Bundle.getString
                // returns null for a value of another type.
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));

            }else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));

            }else if (key.equals(JPushInterface.EXTRA_EXTRA) ) {

                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Logger.d("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // Each top-level JSON key gets its own line under the same bundle key,
                        // e.g. {"a":1,"b":2} gives two lines, "[a - 1]" and "[b - 2]".
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.d("Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
