/*
 * Lists the devices logged in to the account and lets the user delete them. initData shows
 * loading, requests the list through ApiService2 with a DeviceListSubscriber, and attaches
 * DeviceAdapter. The edit/finish button flips isEditMode and refetches, and the adapter reads
 * isEditMode to show or hide each row's delete button. When the delete dialog is dismissed,
 * dismissListener refetches the list as well.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.model.MoreDeviceModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.dialog.DeletePhoneDialog;

import java.util.ArrayList;
import java.util.List;

public class LoginDeciveActivity extends BaseActivity implements DeletePhoneDialog.DismissListener {

    @Bind(R.id.edit_finish)
    TextView edit_finish;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.list)
    ListView list;

    List<MoreDeviceModel.LISTBean> devices=new ArrayList<>();
    DeviceAdapter adapter;
    /**
     * Starts true, and while true every row's delete button is GONE; the first tap on edit/finish
     * sets the label to "完成" and this to false, which makes the delete buttons visible.
     */
    private boolean isEditMode=true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_decive_login;
    }

    @Override
    protected void initData() {
        initCommonViews();
        loadDevices();
        adapter=new DeviceAdapter(this);
        list.setAdapter(adapter);
        commonstatusview.setOnRetryClickListener(new RetryClickListener(this));
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen makes its request itself through addSubscription in
        // loadDevices.
        return null;
    }


    @OnClick({R.id.ll_backimg,R.id.ll_edit_finish})
    public void onClick(View view){
        switch (view.getId()){
            //返回
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.ll_edit_finish:
                if (isEditMode){
                    edit_finish.setText("完成");
                }else {
                    edit_finish.setText("编辑");
                }
                isEditMode=!isEditMode;
                // Rows read isEditMode only when getView runs, so the new mode shows up only once
                // the list is drawn again.
                loadDevices();
                break;
            default:
                break;
        }
    }

    /** The status view shows loading until the first device list arrives. */
    private void initCommonViews() {
        commonstatusview.showLoading();
    }

    public void loadDevices(){
            // Called from initData, the edit toggle and dismissListener; each call starts a new
            // request, handled by a new DeviceListSubscriber that holds this activity.
            addSubscription(ApiService2.mainService.getLoginDevices(),new DeviceListSubscriber(this));
    }





    /**
     * Adapter over the device rows; it holds no rows until setItems is called, and each setItems
     * redraws the list through notifyDataSetChanged.
     */
    class DeviceAdapter extends BaseAdapter{
        List<MoreDeviceModel.LISTBean> items;
        Context context;
        /**
         * Overwritten for each row in getView, so it holds whichever row was drawn last, not a
         * selected one.
         */
        MoreDeviceModel.LISTBean currentItem;
        public DeviceAdapter(Context context){
            this.context=context;
        }
        public void setItems(List<MoreDeviceModel.LISTBean> items){
            this.items=items;
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            // Null items count as an empty list, so getView is not asked for rows before setItems
            // runs.
            return items!=null?items.size():0;
        }

        public MoreDeviceModel.LISTBean getItemAt(int position){return items.get(position);}

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            DeviceViewHolder holder;
            // Row views are reused: a view is inflated, and its children cached in a
            // DeviceViewHolder tag, only when the list has none to recycle.
            if(convertView==null){
                holder=new DeviceViewHolder();
                convertView=LayoutInflater.from(context).inflate(R.layout.activity_decive_login_info,null);
                holder.deviceNameView= (TextView) convertView.findViewById(R.id.decive_name);
                holder.loginTimeView= (TextView) convertView.findViewById(R.id.login_time);
                holder.editLayout= (RelativeLayout) convertView.findViewById(R.id.ll_edit);
                holder.deleteButton= (ImageView) convertView.findViewById(R.id.delete);
                convertView.setTag(holder);
            }else {
                holder=(DeviceViewHolder)convertView.getTag();
            }
            currentItem=items.get(position);
            // A null entry leaves a recycled view showing the previous row's text and listeners.
            if (currentItem!=null) {
                if (isEditMode){
                    holder.deleteButton.setVisibility(View.GONE);
                }else {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }
                holder.deviceNameView.setText(currentItem.getDeviceName());
                holder.loginTimeView.setText(currentItem.getDeviceLastTime());
                // New listeners on every bind, because a recycled view would otherwise keep the
                // position of the row it showed before.
                holder.deleteButton.setOnClickListener(new DeleteDeviceClickListener(this,position));
                holder.editLayout.setOnClickListener(new EditLayoutClickListener(this));
            }
            return convertView;
        }
        private class DeviceViewHolder{
           TextView deviceNameView,loginTimeView;
            ImageView deleteButton;
            RelativeLayout editLayout;
        }
    }

    @Override
    public void dismissListener() {
        // Called when the delete dialog closes; it refetches the device list.
        loadDevices();
    }
}
