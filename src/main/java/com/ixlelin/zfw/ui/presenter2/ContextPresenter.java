/*
 * Presenter whose view type is Object; it only stores the context it is given at construction.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;

public class ContextPresenter extends BasePresenter<Object> {
    private Context mContext;

    public ContextPresenter(Context context) {
        mContext = context;
    }
}
