// Stand-in for the Hyphenate (Easemob) SDK's EMValueCallBack: the result of an asynchronous chat call that returns a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
