/*
 * Provides small static string helpers: emptiness checks, phone-format checks, copying to the
 * clipboard, substring tests and number tests.
 */
package com.ixlelin.zfw.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class StringUtils {

    /**
     * null and "" are both empty. A string of spaces is not.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * A mainland number has 11 digits starting with 1; other regions only need 5 to 15 digits.
     */
    public static boolean isMobile(String phone, boolean isMainlandChina) {
        if (isEmpty(phone)) {
            return false;
        }
        if (isMainlandChina) {
            // For example, "13900004001" passes, but "+8613900004001" and "23900004001" fail.
            return phone.matches("^1\\d{10}$");
        }
        // For example, "12345" passes, and both "1234" and "12-345" fail.
        return phone.matches("^\\d{5,15}$");
    }

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The clip is given a null label and holds just the plain text.
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /**
     * True when source contains the searched text.
     */
    public static boolean compareSring(String source, String search) {
        // A null on either side gives false. An empty search gives true, because every string
        // contains "".
        if (source == null || search == null) {
            return false;
        }
        return source.contains(search);
    }

    /**
     * True when the text parses as a number; a lone "." does not.
     */
    public static boolean isNumber(String text) {
        try {
            // Float.parseFloat also accepts forms like " 1.5 ", "1e3", "2f" and "NaN", so all of
            // these count as numbers.
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
