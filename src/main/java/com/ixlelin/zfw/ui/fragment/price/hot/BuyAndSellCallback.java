/*
 * Handles the type "0" hot-list response for BuyAndSellFragment. On success it checks the response
 * status and then does one of three things: rebuilds one row per investor in hotFragmentLinear,
 * shows the empty state, or toasts the server message. On failure it shows the no-network state.
 * The rows are built from fragment.investors, which item clicks read later by position.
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

class BuyAndSellCallback extends HttpCallback {
  final BuyAndSellFragment fragment;

  BuyAndSellCallback(BuyAndSellFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object o) {
    renderInvestors((HotModel) o);
  }

  @Override
  public void onFailure(int i, String message) {
    fragment.commonstatusview.showNoNetwork();
  }

  @Override
  public void onFinish() {

  }

  public void renderInvestors(HotModel model) {
    // Only STATUS "0" counts as usable data. Any other value shows MSG in a toast and leaves the
    // current rows and status view as they were.
    if ("0".equals(model.getSTATUS())) {
      if (model.getLIST().size() > 0) {
        fragment.commonstatusview.showContent();
        // Old rows are removed first, so a reload replaces the list instead of appending to it.
        fragment.hotFragmentLinear.removeAllViews();
        if (fragment.investors.size() > 0) {
          fragment.investors.clear();
        }

        fragment.investors = model.getLIST();
        for (int i = 0; i < fragment.investors.size(); i++) {
          // Inflated with the container as parent but not attached, so its layout params come from
          // the container; addView below attaches it.
          View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.listview_item_hot, fragment.hotFragmentLinear, false);
          ImageView personAvatar = (ImageView) view.findViewById(R.id.person_avatar);
          TextView name = (TextView) view.findViewById(R.id.name);
          TextView value = (TextView) view.findViewById(R.id.value);
          ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(personAvatar, ApiConstants.baseImageUrl + fragment.investors.get(i).getInvestorsAvatar())
                  .placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img)
                  .transformation(new GlideCircleTransform(fragment.getContext()))
                  .build());
          name.setText(fragment.investors.get(i).getInvestorsName());
          value.setText(fragment.investors.get(i).getMoney() + "万元");

          fragment.hotFragmentLinear.addView(view);
          // Captures index i, so clicking row 2 opens investors.get(2) as the list stands at click
          // time.
          fragment.setItemClick(view, i);
        }

      } else {
        fragment.commonstatusview.showEmpty();
      }


    } else {
      ToastUtils.showShort(fragment.getContext(), model.getMSG());
    }

  }
}
