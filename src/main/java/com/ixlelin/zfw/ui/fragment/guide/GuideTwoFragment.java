/*
 * Last guide page, whose single image leaves the guide by opening MainActivity and finishing the
 * host activity. The guideOpen field and its click route are set up by
 * GuideTwoFragment$$ViewBinder, not by initView.
 */
package com.ixlelin.zfw.ui.fragment.guide;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

public class GuideTwoFragment extends BaseFragment {


    @Bind(R.id.guide_open)
    ImageView guideOpen;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guidetwo;
    }

    @Override
    protected void initView(View view) {

    }

    @OnClick(R.id.guide_open)
    public void onClick() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        // Finishing the host activity removes the guide screen, so pressing Back in MainActivity
        // does not return here.
        getActivity().finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
