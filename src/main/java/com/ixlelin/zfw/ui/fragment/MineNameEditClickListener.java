/*
 * Click toggle for editing the nickname, using mineFragment.type as its state: 0 shows the mName
 * label and 1 shows the nameEdit field.
 */
package com.ixlelin.zfw.ui.fragment;

import android.view.View;

import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class MineNameEditClickListener implements View.OnClickListener {
    final MineFragment mineFragment;

    MineNameEditClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        //点击编辑昵称
        if (mineFragment.type == 0) {
            mineFragment.type = 1;
            mineFragment.mName.setVisibility(View.GONE);
            mineFragment.nameEdit.setVisibility(View.VISIBLE);
            // Fills the field with the current label text, trimmed, and the selection below puts
            // the cursor at its end; a failure there is only logged.
            mineFragment.nameEdit.setText(mineFragment.mName.getText().toString().trim());
            try {
                mineFragment.nameEdit.setSelection(mineFragment.mName.getText().toString().trim().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//点击修改，修改昵称
            mineFragment.type = 0;
            mineFragment.mName.setVisibility(View.VISIBLE);
            mineFragment.nameEdit.setVisibility(View.GONE);
            // On save, blank or whitespace-only input such as "  " keeps the old label and shows a
            // toast instead of calling setName.
            if (!StringUtils.isEmpty(mineFragment.nameEdit.getText().toString().trim())) {
                mineFragment.setName(mineFragment.nameEdit.getText().toString().trim());
            } else {
                ToastUtils.showShort(mineFragment.getActivity(), "名字不能为空");
            }
        }
    }
}
