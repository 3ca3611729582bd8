/*
 * Scans text for keys of the form [ee_N]. For each N from 1 to 41, it lays an ImageSpan over the
 * key, taking the image from the drawable resource named ee_N or, failing that, the mipmap one.
 * containsKey applies the same pattern and range check that getSmiledText uses. The Kafu and KeFu
 * variants forward to the plain methods.
 */
package com.ixlelin.zfw.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns emoticon keys in chat text into images. The expression grids name the keys by number: item
 * "7" is the field ee_7, whose key is "[ee_7]" and whose image is the resource ee_7. A key whose image
 * the app does not carry stays as text.
 */
public class SmileUtils {

    /**
     * Each constant is the literal key for its number. COUNT, not this list, is what bounds the
     * numbers getSmiledText accepts.
     */
    public static final String ee_1 = "[ee_1]";
    public static final String ee_2 = "[ee_2]";
    public static final String ee_3 = "[ee_3]";
    public static final String ee_4 = "[ee_4]";
    public static final String ee_5 = "[ee_5]";
    public static final String ee_6 = "[ee_6]";
    public static final String ee_7 = "[ee_7]";
    public static final String ee_8 = "[ee_8]";
    public static final String ee_9 = "[ee_9]";
    public static final String ee_10 = "[ee_10]";
    public static final String ee_11 = "[ee_11]";
    public static final String ee_12 = "[ee_12]";
    public static final String ee_13 = "[ee_13]";
    public static final String ee_14 = "[ee_14]";
    public static final String ee_15 = "[ee_15]";
    public static final String ee_16 = "[ee_16]";
    public static final String ee_17 = "[ee_17]";
    public static final String ee_18 = "[ee_18]";
    public static final String ee_19 = "[ee_19]";
    public static final String ee_20 = "[ee_20]";
    public static final String ee_21 = "[ee_21]";
    public static final String ee_22 = "[ee_22]";
    public static final String ee_23 = "[ee_23]";
    public static final String ee_24 = "[ee_24]";
    public static final String ee_25 = "[ee_25]";
    public static final String ee_26 = "[ee_26]";
    public static final String ee_27 = "[ee_27]";
    public static final String ee_28 = "[ee_28]";
    public static final String ee_29 = "[ee_29]";
    public static final String ee_30 = "[ee_30]";
    public static final String ee_31 = "[ee_31]";
    public static final String ee_32 = "[ee_32]";
    public static final String ee_33 = "[ee_33]";
    public static final String ee_34 = "[ee_34]";
    public static final String ee_35 = "[ee_35]";
    public static final String ee_36 = "[ee_36]";
    public static final String ee_37 = "[ee_37]";
    public static final String ee_38 = "[ee_38]";
    public static final String ee_39 = "[ee_39]";
    public static final String ee_40 = "[ee_40]";
    public static final String ee_41 = "[ee_41]";

    /**
     * This is the highest number accepted; [ee_42] stays as text even if a resource with that name
     * exists.
     */
    private static final int COUNT = 41;
    /**
     * Only one or two digits match, so [ee_100] is never found. [ee_07] matches with the group
     * "07".
     */
    private static final Pattern KEY = Pattern.compile("\\[ee_(\\d{1,2})\\]");

    public static Spannable getSmiledText(Context context, CharSequence text) {
        // Null text becomes an empty spannable instead of failing.
        Spannable spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = KEY.matcher(spannable);
        while (matcher.find()) {
            // This rechecks the range 1 to COUNT on the matched key, so [ee_0] is skipped here.
            if (!containsKey(matcher.group())) {
                continue;
            }
            // The name keeps the digits exactly as typed: [ee_07] passes the range check as 7 but
            // looks up the name ee_07.
            String name = "ee_" + matcher.group(1);
            // getIdentifier returns 0 when no resource has that name. That 0 is why the code tries
            // mipmap next and then leaves the key as text.
            int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (resId == 0) {
                resId = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
            }
            if (resId != 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the key out of
                // the image span.
                spannable.setSpan(new ImageSpan(context, resId), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Gives exactly the result of getSmiledText.
     */
    public static Spannable getSmiledTextKafu(Context context, CharSequence text) {
        return getSmiledText(context, text);
    }

    public static boolean containsKey(String key) {
        if (key == null) {
            return false;
        }
        Matcher matcher = KEY.matcher(key);
        if (!matcher.matches()) {
            return false;
        }
        // The pattern allows at most two digits, so parseInt cannot overflow here.
        int number = Integer.parseInt(matcher.group(1));
        return number >= 1 && number <= COUNT;
    }

    /**
     * Gives the same answer as containsKey.
     */
    public static boolean containsKeyKeFu(String key) {
        return containsKey(key);
    }
}
