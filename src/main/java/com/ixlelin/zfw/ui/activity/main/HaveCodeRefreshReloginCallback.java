/*
 * Runs once auto-login finishes for HaveCodeRefreshCallback. It reaches HaveStrokeActivity through
 * that owner and calls loadChatList to repeat the load.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.utils.AutoLogin;

class HaveCodeRefreshReloginCallback implements AutoLogin.AutoCallBack {
                final HaveCodeRefreshCallback owner;

                HaveCodeRefreshReloginCallback(HaveCodeRefreshCallback owner) {
                    this.owner = owner;
                }

                @Override
                public void callBack() {
                    owner.activity.loadChatList();
                }
            }
