package com.ixlelin.zfw.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * Turns emoticon keys in chat text into images. The tree carries no emoticon images, so no key is
 * known: the text comes back as it is, and containsKey answers false.
 */
public class SmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }

    public static Spannable getSmiledTextKafu(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }

    public static boolean containsKey(String key) {
        return false;
    }

    public static boolean containsKeyKeFu(String key) {
        return false;
    }
}
