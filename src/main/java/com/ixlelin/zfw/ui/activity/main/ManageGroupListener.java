/*
 * Handles drag-list actions on EditOptionalActivity: toggling a product's selection, moving a
 * product to the top, and saving its new position after a drag. The local list changes first. The
 * top and sort requests send their replies to TopProductCallback and SortProductCallback.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.ui.model.AllProductModel;
import com.ixlelin.zfw.widget.draglist.DragListAdapter;

import java.util.List;

class ManageGroupListener implements DragListAdapter.ManageGroupLister {
        final EditOptionalActivity activity;

        ManageGroupListener(EditOptionalActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AllProductModel.Product product, int pos) {
            // The product's selected flag and its place in selectedProducts flip together so they
            // stay in step. set(pos) writes the same object back into products.
            if (product.isSelected()) {
                activity.selectedProducts.remove(product);
                product.setSelected(false);
                activity.products.set(pos, product);
            }else {
                activity.selectedProducts.add(product);
                product.setSelected(true);
                activity.products.set(pos, product);
            }
            activity.adapter.notifyDataSetChanged();

        }

        @Override
        public void onItemUp(AllProductModel.Product product, int pos) {
            // The item moves from pos to index 0 before the server is called. For example, the
            // item at pos 3 becomes item 0, and the items that were at 0 to 2 each shift down by
            // one.
            activity.products.remove(pos);
            activity.products.add(0,product);
            activity.adapter.notifyDataSetChanged();
            activity.addSubscription(ApiService2.mainService.favorInvestorsTop(product.getInvestorsCode()),new TopProductCallback(this));
        }

        @Override
        public void updateView(List<AllProductModel.Product> names, int toShow) {
            // Sends the product now at toShow with a 1-based position, so toShow 0 is sent as "1".
            // The code reads products here, not the names argument.
            activity.addSubscription(ApiService2.mainService.sortProduct(activity.products.get(toShow).getInvestorsCode(), String.valueOf(toShow + 1)), new SortProductCallback(this));
        }
    }
