/*
 * Handles the response of the investor-value request for PersonValueFragment. A successful
 * response is cast to HotModel and drawn as one inflated row per list entry in the fragment's
 * linear container, with the amount shown with a unit suffix. A failed request switches the status
 * view to its no-network state. Rows are added in list order, so the index given to setItemClick
 * for each row points at that row's entry in the fragment's investors list.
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

class PersonValueCallback extends HttpCallback {
    final PersonValueFragment personValueFragment;

    PersonValueCallback(PersonValueFragment personValueFragment1) {
        super();
        personValueFragment = personValueFragment1;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes the request delivers a HotModel; any other type throws
        // ClassCastException.
        HotModel hotModel = (HotModel) obj;
        renderHotList(hotModel);
    }

    @Override
    public void onFailure(int i, String s) {
        personValueFragment.commonstatusview.showNoNetwork();
    }

    @Override
    public void onFinish() {
    }

    public void renderHotList(HotModel hotModel) {
        // Only a STATUS of "0" counts as success. Any other value, including null, shows MSG as a
        // short toast and leaves the rows and status view as they were.
        if ("0".equals(hotModel.getSTATUS())) {
            // An empty LIST shows the empty state; rows from an earlier load stay in the
            // container.
            if (hotModel.getLIST().size() > 0) {
                personValueFragment.commonstatusview.showContent();
                // Clearing the container first makes each successful load replace the rows rather
                // than add to them.
                personValueFragment.hotFragmentLinear.removeAllViews();
                if (personValueFragment.investors.size() > 0) {
                    personValueFragment.investors.clear();
                }
                // The fragment keeps the response's list. Click listeners index into it later, so
                // it must stay in the same order as the rows.
                personValueFragment.investors = hotModel.getLIST();
                for (int i = 0; i < personValueFragment.investors.size(); i++) {
                    // attachToRoot is false, so the row gets the container's layout params but is
                    // attached only by addView below.
                    View inflate = LayoutInflater.from(personValueFragment.getContext()).inflate(R.layout.listview_item_hot, personValueFragment.hotFragmentLinear, false);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.person_avatar);
                    TextView textView = (TextView) inflate.findViewById(R.id.name);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.value);
                    // The avatar URL is baseImageUrl plus the entry's avatar path. The default
                    // head image covers loading and errors, and the image is drawn through a
                    // circle transform.
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(imageView, ApiConstants.baseImageUrl + ((HotModel.LISTBean) personValueFragment.investors.get(i)).getInvestorsAvatar()).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).transformation(new GlideCircleTransform(personValueFragment.getContext())).build());
                    textView.setText(((HotModel.LISTBean) personValueFragment.investors.get(i)).getInvestorsName());
                    StringBuilder stringBuilder = new StringBuilder();
                    // The unit "亿元" is appended to the raw money string, so a value of "12.5" is
                    // shown as "12.5亿元".
                    stringBuilder.append(((HotModel.LISTBean) personValueFragment.investors.get(i)).getMoney()).append("亿元");
                    textView2.setText(stringBuilder.toString());
                    personValueFragment.hotFragmentLinear.addView(inflate);
                    // Binds the row's click to index i in investors.
                    personValueFragment.setItemClick(inflate, i);
                }
            } else {
                personValueFragment.commonstatusview.showEmpty();
            }
        } else {
            ToastUtils.showShort(personValueFragment.getContext(), hotModel.getMSG());
        }
    }
}
