package com.ixlelin.zfw.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * Dialog for one login device: rename it (remark) or delete it. After a change succeeds the
 * dialog closes and the DismissListener is told, so the device list can reload.
 */
public class DeletePhoneDialog extends RequestDialog {

    public DeletePhoneDialog(Activity activity) {
        super(activity);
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
            LinearLayout root = root(activity);
            TextView title = new TextView(activity);
            title.setText("设备名称");
            title.setGravity(Gravity.CENTER);
            root.addView(title);
            final EditText nameEdit = new EditText(activity);
            nameEdit.setText(name);
            root.addView(nameEdit);
            TextView delete = button(activity, "删除设备");
            TextView save = button(activity, "保存备注");
            addButtons(root, delete, save, dialog.cancelButton(activity));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.send(activity, ApiService2.mainService.deleteDevice(id), mListener);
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
                    dialog.send(activity, ApiService2.mainService.remarkDevice(id, remark), mListener);
                }
            });
            dialog.setContentView(root);
            return dialog;
        }
    }
}
