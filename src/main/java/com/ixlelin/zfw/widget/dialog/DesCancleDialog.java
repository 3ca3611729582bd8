package com.ixlelin.zfw.widget.dialog;

import android.app.Activity;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * Dialog that cancels (withdraws) held units of a product: shows the code and the count that can
 * be cancelled, takes the count to cancel, and after a successful request closes and tells the
 * DismissListener.
 */
public class DesCancleDialog extends RequestDialog {

    public DesCancleDialog(Activity activity) {
        super(activity);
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
            LinearLayout root = root(activity);
            TextView info = new TextView(activity);
            info.setText("撤销 " + code + "\n可撤销数量: " + num);
            info.setGravity(Gravity.CENTER);
            root.addView(info);
            final EditText numEdit = new EditText(activity);
            numEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            numEdit.setHint("请输入撤销数量");
            numEdit.setText(num);
            root.addView(numEdit);
            TextView confirm = button(activity, "确定");
            addButtons(root, dialog.cancelButton(activity), confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String count = numEdit.getText().toString().trim();
                    if (count.length() == 0 || "0".equals(count)) {
                        ToastUtils.showShort(activity, "请输入撤销数量");
                        return;
                    }
                    dialog.send(activity, ApiService2.mainService.voteBack(code, count), mListener);
                }
            });
            dialog.setContentView(root);
            return dialog;
        }
    }
}
