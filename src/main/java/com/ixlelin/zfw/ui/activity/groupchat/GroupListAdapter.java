/*
 * Adapter for a list of groups in which each row shows the group name and a nine-cell composite
 * avatar built from the group's avatar data. getView reuses rows through a holder stored in the
 * view tag and gives the avatar grid a fresh GroupAvatarGridAdapter on every bind.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.widget.groupimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊adapter
 */

public class GroupListAdapter extends BaseAdapter {

    private Context context;

    private List<LoginModel.LISTBean> items = new ArrayList<LoginModel.LISTBean>();

    /**
     * Shared across getView calls, it only holds the holder of the row currently being bound, so
     * every call reassigns it before use.
     */
    private GroupListViewHolder viewHolder;

    public GroupListAdapter(Context context, List<LoginModel.LISTBean> items) {
        super();
        this.context = context;
        // The caller's list reference is kept, so changes to it show after notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public LoginModel.LISTBean getBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHolder = new GroupListViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_grou_list, null);
            viewHolder.headImage = (NineGridImageView) convertView.findViewById(R.id.groupchat_headImg);
            viewHolder.groupName = (TextView) convertView.findViewById(R.id.group_name);
            convertView.setTag(viewHolder);
        } else {
            // 取出holder
            viewHolder = (GroupListViewHolder) convertView.getTag();
        }
        LoginModel.LISTBean bean = items.get(position);
        if (bean != null) {
            // A new grid adapter is made on each bind; it turns each avatar entry into a full
            // image URL.
            GroupAvatarGridAdapter nineGridAdapter = new GroupAvatarGridAdapter(this);
            viewHolder.headImage.setAdapter(nineGridAdapter);
        // The group's avatar value goes straight to the grid, whose items reach
        // GroupAvatarGridAdapter and must be path strings.
        viewHolder.headImage.setImagesData(bean.getGroupAvatar());
            viewHolder.groupName.setText(bean.getGroupName());
        }
        return convertView;
    }

    private static class GroupListViewHolder {
        NineGridImageView headImage;

        TextView groupName;
    }

}
