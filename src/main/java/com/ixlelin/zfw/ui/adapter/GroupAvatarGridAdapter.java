/*
 * Feeds group avatar images into a NineGridImageView: each data element handed to onDisplayImage
 * is treated as a String path and loaded with the image loader, using the same default head image
 * as placeholder and error image.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.groupimageview.NineGridImageViewAdapter;

class GroupAvatarGridAdapter extends NineGridImageViewAdapter {
    final GroupListAdapter parentAdapter;

    GroupAvatarGridAdapter(GroupListAdapter groupListAdapter) {
        this.parentAdapter = groupListAdapter;
    }

    @Override // com.ixlelin.zfw.widget.groupimageview.NineGridImageViewAdapter
    protected void onDisplayImage(Context context, ImageView imageView, Object obj) {
        // The cast requires every image data element to be a String; any other type throws
        // ClassCastException.
        loadImage(context, imageView, (String) obj);
    }

    protected void loadImage(Context context, ImageView imageView, String str) {
        // The URL is built as baseImageUrl, then the path, then AVATAR_SUFFIX, in that order.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(imageView, ApiConstants.baseImageUrl + str + ApiConstants.AVATAR_SUFFIX).placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img).build());
    }

    @Override // com.ixlelin.zfw.widget.groupimageview.NineGridImageViewAdapter
    protected ImageView generateImageView(Context context) {
        return super.generateImageView(context);
    }
}
