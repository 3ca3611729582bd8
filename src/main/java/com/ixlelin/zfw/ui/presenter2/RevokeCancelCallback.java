/*
 * Handles the reply to a RevokePresenter cancel request for one row. It keeps the row's position,
 * order code and order type so the same request can be repeated. On STATUS "0" it shows a toast
 * and removes the row from the view's data list. It then shows the empty view when no rows remain
 * and redraws otherwise. STATUS "3" retries after automatic login, and any other status only shows
 * the server message.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.ui.view2.RevokeListView;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class RevokeCancelCallback extends HttpCallback<BaseModel>
{
    final RevokePresenter presenter;
    final int position;
    final String orderCode;
    final String orderType;

    RevokeCancelCallback(RevokePresenter revokepresenter, int i, String s, String p) {
        super();
        presenter = revokepresenter;
        position = i;
        orderCode = s;
        orderType = p;
    }

    public void onFailure(int i, String s) {
        // A network failure only shows a toast; the row stays in the list.
        ToastUtils.showShort(presenter.mContext, "\u7F51\u7EDC\u62E5\u5835,\u8BF7\u7A0D\u540E\u91CD\u8BD5");
    }

    public void onFinish() {
    }

    public void onSuccess(BaseModel basemodel) {
        if("0".equals(basemodel.getSTATUS()))
        {
            ToastUtils.showShort(presenter.mContext, "\u64A4\u5355\u6210\u529F");
            ((RevokeListView)presenter.getView()).getDataList().remove(position);
            // When the last row goes, only the empty view is shown and the adapter is not
            // notified.
            if(((RevokeListView)presenter.getView()).getDataList().size() == 0)
                ((RevokeListView)presenter.getView()).getStatusView().showEmpty();
            else
                ((RevokeListView)presenter.getView()).getAdapter().notifyDataSetChanged();
        } else
        if("3".equals(basemodel.getSTATUS()))
        {
            // status "3": session expired, log in again and retry
            if(MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe())
                AutoLogin.INSTANCE.Login(new RevokeCancelRetryCallback(this));
        } else
        {
            ToastUtils.showShort(presenter.mContext, basemodel.getMSG());
        }
    }

}
