/*
 * Shows four trade-query entries and, when one is tapped, opens the matching query activity if the
 * user is logged in, or LoginActivity if not. The four LinearLayout fields are filled by
 * DelegateFragment$$ViewBinder, whose listeners lead into onClick. Login state is read from
 * MyApplication on each click rather than cached.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity.HistoryDelegateActivity;
import com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity.HistoryHaveActivity;
import com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity.TodayDelegateActivity;
import com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity.TodayHaveActivity;
import com.ixlelin.zfw.ui.presenter2.ContextPresenter;

//委托
public class  DelegateFragment extends BaseFragment{

    @Bind(R.id.ll_today_delegate)
    LinearLayout llTodayDelegate;
    @Bind(R.id.ll_today_have)
    LinearLayout llTodayHave;
    @Bind(R.id.ll_history_delegate)
    LinearLayout llHistoryDelegate;
    @Bind(R.id.ll_history_have)
    LinearLayout llHistoryHave;

    /**
     * Delegates to createDelegatePresenter so that a subclass can swap the presenter by overriding
     * that one method.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createDelegatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delegate;
    }

    @Override
    protected void initView(View v) {
    }

    /**
     * One Intent is built up front and only gets its target class inside the branch taken; an id
     * outside the four cases leaves it unused and starts nothing.
     */
    @OnClick({R.id.ll_today_delegate, R.id.ll_today_have, R.id.ll_history_delegate, R.id.ll_history_have})
    public void onClick(View view) {
        Intent intent = new Intent();
        // The login check comes before the switch, so when logged out all four entries lead to the
        // login screen.
        if (MyApplication.getInstance().isLogin()){
            switch (view.getId()) {
                case R.id.ll_today_delegate:
                    intent.setClass(getActivity(), TodayDelegateActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_today_have:
                    intent.setClass(getActivity(), TodayHaveActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_history_delegate:
                    intent.setClass(getActivity(), HistoryDelegateActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_history_have:
                    intent.setClass(getActivity(), HistoryHaveActivity.class);
                    startActivity(intent);
                    break;
            }
        }else {
            // MainActivity's fully qualified class name goes under the key fromPager in the Intent
            // that launches LoginActivity.
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        }

    }

    protected ContextPresenter createDelegatePresenter(){
        return new ContextPresenter(getContext());
    }
}
