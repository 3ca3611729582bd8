/*
 * Handles taps in the emoticon grid. A normal item is looked up by reflection as a SmileUtils
 * field named "ee_" plus the item, turned into smiley text and appended to the input. The
 * "delete_expression" item acts as a backspace at the cursor. Any exception, such as a missing
 * field, is printed and the tap has no effect.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.utils.SmileUtils;
import com.ixlelin.zfw.widget.chat.ExpressionAdapter;

import java.lang.reflect.Field;

class ExpressionItemClickListener implements AdapterView.OnItemClickListener {
    final ChatActivity activity;
    final ExpressionAdapter adapter;

    ExpressionItemClickListener(ChatActivity activity, ExpressionAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = adapter.getItem(position);
        try {
            if(!"delete_expression".equals(item)){ // 不是删除键,显示表情
                // 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
                Class<?> smileClass = Class.forName("com.ixlelin.zfw.utils.SmileUtils");
                // For example, item "1" reads field ee_1. getField finds only public fields, and a
                // missing name throws NoSuchFieldException.
                Field field = smileClass.getField("ee_" + item);
                // field.get(null) works only because the field is static; its value is cast to
                // String before conversion.
                activity.chatEditInput.append(SmileUtils.getSmiledText(activity, (String) field.get(null)));
            }else {
                if (!TextUtils.isEmpty(activity.chatEditInput.getText())) {
                    int selectionStart = activity.chatEditInput.getSelectionStart();// 获取光标的位置
                    // A cursor at 0 has nothing before it, so nothing is deleted.
                    if (selectionStart > 0) {
                        String body = activity.chatEditInput.getText().toString();
                        String content = body.substring(0, selectionStart);
                        int i = content.lastIndexOf("[");// 获取最后一个表情的位置
                        // If the text before the cursor has a "[" and the slice from it to the
                        // cursor is a known smiley key, the whole token is removed; otherwise only
                        // one character goes. For "ab[x]" with the cursor at 5, i is 2, and "[x]"
                        // is removed if known; otherwise only "]" is removed.
                        if (i != -1) {
                            CharSequence cs = content.substring(i, selectionStart).toString();
                            if (SmileUtils.containsKey(cs.toString()))
                                activity.chatEditInput.getEditableText().delete(i, selectionStart);
                            else
                                activity.chatEditInput.getEditableText().delete(selectionStart - 1, selectionStart);
                        } else {
                            activity.chatEditInput.getEditableText().delete(selectionStart - 1, selectionStart);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
