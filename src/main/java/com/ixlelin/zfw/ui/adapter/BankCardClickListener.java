/*
 * On click, has the BankCardAdapter subscribe to a bank card request for the captured row's bank
 * id, with a BankCardCallback built from this listener.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.api.ApiService2;

class BankCardClickListener implements View.OnClickListener {

    final BankCardAdapter holder;
    final int position;

    BankCardClickListener(BankCardAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.addSubscription(ApiService2.mainService.bankCardRequest(holder.bankCards.get(position).getBankId()), new BankCardCallback(this));
    }

}
