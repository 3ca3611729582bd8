package com.ixlelin.zfw.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.ixlelin.zfw.api.ApiService;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.utils.ToastUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A screen's presenter: holds the screen (its view) while it is attached and the requests it
 * started, which end when the screen detaches.
 */
public class BasePresenter<V> {

    /**
     * Taken once, when the presenter is made.
     */
    protected ApiService apiService = ApiService2.mainService;
    private V view;
    private CompositeSubscription compositeSubscription;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // From here isViewAttached reads false; requests still in flight are cancelled below.
        this.view = null;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            // Nulled so that addSubscription after a new attach starts a fresh set.
            compositeSubscription = null;
        }
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * The activity of the attached screen (the screen itself, or a fragment's activity).
     */
    public BaseActivity getActivity() {
        if (view instanceof BaseActivity) {
            return (BaseActivity) view;
        }
        // A fragment not yet or no longer attached has no activity, which gives null here.
        if (view instanceof Fragment && ((Fragment) view).getActivity() instanceof BaseActivity) {
            return (BaseActivity) ((Fragment) view).getActivity();
        }
        return null;
    }

    public Context getContext() {
        if (view instanceof Context) {
            return (Context) view;
        }
        // Null when the fragment is not attached to an activity.
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        return null;
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * A failed request: shows its message when the screen is still there.
     */
    public void handleFailure(int code, String msg) {
        Context context = getContext();
        // The code is not shown; a null or empty message shows nothing, and neither does a
        // detached screen.
        if (context != null && msg != null && msg.length() > 0) {
            ToastUtils.showShort(context, msg);
        }
    }
}
