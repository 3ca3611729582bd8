package com.ixlelin.zfw.widget.finger;

/**
 * Why fingerprint checking cannot go on, as one of the CodeException codes.
 */
public class FPerException extends RuntimeException {

    private final int code;

    public FPerException(@CodeException.CodeEp int code) {
        // The exception message carries only the number; the user-facing text comes from
        // getDisplayMessage.
        super("fingerprint error " + code);
        this.code = code;
    }

    /**
     * Any code without its own case falls back to the general fingerprint error text.
     */
    public String getDisplayMessage() {
        switch (code) {
            case CodeException.SYSTEM_API_ERROR:
                return "系统版本过低，不支持指纹识别";
            case CodeException.PERMISSION_DENIED_ERROE:
                return "没有指纹识别权限";
            case CodeException.HARDWARE_MISSIING_ERROR:
                return "没有指纹识别模块";
            case CodeException.KEYGUARDSECURE_MISSIING_ERROR:
                return "没有开启锁屏密码";
            case CodeException.NO_FINGERPRINTERS_ENROOLED_ERROR:
                return "没有录入指纹";
            case CodeException.FINGERPRINTERS_FAILED_ERROR:
                return "指纹识别失败次数过多，请稍后再试";
            default:
                return "指纹识别出错";
        }
    }
}
