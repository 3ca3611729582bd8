/*
 * Opens the image pager when a thumbnail in a comment's image grid is tapped. The whole URL list
 * goes along with the tapped index, and the flag extra is set to "0".
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final CommentDetailAdapter adapter;
    /**
     * Raw list of one comment's image URLs; it travels as the image_urls extra through the
     * Serializable overload, so its items must be serializable.
     */
    final ArrayList imageUrls;

    ImageItemClickListener(CommentDetailAdapter adapter, ArrayList imageUrls) {
        this.adapter = adapter;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        intent.putExtra("flag", "0");
        adapter.context.startActivity(intent);
    }
}
