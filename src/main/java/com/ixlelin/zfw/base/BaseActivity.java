/*
 * Gives every screen one lifecycle. onCreate registers the screen with AppNavigator, sets and
 * binds the layout, then creates the presenter and calls initData. onDestroy undoes these steps in
 * reverse order. Requests started through addSubscription and the loading dialog both belong to
 * the screen and end with it.
 */
package com.ixlelin.zfw.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ixlelin.zfw.app.AppNavigator;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The screens' base: sets the layout, binds the views, creates and attaches the presenter, keeps
 * the screen on AppNavigator's stack and ends its requests when it goes.
 */
public abstract class BaseActivity extends FragmentActivity {

    public BasePresenter presenter;
    public Context context;
    private CompositeSubscription compositeSubscription;
    private ProgressDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenter();

    /** Called once the views are bound and the presenter is attached. */
    protected void initData() {
    }

    /** Called after the views are bound, to colour the status bar. */
    protected void setStatusBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppNavigator.push(this);
        // A layout id of 0 lets a subclass skip setContentView.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Binding must follow setContentView, because the bound views are looked up in the
        // content.
        ButterKnife.bind(this);
        setStatusBar();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // initData runs last, so it can use both the bound views and the attached presenter.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismissed first, so no dialog is left showing on a destroyed screen.
        hideLoading();
        if (compositeSubscription != null) {
            // Ends every pending request, so no reply reaches a destroyed screen. The field is
            // cleared because an unsubscribed CompositeSubscription would end anything added to it
            // later at once.
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
        if (presenter != null) {
            presenter.detachView();
        }
        AppNavigator.pop(this);
        super.onDestroy();
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        // Work runs on the io scheduler, and results come back on the main thread.
        compositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
