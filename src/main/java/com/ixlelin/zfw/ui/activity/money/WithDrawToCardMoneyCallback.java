/*
 * Loads the withdrawable amount and the bound bank card for the withdraw-to-card screen. A reply
 * with status "0" and an OBJECT stores withDrawMoney, bankCard and bankId on the activity and
 * updates its views. Status "3" starts a login path, and other statuses change nothing. A failed
 * request hides the loading indicator and shows the error message as a toast.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.model.MoneyManagerModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class WithDrawToCardMoneyCallback extends HttpCallback
{
    final WithDrawToCardActivity activity;

    WithDrawToCardMoneyCallback(WithDrawToCardActivity activity)
    {
        this.activity = activity;
    }

    public void onFailure(int errorNo, String strMsg)
    {
        this.activity.hideLoading();
        ToastUtils.showShort(this.activity, strMsg);
    }

    public void onFinish()
    {
    }

    public void onSuccess(Object model)
    {
        handleMoneyInfo((MoneyManagerModel)model);
    }

    public void handleMoneyInfo(MoneyManagerModel model) {
        // The progress dialog closes here rather than in onFinish, so it is dismissed when a
        // response arrives (or in onFailure when the request fails).
        this.activity.hideLoading();
        if ("0".equals(model.getSTATUS())) {
            // A status "0" reply without an OBJECT leaves every view and field unchanged.
            if (model.getOBJECT() != null) {
                this.activity.withDrawMoney = model.getOBJECT().getWithDrawMoney();
                this.activity.availableMoney.setText(this.activity.withDrawMoney + "元");

                this.activity.bankCard = model.getOBJECT().getBankCard();
                this.activity.bankId = model.getOBJECT().getBankId();
                // When a card is bound, its number is shown and the add icon is hidden; when no
                // card is bound, the add icon is shown.
                if (!StringUtils.isEmpty(this.activity.bankCard)) {
                    this.activity.account.setText(this.activity.bankCard);
                    this.activity.imgAdd.setVisibility(View.GONE);
                } else {
                    this.activity.imgAdd.setVisibility(View.VISIBLE);
                }
            }
        }
        else if ("3".equals(model.getSTATUS())) {
            // If the app holds a login, it logs in again automatically when AutoLogin allows it,
            // and WithDrawToCardAutoLoginCallback then reloads the data. If auto-login is not
            // allowed, nothing happens.
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe())
                    AutoLogin.INSTANCE.Login(new WithDrawToCardAutoLoginCallback(this));
            }
            else
            {
                Intent intent = new Intent();
                // The fromPager extra names this screen's class for LoginActivity.
                intent.putExtra("fromPager", WithDrawToCardActivity.class.getName());
                intent.setClass(this.activity, LoginActivity.class);
                this.activity.startActivity(intent);
            }
        }
    }
}
