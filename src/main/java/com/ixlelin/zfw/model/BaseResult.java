package com.ixlelin.zfw.model;

/**
 * A reply of the form {code, message, data}; code 1 is success.
 */
public class BaseResult<T> {

    private int code;
    private String message;
    /**
     * Its type depends on the request; read it after checking code.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
