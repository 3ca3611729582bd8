/*
 * Fetches a default note for SetRedActivity: when the reply has STATUS "0" and a non-empty title,
 * the title is saved in activity.redContent and shown as the note field's hint. Failures and other
 * replies leave both as they were.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SinaModel;

class SetRedTitleCallback extends HttpCallback {
    final SetRedActivity activity;

    SetRedTitleCallback(SetRedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

    }

    @Override
    public void onSuccess(Object t) {
        applyTitle((SinaModel) t);
    }

    public void applyTitle(SinaModel model){
        if ("0".equals(model.getSTATUS())) {
            if (model.getOBJECT().getTitle() != null && !"".equals(model.getOBJECT().getTitle())) {
                activity. redContent = model.getOBJECT().getTitle();
                activity. redNoteEd.setHint(activity. redContent);
            }
        }
    }
}
