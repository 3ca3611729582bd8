/*
 * Opens ImagePagerActivity on a tap, passing the chat image URL list given at construction.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

class ImageOpenClickListener implements View.OnClickListener {
  final ChatMessageAdapter adapter;
  final ArrayList imageUrls;

  ImageOpenClickListener(ChatMessageAdapter param, ArrayList arrayList) {
    this.adapter = param;
    this.imageUrls = arrayList;
  }

  public void onClick(View view) {
    Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
    intent.putExtra("image_urls", imageUrls);
    // Index 0 opens the pager on the first URL in the list. The "flag" extra is passed as "1".
    intent.putExtra("image_index", 0);
    intent.putExtra("flag", "1");
    this.adapter.context.startActivity(intent);
  }
}
