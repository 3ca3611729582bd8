/*
 * Receives the bank card list returned for a BankCardClickListener. A non-empty list switches the
 * select image to the selected drawable, passes the cards to the listener's holder, and shows a
 * success toast. An empty list shows the server's message, and a network failure shows a fixed
 * busy message.
 */
package com.ixlelin.zfw.ui.adapter;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BankCardModel;
import com.ixlelin.zfw.utils.ToastUtils;

class BankCardCallback extends HttpCallback {
    final BankCardClickListener owner;

    BankCardCallback(BankCardClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        // The callback has no type parameter, so the reply is cast to BankCardModel here; a reply
        // of any other type throws ClassCastException.
        BankCardModel model = (BankCardModel) data;
        onCardsLoaded(model);
    }

    public void onCardsLoaded(BankCardModel data) {
        if (data.getLIST().size() > 0) {
            owner.holder.holder.selectImageView.setBackgroundDrawable(owner.holder.context.getResources().getDrawable(R.mipmap
                    .pay_click));
            owner.holder.setBankCards(data.getLIST());
            ToastUtils.showShort(owner.holder.context, "设置成功");
        } else {
            ToastUtils.showShort(owner.holder.context, data.getMSG());
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(owner.holder.context, "网络拥堵,请稍后重试");
    }
}
