/*
 * Shows each device entry as a list row with its name and description. getView inflates one row
 * layout, caches the two TextViews in a DeviceViewHolder stored as the view's tag, and rebinds
 * them from deviceList on every call. A null list yields zero rows.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.model.MoreDeviceModel;

import java.util.List;

public class DeviceListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MoreDeviceModel.LISTBean> deviceList;
    private Context context;
    /**
     * Reassigned on every getView call and only meaningful during that call.
     */
    private DeviceViewHolder holder;

    @Override
    public Object getItem (int position) {
        return getDeviceItem (position);
    }

    public DeviceListAdapter(List<MoreDeviceModel.LISTBean> deviceList, Context context) {
        super();
        this.deviceList = deviceList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return deviceList != null ? deviceList.size() : 0;
    }

    public MoreDeviceModel.LISTBean getDeviceItem (int position) {
        return deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its holder in its tag, so inflation and view lookups
        // happen only for new rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_item_protect, null);
            holder = new DeviceViewHolder();
            holder.phoneName = (TextView) convertView.findViewById(R.id.phone_name);
            holder.phoneText = (TextView) convertView.findViewById(R.id.phone_text);
            convertView.setTag(holder);
        } else {
            holder = (DeviceViewHolder) convertView.getTag();
        }

        holder.phoneName.setText(deviceList.get(position).getDeviceName());
        holder.phoneText.setText(deviceList.get(position).getDeviceDescription());

        return convertView;
    }


    /**
     * Holds the two TextViews of one row so that rebinding skips findViewById.
     */
    static class DeviceViewHolder {
        TextView phoneName;
        TextView phoneText;
    }
}
