/*
 * Static guide page that only inflates fragment_guideone; it sets up no views and returns no
 * presenter.
 */
package com.ixlelin.zfw.ui.fragment.guide;

import android.view.View;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;

public class GuideOneFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guideone;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
