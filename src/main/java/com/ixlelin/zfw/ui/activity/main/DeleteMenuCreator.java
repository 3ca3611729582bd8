/*
 * Builds the swipe menu for each device row in ProtectActivity. The menu has a single delete item
 * whose width is 50 dp converted to pixels by DensityUtil. The item has white text at title size
 * 13 on a solid colour background.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ixlelin.zfw.utils.DensityUtil;
import com.ixlelin.zfw.widget.swipemenulistview.SwipeMenu;
import com.ixlelin.zfw.widget.swipemenulistview.SwipeMenuCreator;
import com.ixlelin.zfw.widget.swipemenulistview.SwipeMenuItem;

class DeleteMenuCreator implements SwipeMenuCreator {
    final ProtectActivity activity;

    DeleteMenuCreator(ProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(this.activity);
        // Opaque colour made from the RGB components 0xFF, 0x2D and 0x41.
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x2D, 0x41)));
        deleteItem.setWidth(DensityUtil.dip2px(this.activity, 50.0f));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(13);
        deleteItem.setTitleColor(Color.WHITE);
        // This is the only item added, so index 0 in the menu click listener is always this delete
        // item.
        menu.addMenuItem(deleteItem);
    }
}
