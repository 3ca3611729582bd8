/*
 * Opens WriteCommentActivity from the write-comment footer, passing the presenter's mName and code
 * as "name" and "code". It reaches the presenter through the ItemActionHolder that built the
 * footer, so both values are read at tap time.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;
import android.view.View;

class WriteCommentClickListener implements View.OnClickListener
{
    final ItemActionHolder listCallback;

    WriteCommentClickListener(ItemActionHolder itemactionholder) {
        super();
        listCallback = itemactionholder;
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("name", listCallback.presenter.mName);
        intent.putExtra("code", listCallback.presenter.code);
        intent.setClass(listCallback.presenter.getContext(), com.ixlelin.zfw.ui.activity.comment.WriteCommentActivity.class);
        listCallback.presenter.mContext.startActivity(intent);
    }

}
