/*
 * HTTP callback for the open-red-packet request made by RedPacketOpener. A STATUS of "0" with a
 * non-empty code starts GrapRedActivity with the packet and sender details. Any other status shows
 * the server's message as a toast, and a transport failure shows a fixed retry notice.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.redpacket.GrapRedActivity;
import com.ixlelin.zfw.ui.model.OpenRedModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 打开红包回调
 */
class RedPacketOpenCallback extends HttpCallback {
    final RedPacketOpener owner;

    RedPacketOpenCallback( RedPacketOpener opener ) {
        super();
        this.owner = opener;
    }

    @Override
    public void onSuccess( Object result ) {
        // The result is cast to OpenRedModel, so the request must be set up to parse into that
        // model.
        this.handleOpenResult( (OpenRedModel) result );
    }

    public void handleOpenResult( OpenRedModel model ) {
        if ("0".equals( model.getSTATUS() )) {
            // Under status "0", a null or empty code starts nothing and shows no message.
            if (model.getOBJECT().getCode() != null && !"".equals( model.getOBJECT().getCode() ) && !"".equals( model.getOBJECT().getCode() )) {
                Intent intent = new Intent();
                intent.putExtra( "red_id", this.owner.redId );
                intent.putExtra( "red_note", this.owner.redNote );
                intent.putExtra( "group_id", this.owner.adapter.groupId );
                // getHead() is used without a check, so a status-0 response with a code must also
                // carry head data.
                intent.putExtra( "head", model.getOBJECT().getHead().getUserAvatar() );
                intent.putExtra( "name", model.getOBJECT().getHead().getUserName() );
                intent.putExtra( "code", model.getOBJECT().getCode() );
                // Only code "1" adds the seconds as the time extra; for example, code "2" opens
                // the page without it.
                if ("1".equals( model.getOBJECT().getCode() )) {
                    intent.putExtra( "time", model.getOBJECT().getSeconds() );
                }

                intent.setClass( this.owner.adapter.activity, GrapRedActivity.class );
                this.owner.adapter.activity.startActivity( intent );
            }
        } else {
            ToastUtils.showShort( this.owner.adapter.activity, model.getMSG() );
        }

    }

    @Override
    public void onFailure( int code, String message ) {
        ToastUtils.showShort( this.owner.adapter.activity, "网络拥堵,请稍后重试" );
    }

    @Override
    public void onFinish() {

    }
}
