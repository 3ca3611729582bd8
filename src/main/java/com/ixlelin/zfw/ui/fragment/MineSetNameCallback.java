/*
 * Handles the server reply to a nickname change. Status "0" updates the mName label and the
 * "nickname" preference, then shows a toast. Status "3" logs in again automatically and repeats
 * setName through MineSetNameAutoLoginCallback. Other statuses show the server message in a toast.
 */
package com.ixlelin.zfw.ui.fragment;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class MineSetNameCallback extends HttpCallback<BaseModel> {
    final MineFragment mineFragment;
    final String name;

    MineSetNameCallback(MineFragment mineFragment, String name) {
        this.mineFragment = mineFragment;
        this.name = name;
    }

    @Override
    public void onSuccess(BaseModel result) {
        if ("0".equals(result.getSTATUS())) {
            // The label changes only after the server accepts the name, so a rejected name leaves
            // the old text on screen.
            mineFragment.mName.setText(name);
            PrefsUtils.INSTANCE.put("nickname", name);
            ToastUtils.showShort(mineFragment.getActivity(), "设置成功");
        } else if ("3".equals(result.getSTATUS())) {
            if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new MineSetNameAutoLoginCallback(this));
            }
        } else {
            ToastUtils.showShort(mineFragment.getContext(), result.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String msg) {
    }

    @Override
    public void onFinish() {

    }
}
