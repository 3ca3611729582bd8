/*
 * Lists chat groups in a ListView, each row showing a nine-grid of group avatars, the group name
 * and a join control. getView reuses rows through a tagged holder, gives each row a fresh
 * GroupAvatarGridAdapter, and attaches a JoinGroupClickListener carrying the group and its
 * position. The groups list is public so that JoinGroupCallback can remove a joined group and then
 * call notifyDataSetChanged.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.model.GroupListHeadModel;
import com.ixlelin.zfw.widget.groupimageview.NineGridImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends BaseAdapter {
    Context context;
    // 聊天室列表
    public List<GroupListHeadModel.LISTBean> groups = new ArrayList<>();
    /**
     * Holds the row bound most recently; it is overwritten on each getView call, so it is only
     * valid within that call.
     */
    private GroupViewHolder holder;

    @Override
    public Object getItem(int position) {
        return getGroup(position);
    }

    public GroupListAdapter(Context mContext, List<GroupListHeadModel.LISTBean> groups) {
        context = mContext;
        // The caller's list is kept by reference, so changes the caller makes show after
        // notifyDataSetChanged.
        this.groups = groups;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return groups != null ? groups.size() : 0;
    }

    public GroupListHeadModel.LISTBean getGroup(int position) {
        GroupListHeadModel.LISTBean model = null;
        if (groups != null) {
            // Only a null list is guarded; an out-of-range position still throws from the list.
            model = groups.get(position);
        }
        return model;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_grouplist_head, null);
            holder.avatarGrid = (NineGridImageView) convertView.findViewById(R.id.groupchat_headImg);
            holder.groupNameView = (TextView) convertView.findViewById(R.id.group_name);
            holder.addGroupView = (TextView) convertView.findViewById(R.id.add_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        GroupListHeadModel.LISTBean bean = groups.get(position);
        if (bean != null) {
            GroupAvatarGridAdapter mAdapter = new GroupAvatarGridAdapter(this);
            holder.avatarGrid.setAdapter(mAdapter);
            holder.avatarGrid.setImagesData(bean.getGroupAvatar());
            holder.groupNameView.setText(bean.getGroupName());
            holder.addGroupView.setOnClickListener(new JoinGroupClickListener(this, bean, position));
        }
        return convertView;
    }

    private static class GroupViewHolder {
        NineGridImageView avatarGrid;
        TextView groupNameView;
        TextView addGroupView;
    }
}
