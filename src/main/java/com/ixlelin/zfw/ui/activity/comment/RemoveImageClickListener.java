/*
 * Removes one picked image from the comment form. The same position is taken out of imageUrls, the
 * static selectedImagePaths and uploadedUrls, so those lists must stay index-aligned; then the
 * grid adapter is refreshed.
 */
package com.ixlelin.zfw.ui.activity.comment;

import android.view.View;

class RemoveImageClickListener implements View.OnClickListener {
    final WriteCommentActivity.ImageGridAdapter adapter;
    final int position;

    RemoveImageClickListener(WriteCommentActivity.ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.getActivity().imageUrls.remove(position);
        WriteCommentActivity.selectedImagePaths.remove(position);
        adapter.getActivity().uploadedUrls.remove(position);
        adapter.getActivity().imageAdapter.notifyDataSetChanged();
    }
}
