/*
 * Opens AddAliacountActivity for the bank card at a fixed list position, copying that card's id,
 * card number and owner from the adapter's bankCards list into the intent extras.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.money.AddAliacountActivity;

/**
 * 说明：添加银行卡选择事件
 */
class BankCardSelectListener implements View.OnClickListener {
    private final BankCardAdapter adapter;
    private final int position;

    BankCardSelectListener(BankCardAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        // The card is looked up by index when the tap happens, so position must still be inside
        // bankCards at that time; the bankName extra is filled from getBankOwner.
        intent.putExtra("bankId", adapter.bankCards.get(position).getBankId());
        intent.putExtra("bankCard", adapter.bankCards.get(position).getBankCard());
        intent.putExtra("bankName", adapter.bankCards.get(position).getBankOwner());
        intent.setClass(adapter.context, AddAliacountActivity.class);
        adapter.context.startActivity(intent);
    }
}
