package com.ixlelin.zfw.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shared steps of the small request dialogs (DeletePhoneDialog, DesCancleDialog): a plain white
 * layout with a row of text buttons, and a request that toasts the server message and, on STATUS
 * "0", closes the dialog and tells the DismissListener.
 */
class RequestDialog extends Dialog {

    public interface DismissListener {
        void dismissListener();
    }

    RequestDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    static LinearLayout root(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(40, 40, 40, 20);
        return root;
    }

    static TextView button(Activity activity, String text) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 30, 0, 30);
        return button;
    }

    /** Adds the buttons to root in one row of equal widths. */
    static void addButtons(LinearLayout root, TextView... buttons) {
        LinearLayout row = new LinearLayout(root.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (TextView button : buttons) {
            row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
    }

    /** A "取消" button that only closes the dialog. */
    TextView cancelButton(Activity activity) {
        TextView cancel = button(activity, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return cancel;
    }

    void send(final Activity activity, Observable<BaseModel> request, final DismissListener listener) {
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCallback<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        ToastUtils.showShort(activity, model.getMSG());
                        if ("0".equals(model.getSTATUS())) {
                            dismiss();
                            if (listener != null) {
                                listener.dismissListener();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(activity, msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
