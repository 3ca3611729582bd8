/*
 * Splits the input on semicolons and keeps two fields, each left null when absent or when the
 * input is null or empty.
 */
package com.ixlelin.zfw.ui.model;

import android.text.TextUtils;

/**
 * The result string the Alipay client hands back, split into its resultStatus and result parts.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested first because it also starts with result; a later
            // matching part overwrites an earlier one.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            }
        }
    }

    /**
     * For resultStatus={ok} the prefix is 14 chars and } sits at 16, giving ok; result=ok lacks
     * the brace, so it falls back to the text after the first =.
     */
    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        int end = part.lastIndexOf("}");
        if (!part.startsWith(prefix) || end < prefix.length()) {
            return part.substring(part.indexOf('=') + 1);
        }
        return part.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
