// Stand-in for the Hyphenate (Easemob) SDK's EMError: the disconnect codes the app tests for.
package com.hyphenate;

public class EMError {
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
}
