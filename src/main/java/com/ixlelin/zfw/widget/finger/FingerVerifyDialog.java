/*
 * Builds a fingerprint dialog. create inflates the layout, finds the FingerPrinterView and hooks
 * its state changes, then FingerRegist subscribes to RxFingerPrinter.begin(). Each Boolean result
 * sets the view to state 2 or 1, and the view's listener toasts and either dismisses the dialog or
 * resets the view to 0. Dismissing the dialog calls unSubscribe on the printer.
 */
package com.ixlelin.zfw.widget.finger;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.utils.ToastUtils;

import rx.Subscriber;
import rx.Subscription;

/**
 * 指纹对话框
 */

public class FingerVerifyDialog extends Dialog {
    public FingerVerifyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public FingerVerifyDialog(Context context) {
        super(context);
    }

    public static class Builder{
        Context context;
        FingerPrinterView fingerPrinterView;
        FingerVerifyDialog dialog;
        RxFingerPrinter rxfingerPrinter;
        /**
         * Counts failed matches and is reset when registering and on success; it is used to show
         * how many of five tries remain.
         */
        int fingerErrorNum = 0;
        public Builder(Context context) {
            this.context = context;
        }
        private View contentView;

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }
        public FingerVerifyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new FingerVerifyDialog(context,
                    R.style.PhoneDialog);
            View layout = inflater.inflate(R.layout.finger_dialog_view, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
             fingerPrinterView  = (FingerPrinterView) layout.findViewById(R.id.finger_view);
            fingerPrinterView.setOnStateChangedListener(new FingerPrinterView.OnStateChangedListener() {
                @Override
                public void onChange(int state) {
                    if (state == 2) {
                        fingerErrorNum=0;
                        ToastUtils.showShort(context, "指纹识别成功");
                        dialog.dismiss();
                    }
                    if (state == 1) {
                        // onNext increments the counter before it sets state 1, so after the first
                        // miss this reads 5-1 and shows 4 chances left.
                        ToastUtils.showShort(context, "指纹识别失败，还剩"+(5-fingerErrorNum)+"次机会");
                        // Setting the view back to 0 readies it for the next attempt.
                        fingerPrinterView.setState(0);
                    }
                }
            });
            // Runs after fingerPrinterView is assigned because the subscriber's onStart reads that
            // view, and it creates rxfingerPrinter before the dismiss listener can use it.
            FingerRegist();
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    rxfingerPrinter.unSubscribe(context);
                }
            });

            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog,
                                     int keyCode, KeyEvent event) {
                    // Consuming the first back press stops the back key from cancelling the
                    // dialog, while repeated key events return false.
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            return dialog;
        }

        private void FingerRegist() {

            rxfingerPrinter = new RxFingerPrinter(context);
            fingerErrorNum = 0;
            // Unsubscribes anything stored earlier under this Builder before a new subscription is
            // stored under the same key.
            rxfingerPrinter.unSubscribe(this);
            Subscription subscription = rxfingerPrinter.begin().subscribe(new Subscriber<Boolean>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // State 3 is left alone; states 1 and 2 go back to 0, and any other state,
                    // such as 0, becomes 3.
                    if(fingerPrinterView.getState()!=3){
                        if(fingerPrinterView.getState()==2||fingerPrinterView.getState()==1){
                            fingerPrinterView.setState(0);
                        }else {
                            fingerPrinterView.setState(3);
                        }

                    }

                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Only FPerException errors get a toast here; other errors are ignored.
                    if (e instanceof FPerException) {
                        ToastUtils.showShort(context, ((FPerException) e).getDisplayMessage());
                    }
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    // true sets state 2, which makes the listener dismiss the dialog; false counts
                    // a miss first and then sets state 1.
                    if (aBoolean) {
                        fingerPrinterView.setState(2);
                    } else {
                        fingerErrorNum++;
                        fingerPrinterView.setState(1);
                    }
                }
            });
            // Stores the subscription under this Builder so that unSubscribe(this) can find it.
            rxfingerPrinter.addSubscription(this, subscription);

        }

    }
}
