/*
 * Saves the nickname when the keyboard's Done action fires in nameEdit, following the save branch
 * of MineNameEditClickListener: it switches back to the label and calls setName unless the trimmed
 * text is empty.
 */
package com.ixlelin.zfw.ui.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class MineNameEditorActionListener implements TextView.OnEditorActionListener {
    final MineFragment mineFragment;

    MineNameEditorActionListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE; other actions are ignored.
        if (actionId == 6) {
            mineFragment.type = 0;
            mineFragment.mName.setVisibility(View.VISIBLE);
            mineFragment.nameEdit.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(mineFragment.nameEdit.getText().toString().trim())) {
                mineFragment.setName(mineFragment.nameEdit.getText().toString().trim());
            } else {
                ToastUtils.showShort(mineFragment.getActivity(), "名字不能为空");
            }
        }

        // Returning false leaves the event unconsumed, so the default editor handling still runs.
        return false;
    }
}
