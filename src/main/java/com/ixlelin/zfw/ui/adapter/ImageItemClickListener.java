/*
 * Opens ImagePagerActivity from the DetailsCommentListAdapter's context when an item in a
 * comment's image grid is tapped, passing the whole URL list, the tapped index and a flag of "0".
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final DetailsCommentListAdapter adapter;
    final ArrayList imageUrls;

    ImageItemClickListener(DetailsCommentListAdapter detailsCommentListAdapter, ArrayList arrayList) {
        this.adapter = detailsCommentListAdapter;
        this.imageUrls = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent(this.adapter.context, ImagePagerActivity.class);
        intent.putExtra("image_urls", this.imageUrls);
        // The AdapterView position is used directly as the start index, so grid items must map
        // one-to-one onto imageUrls.
        intent.putExtra("image_index", i);
        intent.putExtra("flag", "0");
        this.adapter.context.startActivity(intent);
    }
}
