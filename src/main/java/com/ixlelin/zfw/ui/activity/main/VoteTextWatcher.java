package com.ixlelin.zfw.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps DetailsActivity.voteDaysText in step with the vote-days field, so the add and reduce
 * buttons step from what the field shows.
 */
class VoteTextWatcher implements TextWatcher {
    final DetailsActivity activity;

    VoteTextWatcher(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, so spaces at either end are dropped. A cleared field leaves an
        // empty string, not null.
        activity.voteDaysText = s.toString().trim();
    }
}
