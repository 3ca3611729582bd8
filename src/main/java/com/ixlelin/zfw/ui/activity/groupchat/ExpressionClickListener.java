/*
 * Handles taps on the smiley grid of the group chat input. An ordinary item appends its smiley
 * text to the activity's chatEditInput. The delete_expression item erases backward from the
 * cursor: a whole smiley token when the text from the last "[" before the cursor forms a
 * SmileUtils key, otherwise one character. Any exception is caught and printed, so a bad item
 * leaves the input as it was.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.utils.SmileUtils;
import com.ixlelin.zfw.widget.chat.ExpressionAdapter;

import java.lang.reflect.Field;

class ExpressionClickListener implements AdapterView.OnItemClickListener {
    final GroupChatActivity activity;
    final ExpressionAdapter adapter;

    ExpressionClickListener(GroupChatActivity activity, ExpressionAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String fileName = adapter.getItem(position);

        try {
            if (!"delete_expression".equals(fileName)) {
                // Each item "N" names the public static String field ee_N of SmileUtils, whose value becomes
                // smiley text. A name with no such field throws and is only printed.
                Class clz = Class.forName("com.ixlelin.zfw.utils.SmileUtils");
                Field field = clz.getField("ee_" + fileName);
                activity.chatEditInput.append(SmileUtils.getSmiledText(activity, (String) field.get((Object) null)));
            } else if (!TextUtils.isEmpty(activity.chatEditInput.getText())) {
                int selectionStart = activity.chatEditInput.getSelectionStart();
                // With the cursor at the very start there is nothing behind it, so nothing is
                // deleted.
                if (selectionStart > 0) {
                    String body = activity.chatEditInput.getText().toString().substring(0, selectionStart);
                    int i = body.lastIndexOf("[");
                    if (i != -1) {
                        CharSequence temp = body.substring(i, selectionStart);
                        // Example: text "hi[abc]" with the cursor at 7 gives i = 2 and temp
                        // "[abc]". If that is a key, characters 2 to 6 go at once; if not, only
                        // the final "]" is removed.
                        if (SmileUtils.containsKey(temp.toString())) {
                            activity.chatEditInput.getEditableText().delete(i, selectionStart);
                        } else {
                            activity.chatEditInput.getEditableText().delete(selectionStart - 1, selectionStart);
                        }
                    } else {
                        // With no "[" before the cursor, this acts like a plain backspace.
                        activity.chatEditInput.getEditableText().delete(selectionStart - 1, selectionStart);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
