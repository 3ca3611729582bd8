/*
 * Ties a fragment's presenter and requests to its view, not to the fragment itself. onCreateView
 * inflates and binds the layout and makes a fresh presenter. onDestroyView ends the requests and
 * detaches the presenter, so a fragment whose view is rebuilt gets a new presenter each time.
 */
package com.ixlelin.zfw.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragments' base: inflates the layout, binds the views, creates and attaches the presenter
 * and ends its requests when the view goes.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    public P presenter;
    private CompositeSubscription compositeSubscription;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    /** Called once the views are bound and the presenter is attached. */
    protected void initView(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the activity base, there is no check for a layout id of 0, so the id must name a
        // real layout.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        // Requests run on the io scheduler and deliver on the main thread. The set is made on
        // first use and replaced after each onDestroyView.
        compositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
