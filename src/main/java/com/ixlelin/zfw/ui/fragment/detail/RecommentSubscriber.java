/*
 * Handles the reply to a recommendation list request for RecommentFragment by filling the
 * fragment's mDatas list through recommentAdapter and switching its commonstatusview state. STATUS
 * "0" marks a usable reply. A loadType of "1" clears the list before adding, while other load
 * types append to it.
 */
package com.ixlelin.zfw.ui.fragment.detail;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.NewsModel;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class RecommentSubscriber extends HttpCallback {
    final RecommentFragment fragment;

    final String loadType;

    RecommentSubscriber(RecommentFragment fragment, String loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(Object o) {
        handleRecommend((NewsModel) o);
    }

    public void handleRecommend(NewsModel bans) {
        // Content is shown first on every reply so that the empty or error branches below can
        // override it.
        fragment.commonstatusview.showContent();
        if ("0".equals(bans.getSTATUS())) {
            if (bans.getLIST().size() > 0) {
                if ("1".equals(loadType)) {
                    fragment.mDatas.clear();
                }
                fragment.mDatas.addAll(bans.getLIST());
                fragment.recommentAdapter.notifyDataSetChanged();
            }else {
                // An empty list with loadType "1" leaves nothing to show, so the empty view
                // appears; with other load types the current rows stay and only a toast appears.
                if ("1".equals(loadType)){
                    fragment.commonstatusview.showEmpty();
                }else {
                    ToastUtils.showShort(fragment.getActivity(), "到底啦~");
                }
            }
        } else {
            fragment.commonstatusview.showError();
            ToastUtils.showShort(fragment.getActivity(), bans.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Connectivity decides between the generic error view and the no-network view when the
        // request fails.
        if (NetConnectedUtils.isConnected(fragment.getActivity())) {
            fragment.commonstatusview.showError();
        } else {
            fragment.commonstatusview.showNoNetwork();
        }
    }

    @Override
    public void onFinish() {

    }
}
