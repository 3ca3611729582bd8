/*
 * Feeds a list view with one row per saved payout account, each row showing either a wallet-style
 * layout or a bank-card layout depending on the account's type code. getView inflates a row or
 * reuses one, caches the row's child views in a BankCardViewHolder kept as the view tag, fills in
 * the texts and the default marker, and attaches new click listeners that carry this adapter and
 * the row position. getBankCardTypeName turns a numeric type code into the display name used on
 * bank rows. addSubscription runs Rx work on an IO thread and delivers its results on the main
 * thread, keeping every subscription in one CompositeSubscription that is created on first use.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.model.BankCardModel;

import rx.Observable;

import java.util.List;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 银行卡适配器
 */
public class BankCardAdapter extends BaseAdapter {

  Context context;
  List<BankCardModel.LISTBean> bankCards;
  /**
   * Holder of the row that getView bound most recently; every call overwrites it, so it refers to
   * the current row only while getView is running.
   */
  BankCardViewHolder holder;
  /**
   * Stays null until the first addSubscription call creates it.
   */
  private CompositeSubscription mCompositeSubscription;

  public BankCardAdapter(List<BankCardModel.LISTBean> bankCards, Context context) {
    this.bankCards = bankCards;
    this.context = context;
  }

  /**
   * Keeps the given list reference rather than a copy, then asks the list view to rebind its
   * visible rows.
   */
  public void setBankCards(List<BankCardModel.LISTBean> bankCards) {
    this.bankCards = bankCards;
    notifyDataSetChanged();
  }

  /**
   * A null list counts as empty, so the view shows no rows instead of failing.
   */
  public int getCount() {
    return bankCards != null ? bankCards.size() : 0;
  }

  /**
   * The position must be below getCount, otherwise List.get throws IndexOutOfBoundsException.
   */
  public BankCardModel.LISTBean getBankCardAt(int position) {
    return bankCards.get(position);
  }

  public long getItemId(int index) {
    return index;
  }

  @Override
  public Object getItem(int position) {
    return getBankCardAt(position);
  }

  /**
   * A row is inflated only when convertView is null; otherwise the cached holder is read back from
   * its tag. Listeners are created again on every bind, so a recycled row always reports its
   * current position.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    if (convertView == null) {
      holder = new BankCardViewHolder();
      convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_bankcard, null);
      holder.layoutAlipay = (LinearLayout) convertView.findViewById(R.id.wallet_alipay_linear);
      holder.layoutBankCard = (LinearLayout) convertView.findViewById(R.id.wallet_bankcard_linear);
      holder.layoutSelectDefault = (LinearLayout) convertView.findViewById(R.id.wallet_select_default);
      holder.layoutAccountDelete = (LinearLayout) convertView.findViewById(R.id.wallet_account_delete);
      holder.bankNameView = (TextView) convertView.findViewById(R.id.wallet_bank_name);
      holder.bankAccountView = (TextView) convertView.findViewById(R.id.wallet_bank_account);
      holder.bankCardTypeView = (TextView) convertView.findViewById(R.id.wallet_bankcard_type);
      holder.alipayNameView = (TextView) convertView.findViewById(R.id.wallet_alipay_name);
      holder.alipayAccountView = (TextView) convertView.findViewById(R.id.wallet_alipay_account);
      holder.selectImageView = (ImageView) convertView.findViewById(R.id.wallet_select_imageview);
      convertView.setTag(holder);
    } else {
      holder = (BankCardViewHolder) convertView.getTag();
    }
    // Type "8" shows the wallet layout and hides the bank layout, and any other code does the
    // reverse. Calling equals on the literal keeps a null type out of this branch.
    if ("8".equals(bankCards.get(position).getBankCardType())) {
      holder.layoutAlipay.setVisibility(View.VISIBLE);
      holder.layoutBankCard.setVisibility(View.GONE);
      holder.alipayAccountView.setText(bankCards.get(position).getBankCard());
      holder.alipayNameView.setText(bankCards.get(position).getBankOwner());
      holder.layoutAlipay.setOnClickListener(new BankCardSelectListener(this, position));
    } else {
      holder.layoutAlipay.setVisibility(View.GONE);
      holder.layoutBankCard.setVisibility(View.VISIBLE);
      holder.bankAccountView.setText(bankCards.get(position).getBankCard());
      holder.bankNameView.setText(bankCards.get(position).getBankOwner());
      // The type string must be numeric for Integer.valueOf; for example, "3" parses to 3, and
      // getBankCardTypeName(3) returns the name under case 3.
      holder.bankCardTypeView.setText(getBankCardTypeName(Integer.valueOf(bankCards.get(position).getBankCardType())));
      holder.layoutBankCard.setOnClickListener(new BankCardClickListener2(this, position));
    }
    // getBankIsDefault must not be null here. "1" draws the selected icon, and any other value
    // draws the unselected one.
    if (bankCards.get(position).getBankIsDefault().equals("1")) {
      holder.selectImageView.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.pay_click));
    } else {
      holder.selectImageView.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.pay_noclick));
    }
    // These two listeners are attached for both row kinds.
    holder.layoutSelectDefault.setOnClickListener(new BankCardClickListener(this, position));
    holder.layoutAccountDelete.setOnClickListener(new DeleteCardClickListener(this, position));
    return convertView;
  }

  /**
   * 根据银行卡类型返回银行名称
   */
  public String getBankCardTypeName(int bankCardType) {
    // A code with no case, such as 0 or 14, returns this empty string.
    String bankCardName = "";
    switch (bankCardType) {
      case 1:
        bankCardName = "中国银行";
        break;
      case 2:
        bankCardName = "中国农业银行";
        break;
      case 3:
        bankCardName = "中国工商银行";
        break;
      case 4:
        bankCardName = "中国建设银行";
        break;
      case 5:
        bankCardName = "中国交通银行";
        break;
      case 6:
        bankCardName = "中国招商银行";
        break;
      case 7:
        bankCardName = "中国光大银行";
        break;
      case 8:
        bankCardName = "支付宝";
        break;
      case 9:
        bankCardName = "中国邮政储蓄银行";
        break;
      case 10:
        bankCardName = "平安银行";
        break;
      case 11:
        bankCardName = "兴业银行";
        break;
      case 12:
        bankCardName = "中信银行";
        break;
      case 13:
        bankCardName = "广发银行";
        break;
    }
    return bankCardName;
  }

  /**
   * 添加订阅
   */
  public void addSubscription(Observable observable, Subscriber observer) {
    // Creating the composite on demand means callers need no setup, and every later subscription
    // joins the same composite.
    if (mCompositeSubscription == null) {
      mCompositeSubscription = new CompositeSubscription();
    }
    // subscribeOn moves the work to the IO scheduler, and observeOn delivers each callback on the
    // Android main thread, so the observer can update views.
    mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer));
  }

  /**
   * Caches one row's child views so that findViewById runs only once per inflated row.
   */
  static class BankCardViewHolder {
    LinearLayout layoutAlipay;
    LinearLayout layoutBankCard;
    LinearLayout layoutSelectDefault;
    LinearLayout layoutAccountDelete;
    TextView bankNameView;
    TextView bankAccountView;
    TextView bankCardTypeView;
    TextView alipayNameView;
    TextView alipayAccountView;
    ImageView selectImageView;

    /**
     * Only the enclosing adapter can create holders.
     */
    private BankCardViewHolder() {}
  }

}
