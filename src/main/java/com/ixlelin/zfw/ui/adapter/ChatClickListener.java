/*
 * Handles a tap on the chat control of a HaveCodeAdapter row: it opens ChatActivity for the row's
 * investor only when the investor's said-status is "2", and otherwise shows a short toast.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.chat.ChatActivity;
import com.ixlelin.zfw.ui.model.HaveCodeModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ChatClickListener implements View.OnClickListener {
    final HaveCodeAdapter adapter;
    final HaveCodeModel.LISTBean bean;

    ChatClickListener(HaveCodeAdapter haveCodeAdapter, HaveCodeModel.LISTBean lISTBean) {
        this.adapter = haveCodeAdapter;
        this.bean = lISTBean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Putting the constant first sends a null status to the toast branch instead of throwing.
        if ("2".equals(this.bean.getInvestorsSaidStatus())) {
            Intent intent = new Intent();
            intent.putExtra("userId", this.bean.getInvestorsUserId());
            intent.putExtra("name", this.bean.getInvestorsName());
            intent.setClass(this.adapter.mContext, ChatActivity.class);
            this.adapter.mContext.startActivity(intent);
            return;
        }
        ToastUtils.showShort(this.adapter.mContext, "发行人暂未启用秒说");
    }
}
