/*
 * Publish button of the notice dialog. If the activity's content contains emoji-range characters,
 * it shows a short toast and publishes nothing; otherwise it calls publishNotify. The dialog is
 * dismissed either way.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

import com.ixlelin.zfw.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PublishNotifyClickListener implements DialogInterface.OnClickListener {
    final GroupSetNotifyActivity activity;

    PublishNotifyClickListener(GroupSetNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Java regex reads the surrogate pairs as code points, so the classes cover U+1F000 to
        // U+1F7FF plus U+2600 to U+27FF.
        String reg = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";

        Pattern emoji = Pattern.compile(reg, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        Matcher emojiMatcher = emoji.matcher(activity.content.toString());

        if (emojiMatcher.find()) {
            ToastUtils.showShort(activity.context, "暂不支持表情");

        } else {
            activity.publishNotify(activity.content);
        }
        dialog.dismiss();
    }
}
