// Stand-in for the Hyphenate (Easemob) SDK's HyphenateException: thrown by the synchronous chat calls.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
