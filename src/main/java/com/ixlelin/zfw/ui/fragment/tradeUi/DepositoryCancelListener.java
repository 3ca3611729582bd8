/*
 * Answers a cancel request on a depository list item by showing a DesCancleDialog filled with that
 * item's investor code and buyer order number. When the dialog reports dismissal,
 * DepositoryDismissListener reloads the fragment.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.ui.adapter.DepositoryAdapter;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.widget.dialog.DesCancleDialog;

 class DepositoryCancelListener implements  DepositoryAdapter.OnItemCancelListener{

    final DepositoryFragment depositoryFragment;

    DepositoryCancelListener(DepositoryFragment depositoryFragment) {
        this.depositoryFragment = depositoryFragment;
    }

    @Override
    public void onMeetCancel(int position, DepositoryModel.LISTBean bean) {
        DesCancleDialog.Builder builder = new DesCancleDialog.Builder(depositoryFragment.getActivity());
        builder.setCode(bean.getInvestorsCode())
                .setNum(bean.getBuyerOrderNum())
                .setmListener(new DepositoryDismissListener(this));
        // create() builds from the values set above, so they must be set before this call.
        builder.create().show();
    }
}
