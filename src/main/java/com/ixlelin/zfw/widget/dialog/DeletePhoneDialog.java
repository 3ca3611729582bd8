package com.ixlelin.zfw.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Dialog for one login device: rename it (remark) or delete it. After a change succeeds the
 * dialog closes and the DismissListener is told, so the device list can reload.
 */
public class DeletePhoneDialog extends Dialog {

    public interface DismissListener {
        void dismissListener();
    }

    public DeletePhoneDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Activity activity;
        private String id;
        private String name;
        private DismissListener mListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setmListener(DismissListener listener) {
            this.mListener = listener;
            return this;
        }

        public DeletePhoneDialog create() {
            final DeletePhoneDialog dialog = new DeletePhoneDialog(activity);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.setPadding(40, 40, 40, 20);
            TextView title = new TextView(activity);
            title.setText("设备名称");
            title.setGravity(Gravity.CENTER);
            root.addView(title);
            final EditText nameEdit = new EditText(activity);
            nameEdit.setText(name);
            root.addView(nameEdit);
            LinearLayout buttons = new LinearLayout(activity);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            TextView delete = button("删除设备");
            TextView save = button("保存备注");
            TextView cancel = button("取消");
            buttons.addView(delete, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(save, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    send(dialog, ApiService2.mainService.deleteDevice(id));
                }
            });
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String remark = nameEdit.getText().toString().trim();
                    if (remark.length() == 0) {
                        ToastUtils.showShort(activity, "请输入设备名称");
                        return;
                    }
                    send(dialog, ApiService2.mainService.remarkDevice(id, remark));
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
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

        private void send(final DeletePhoneDialog dialog, Observable<BaseModel> request) {
            request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
