/*
 * Handles the server reply to an avatar change for MineFragment. Status "0" shows the new image
 * and stores its path. Status "3" triggers an automatic re-login that repeats the same request
 * through MineHeadImageAutoLoginCallback. Any other status shows the server message in a toast.
 * onFinish hides the loading indicator of the presenter's activity.
 */
package com.ixlelin.zfw.ui.fragment;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.ui.presenter2.MinePresenter;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.orhanobut.logger.Logger;

class MineHeadImageCallback extends HttpCallback<BaseModel> {
    final MineFragment mineFragment;
    /**
     * Path relative to ApiConstants.baseImageUrl. The full URL is built only for display, while
     * the stored "headImg" preference keeps this relative form.
     */
    final String imageUrl;

    MineHeadImageCallback(MineFragment mineFragment, String imageUrl) {
        this.mineFragment = mineFragment;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onSuccess(BaseModel result) {
        if ("0".equals(result.getSTATUS())) {
            Logger.d("修改头像成功");
            ImageLoaderManager.INSTANCE.showImage(
                    new ImageLoaderOptions.Builder(mineFragment.avatar, ApiConstants.baseImageUrl + imageUrl)
                            .placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img)
                            .transformation(new GlideRoundTransform(mineFragment.getContext(), 1)).build());
            PrefsUtils.INSTANCE.put("headImg", imageUrl);
        } else if ("3".equals(result.getSTATUS())) {
            // Retries only when the user is still marked as logged in and AutoLogin permits it;
            // otherwise a status "3" reply shows nothing to the user.
            if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new MineHeadImageAutoLoginCallback(this));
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
        mineFragment.presenter.getActivity().hideLoading();
    }
}
