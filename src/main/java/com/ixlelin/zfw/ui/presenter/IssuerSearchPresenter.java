/*
 * Starts issuer searches. Both methods call searchProduct with the typed name and differ only in
 * the second argument, "" or "5", and in which callback handles the reply.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.SearchView;

public class IssuerSearchPresenter extends BasePresenter<SearchView> {
    Context mContext;

    public IssuerSearchPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void sendRequest(String searchName) {
        addSubscription(apiService.searchProduct(searchName, ""), new IssuerSearchCallback(this));
    }

    public void searchIssuerByType(String searchName) {
        addSubscription(apiService.searchProduct(searchName, "5"), new IssuerSearchByTypeCallback(this));
    }
}
