/*
 * Fills the cells of a group's NineGridImageView with avatars. The grid passes each data item to
 * onDisplayImage, which treats it as a relative image path and asks the shared ImageLoaderManager
 * to load it into the cell.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Context;
import android.widget.ImageView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.groupimageview.NineGridImageViewAdapter;

class GroupAvatarGridAdapter extends NineGridImageViewAdapter {

    final GroupListAdapter outerAdapter;

    GroupAvatarGridAdapter(GroupListAdapter adapter) {
        outerAdapter = adapter;
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, Object o) {
        // Every grid item must be a String path; any other type throws ClassCastException at this
        // cast.
        loadImage(context, imageView, (String) o);
    }

    protected void loadImage(Context context, ImageView imageView, String url) {
        // The full URL is baseImageUrl + path + AVATAR_SUFFIX, e.g. path "g1" becomes baseImageUrl
        // + "g1" + suffix. The default head image shows while loading and on error.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(imageView, ApiConstants.baseImageUrl + url + ApiConstants.AVATAR_SUFFIX)
                .placeholder(R.mipmap.no_default_head_img)
                .error(R.mipmap.no_default_head_img)
                .build());
    }

    @Override
    protected ImageView generateImageView(Context context) {
        return super.generateImageView(context);
    }

}
