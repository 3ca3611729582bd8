package com.ixlelin.zfw.api;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * A request's subscriber: the reply goes to onSuccess, an error to onFailure (the HTTP status, or
 * -1 when no reply came, with a message), and onFinish follows either.
 */
public abstract class HttpCallback<T> extends Subscriber<T> {

    public abstract void onSuccess(T model);

    public abstract void onFailure(int code, String msg);

    public abstract void onFinish();

    @Override
    public void onNext(T model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onFailure(httpException.code(), httpException.message());
        } else {
            // Some exceptions carry no message; toString then gives at least the class name.
            onFailure(-1, e.getMessage() != null ? e.getMessage() : e.toString());
        }
        // Rx delivers either onError or onCompleted, never both, so onFinish runs once per
        // request.
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
