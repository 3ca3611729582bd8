/*
 * When auto-login finishes for HaveCodeListCallback, this calls loadChatList on the same
 * HaveStrokeActivity to reissue the request.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.utils.AutoLogin;

class HaveCodeReloginCallback implements AutoLogin.AutoCallBack {
            final HaveCodeListCallback owner;

            HaveCodeReloginCallback(HaveCodeListCallback owner) {
                this.owner = owner;
            }

            @Override
            public void callBack() {
                owner.activity.loadChatList();
            }
        }
