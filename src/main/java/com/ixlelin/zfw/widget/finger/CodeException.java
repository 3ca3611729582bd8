/*
 * Defines fingerprint error codes 1 to 6 as plain static ints beside a marker annotation; nothing
 * here checks that a value is one of them.
 */
package com.ixlelin.zfw.widget.finger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 错误码异常
 */

public class CodeException {
    /**
     * Source retention drops this annotation from compiled classes, so it has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CodeEp {}

    /**
     * 不是android系统
     */
    public static final int SYSTEM_API_ERROR = 1;
    /**
     * 缺少权限
     */
    public static final int PERMISSION_DENIED_ERROE = 2;
    /**
     * 没有指纹硬件
     */
    public static final int HARDWARE_MISSIING_ERROR = 3;
    /**
     * 系统不支持指纹解锁
     */
    public static final int KEYGUARDSECURE_MISSIING_ERROR = 4;
    /**
     * 没有录入指纹
     */
    public static final int NO_FINGERPRINTERS_ENROOLED_ERROR = 5;

    /**
     * 多次识别错误
     */
    public static final int FINGERPRINTERS_FAILED_ERROR = 6;

}
