/*
 * Handles taps on the chat screen's emoji grid. An emoji item appends its display text to the chat
 * input. The delete item removes the emoji token or the single character just before the cursor.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.utils.SmileUtils;
import com.ixlelin.zfw.widget.chat.ExpressionAdapter;

import java.lang.reflect.Field;

class ExpressionItemClickListener implements AdapterView.OnItemClickListener {
    final OrdinaryChatActivity activity;
    final ExpressionAdapter adapter;

    ExpressionItemClickListener(OrdinaryChatActivity activity, ExpressionAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is an emoji name, or delete_expression for the delete key.
        String filename = adapter.getItem(position);
        try {
            // 插入表情
            if (!"delete_expression".equals(filename)) {
                // The grid item "N" names the public static field ee_N on SmileUtils,
                // and its value is the text turned into the emoji span. A name with no such field
                // throws and is only logged.
                Class<?> clz = Class.forName("com.ixlelin.zfw.utils.SmileUtils");
                Field field = clz.getField("ee_" + filename);
                // getSmiledTextKafu turns the field's text into display text, and append adds it
                // at the end of the input, not at the cursor.
                activity.chatEditInput.append(SmileUtils.getSmiledTextKafu(activity, (String) field.get(null)));
            } else {
                // An empty input, or a cursor at position 0, makes the delete key do nothing.
                if (!TextUtils.isEmpty(activity.chatEditInput.getText())) {
                    int selectionStart = activity.chatEditInput.getSelectionStart();// 获取光标的位置
                    if (selectionStart > 0) {
                        // Plain text up to the cursor; spans do not change character positions, so
                        // these indices also fit the editable text.
                        String body = activity.chatEditInput.getText().toString().substring(0, selectionStart);
                        // A whole token is deleted only if the text from the last '[' up to the
                        // cursor is a known key. For "ab[x]" with the cursor at 5, cs is "[x]": if
                        // that is a key, 2..5 is deleted and "ab" remains; otherwise only index 4
                        // goes. For "ab[x]cd" with the cursor at 7, cs "[x]cd" is no key, so one
                        // character goes.
                        int tempSelectionStart = body.lastIndexOf("[");// 获取最后一个表情的位置
                        if (tempSelectionStart != -1) {
                            CharSequence cs = body.substring(tempSelectionStart, selectionStart);
                            if (SmileUtils.containsKeyKeFu(cs.toString()))
                                activity.chatEditInput.getEditableText().delete(tempSelectionStart, selectionStart);
                            else
                                activity.chatEditInput.getEditableText().delete(selectionStart - 1, selectionStart);
                        } else {
                            // With no '[' before the cursor, only the character before it is
                            // removed.
                            activity.chatEditInput.getEditableText().delete(selectionStart - 1, selectionStart);
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Both reflection errors and index errors end up here and are only printed.
            e.printStackTrace();
        }

    }
}
