/*
 * Opens ImagePagerActivity on the tapped image of a comment's image grid, passing the full URL
 * list and the tapped index so the pager starts on that image; the "flag" extra is fixed at "0".
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

/**
 * 说明：评论图片列表点击事件
 */
class CommentImageClickListener implements AdapterView.OnItemClickListener {
    private final CommentListAdapter adapter;
    private final ArrayList imageUrls;

    CommentImageClickListener(CommentListAdapter adapter, ArrayList imageUrls) {
        this.adapter=adapter;
        this.imageUrls=imageUrls;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(adapter.context,ImagePagerActivity.class);
        // The raw ArrayList goes through the Serializable overload of putExtra.
        intent.putExtra("image_urls", imageUrls);
        // The grid's own item position is the start index, so it matches the order of imageUrls.
        intent.putExtra("image_index", position);
        intent.putExtra("flag", "0");
        adapter.context.startActivity(intent);
    }
}
