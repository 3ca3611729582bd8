package com.ixlelin.zfw.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Dialog that cancels (withdraws) held units of a product: shows the code and the count that can
 * be cancelled, takes the count to cancel, and after a successful request closes and tells the
 * DismissListener.
 */
public class DesCancleDialog extends Dialog {

    public interface DismissListener {
        void dismissListener();
    }

    public DesCancleDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Activity activity;
        private String code;
        private String num;
        private DismissListener mListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setNum(String num) {
            this.num = num;
            return this;
        }

        public Builder setmListener(DismissListener listener) {
            this.mListener = listener;
            return this;
        }

        public DesCancleDialog create() {
            final DesCancleDialog dialog = new DesCancleDialog(activity);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.setPadding(40, 40, 40, 20);
            TextView info = new TextView(activity);
            info.setText("撤销 " + code + "\n可撤销数量: " + num);
            info.setGravity(Gravity.CENTER);
            root.addView(info);
            final EditText numEdit = new EditText(activity);
            numEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            numEdit.setHint("请输入撤销数量");
            numEdit.setText(num);
            root.addView(numEdit);
            LinearLayout buttons = new LinearLayout(activity);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            TextView cancel = button("取消");
            TextView confirm = button("确定");
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String count = numEdit.getText().toString().trim();
                    if (count.length() == 0 || "0".equals(count)) {
                        ToastUtils.showShort(activity, "请输入撤销数量");
                        return;
                    }
                    cancelUnits(dialog, count);
                }
            });
            dialog.setContentView(root);
            return dialog;
        }

        private TextView button(String text) {
            TextView button = new TextView(activity);
            button.setText(text);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, 30, 0, 30);
            return button;
        }

        private void cancelUnits(final DesCancleDialog dialog, String count) {
            ApiService2.mainService.voteBack(code, count).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpCallback<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model) {
                            ToastUtils.showShort(activity, model.getMSG());
                            if ("0".equals(model.getSTATUS())) {
                                dialog.dismiss();
                                if (mListener != null) {
                                    mListener.dismissListener();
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
}
