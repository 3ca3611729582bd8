/*
 * Retry action for PersonValueFragment: shows the loading state first, then asks the fragment to
 * load its data again, so the loading view covers the new request.
 */
package com.ixlelin.zfw.ui.fragment.price.hot;

import android.view.View;

class PersonValueRetryListener implements android.view.View.OnClickListener {
    final PersonValueFragment personValueFragment;

    PersonValueRetryListener(PersonValueFragment personValueFragment1) {
        personValueFragment = personValueFragment1;
    }

    @Override
    public void onClick(View view) {
        personValueFragment.commonstatusview.showLoading();
        personValueFragment.loadData();
    }
}
