/*
 * Handles a tap on one bank card row: it reads the card at the stored position from the adapter's
 * bankCards list and opens AddBankActivity from the adapter's context, passing that card's id,
 * number, owner and type as extras.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.money.AddBankActivity;
import com.ixlelin.zfw.ui.model.BankCardModel;

class BankCardClickListener2 implements View.OnClickListener {
    final BankCardAdapter adapter;
    /**
     * Index into adapter.bankCards, fixed when the listener is made; the list is read again at
     * click time, so the card sent is whatever sits at this index then.
     */
    final int position;

    BankCardClickListener2(BankCardAdapter bankCardAdapter, int i) {
        this.adapter = bankCardAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("bankId", ((BankCardModel.LISTBean) this.adapter.bankCards.get(this.position)).getBankId());
        intent.putExtra("bankCard", ((BankCardModel.LISTBean) this.adapter.bankCards.get(this.position)).getBankCard());
        // The "bankName" extra carries the owner value.
        intent.putExtra("bankName", ((BankCardModel.LISTBean) this.adapter.bankCards.get(this.position)).getBankOwner());
        intent.putExtra("bankType", ((BankCardModel.LISTBean) this.adapter.bankCards.get(this.position)).getBankCardType());
        intent.setClass(this.adapter.context, AddBankActivity.class);
        this.adapter.context.startActivity(intent);
    }
}
