/*
 * Once auto-login finishes for ProductListCallback, this reloads the optional products by calling
 * loadOptionalProducts on the same EditOptionalActivity.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.utils.AutoLogin;

class ReloginRetryCallback implements AutoLogin.AutoCallBack {
            final ProductListCallback owner;

            ReloginRetryCallback(ProductListCallback owner) {
                this.owner = owner;
            }

            @Override
            public void callBack() {
                owner.activity.loadOptionalProducts();
            }
        }
