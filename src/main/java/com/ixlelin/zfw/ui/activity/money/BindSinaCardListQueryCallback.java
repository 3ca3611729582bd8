/*
 * Handles the bound-card query for BindSinaCardListActivity by writing straight into its public
 * fields and views. A success result is cast to SinaBindCard and passed to handleBindCardResult,
 * which either fills the card row (name, masked number, icon, stored bankId) and shows the unbind
 * area, or switches the status view to empty and hides that area. onFinish clears the loading
 * indicator; onFailure does nothing.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SinaBindCard;
import com.ixlelin.zfw.utils.ToastUtils;

class BindSinaCardListQueryCallback extends HttpCallback {
    final BindSinaCardListActivity activity;

    BindSinaCardListQueryCallback(BindSinaCardListActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast is unchecked, so a result of any other type throws ClassCastException here.
     */
    @Override
    public void onSuccess(Object result) {
        this.handleBindCardResult((SinaBindCard)result);
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onFinish() {
        this.activity.hideLoading();
    }

    public void handleBindCardResult(SinaBindCard card) {
        // Only STATUS "0" with a non-empty card id counts as a bound card; any other status also
        // toasts the MSG text.
        if("0".equals(card.getSTATUS())) {
            if(!"".equals(card.getOBJECT().getCardId())) {
                this.activity.commonstatusview.showContent();
                this.activity.llCancleBindsina.setVisibility(View.VISIBLE);
                this.activity.bankId = card.getOBJECT().getCardId();
                this.activity.cardName.setText(this.activity.getBankName(card.getOBJECT().getBankCode()));
                // The account value is appended with no separating space, so an account value of
                // 1234 shows as "**** **** ****1234".
                this.activity.cardNumber.setText("**** **** ****" + card.getOBJECT().getBankAccountNo());
                this.activity.cardImg.setBackgroundDrawable(this.activity.getResources().getDrawable(this.activity.getBankIconRes(card.getOBJECT().getBankCode())));
            } else {
                this.activity.commonstatusview.showEmpty();
                this.activity.llCancleBindsina.setVisibility(View.GONE);
            }
        } else {
            this.activity.commonstatusview.showEmpty();
            this.activity.llCancleBindsina.setVisibility(View.GONE);
            ToastUtils.showShort(this.activity.context, card.getMSG());
        }

    }
}
