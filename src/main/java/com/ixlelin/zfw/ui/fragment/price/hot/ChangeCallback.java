/*
 * Handles the response of the hot-investor request for ChangeFragment. A successful response is
 * cast to HotModel and drawn as one inflated row per list entry in the fragment's linear
 * container. A failed request switches the fragment's status view to its no-network state. The
 * rows and the fragment's investors list are filled in the same order, so the index given to
 * setItemClick for each row points at that row's entry in the list.
 */
package com.ixlelin.zfw.ui.fragment.price.hot;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.HotModel;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.approve.GlideCircleTransform;

class ChangeCallback extends HttpCallback {
    final ChangeFragment changeFragment;

    ChangeCallback(ChangeFragment changeFragment1) {
        super();
        changeFragment = changeFragment1;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes the request delivers a HotModel; any other type throws
        // ClassCastException here.
        HotModel hotModel = (HotModel) obj;
        renderHotList(hotModel);
    }

    @Override
    public void onFailure(int i, String s) {
        changeFragment.commonstatusview.showNoNetwork();
    }

    @Override
    public void onFinish() {
    }

    public void renderHotList(HotModel hotModel) {
        // Only a STATUS of "0" counts as success. Any other value, including null, shows the
        // server's MSG as a short toast and leaves the current rows and status view as they were.
        if ("0".equals(hotModel.getSTATUS())) {
            // An empty LIST shows the empty state; existing rows are not removed in that branch.
            if (hotModel.getLIST().size() > 0) {
                changeFragment.commonstatusview.showContent();
                // Old rows are dropped first, so a reload replaces the list instead of appending
                // to it.
                changeFragment.hotFragmentLinear.removeAllViews();
                if (changeFragment.investors.size() > 0) {
                    changeFragment.investors.clear();
                }
                // The fragment now holds the response's own list. Click listeners read entries
                // from it by index later, so its order must match the order in which the rows are
                // added.
                changeFragment.investors = hotModel.getLIST();
                for (int i = 0; i < changeFragment.investors.size(); i++) {
                    // Passing the container with attachToRoot false gives the row the container's
                    // layout params without attaching it; addView below attaches it.
                    View inflate = LayoutInflater.from(changeFragment.getContext()).inflate(R.layout.listview_item_hot, changeFragment.hotFragmentLinear, false);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.person_avatar);
                    TextView textView = (TextView) inflate.findViewById(R.id.name);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.value);
                    // The avatar URL is baseImageUrl followed by the entry's avatar path. The
                    // default head image shows while loading and on error, and the image is drawn
                    // through a circle transform.
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(imageView, ApiConstants.baseImageUrl + ((HotModel.LISTBean) changeFragment.investors.get(i)).getInvestorsAvatar()).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).transformation(new GlideCircleTransform(changeFragment.getContext())).build());
                    textView.setText(((HotModel.LISTBean) changeFragment.investors.get(i)).getInvestorsName());
                    textView2.setText(((HotModel.LISTBean) changeFragment.investors.get(i)).getMoney());
                    changeFragment.hotFragmentLinear.addView(inflate);
                    // Ties this row's click to index i, which stays valid in investors until the
                    // next successful reload.
                    changeFragment.setItemClick(inflate, i);
                }
            } else {
                changeFragment.commonstatusview.showEmpty();
            }
        } else {
            ToastUtils.showShort(changeFragment.getContext(), hotModel.getMSG());
        }
    }
}
