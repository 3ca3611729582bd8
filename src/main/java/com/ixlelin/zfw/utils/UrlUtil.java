package com.ixlelin.zfw.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtil {

    /**
     * A match stops at the first character outside the listed set, such as a space, a comma or
     * Chinese text.
     */
    private static final Pattern URL = Pattern.compile("(https?://|www\\.)[\\w\\-./?%&=#:~+]+");

    /**
     * The text with each web address in it made a link.
     */
    public static SpannableStringBuilder formatUrlString(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
        Matcher m = URL.matcher(sb);
        while (m.find()) {
            String url = m.group();
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            sb.setSpan(new URLSpan(url), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}
