/*
 * Reformats a bank card number typed into an EditText of AddBankActivity into groups of four
 * characters separated by spaces, keeping the cursor after any spaces it adds. beforeTextChanged
 * counts the spaces already present, onTextChanged copies the new text and decides whether to
 * reformat, and afterTextChanged rebuilds the text and writes it back. The isChanged flag makes
 * the nested callbacks caused by that setText skip reformatting.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入时每四位插入空格
 * textWatcher
 */
class CardNumWatcher implements TextWatcher {
    final AddBankActivity activity;
    final EditText editText;
    //之前之后长度
    int beforeLength, afterLength;
    //是否需要重新格式化
    boolean isChanged;
    //光标位置
    int cursorPosition;
    //缓存
    private char[] buffer;
    //缓冲区
    private StringBuffer textBuffer;
    //空格数量
    int spaceCount;

    CardNumWatcher(AddBankActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        beforeLength = 0;
        afterLength = 0;
        isChanged = false;
        cursorPosition = 0;
        textBuffer = new StringBuffer();
        spaceCount = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeLength = s.length();
        if (textBuffer.length() > 0) {
            textBuffer.delete(0, textBuffer.length());
        }
        spaceCount = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ') {
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        afterLength = s.length();
        textBuffer.append(s.toString());
        // Reformat only when the length changed and is over three; if isChanged is already true,
        // as during the nested setText, it is cleared instead.
        if (afterLength != beforeLength && afterLength > 3 && !isChanged) {
            isChanged = true;
        } else {
            isChanged = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isChanged) {
            //获取光标的位置
            cursorPosition = editText.getSelectionEnd();
            int alearyCount = 0;
            //先去掉字符串中的空格
            for (int i = 0; i < textBuffer.length(); ) {
                if (textBuffer.charAt(i) == ' ') {
                    textBuffer.deleteCharAt(i);
                } else {
                    i++;
                }
            }
            //遍历字符串插入空格
            for (int i = 0; i < textBuffer.length(); i++) {
                // Positions 4, 9, 14 and 19 account for the spaces already inserted: "12345678"
                // becomes "1234 5678", with one space added at index 4.
                if (i == 4 || i == 9 ||i ==14 ||i == 19) {
                    textBuffer.insert(i, ' ');
                    alearyCount++;
                }
            }
            // Move the cursor right by the number of new spaces, e.g. typing a fifth digit after
            // "1234" adds one space and moves the cursor from 5 to 6.
            if (alearyCount > spaceCount) {
                //已经添加了字符
                cursorPosition += (alearyCount - spaceCount);
            }

            buffer = new char[textBuffer.length()];
            textBuffer.getChars(0, textBuffer.length(), buffer, 0);
            String str = textBuffer.toString();
            // Clamp the cursor to the rebuilt text so setSelection always gets an index inside it.
            if (cursorPosition > str.length()) {
                cursorPosition = str.length();
            } else if (cursorPosition < 0) {
                cursorPosition = 0;
            }
            editText.setText(str);
            Selection.setSelection(editText.getText(), cursorPosition);
            isChanged = false;
        }
    }
}
