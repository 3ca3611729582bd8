/*
 * Covers the empty and failing cases of the referral screens. A new user with no referrals must
 * see the no-income view, a zero count and the empty-list text on the second-level page. A QR code
 * request for a broker number the backend does not know must end in a failure toast.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.MarketScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A user who invited nobody sees the no-income view and an empty second level; an unknown QR code gives up. */
@RunWith(RobolectricTestRunner.class)
public class ReferralRulesTest {

    @Test
    public void nobodyInvitedShowsNoIncomeAndAnEmptySecondLevel() {
        AppHost.backend();
        // No user names this new user as referrer, so every count stays at zero.
        BackendServer.get().getStore().newUser("13900000021", Store.md5("alone123"), "86");
        MarketScreens.login("13900000021", "alone123");
        final DistributionRewardActivity reward = AppHost.start(DistributionRewardActivity.class, new Intent());
        assertTrue(AppHost.waitFor(() -> "0".equals(((TextView) reward.findViewById(R.id.invite_num)).getText().toString()), 10000));
        assertEquals(View.VISIBLE, reward.findViewById(R.id.linear_no_income).getVisibility());
        assertEquals(View.GONE, reward.findViewById(R.id.linear_have_income).getVisibility());
        // Checks only the first SecondRecommendFragment found; the loop variable is effectively
        // final in each pass, so the lambda can capture it.
        for (Fragment f : reward.getSupportFragmentManager().getFragments()) {
            if (f instanceof SecondRecommendFragment) {
                assertTrue(AppHost.waitFor(() -> MarketScreens.find(f.getView(), "暂无数据") != null, 10000));
                return;
            }
        }
        // Reached only when no second-level fragment is attached.
        throw new AssertionError("no second level page");
    }

    @Test
    public void unknownQrCodeStopsDownloadingAndSaysSo() {
        AppHost.backend();
        // B0 matches no broker on the backend, so the download fails and the screen must report it
        // with a toast.
        AppHost.start(QRcodeActivity.class, new Intent().putExtra("hcode", "B0"));
        assertTrue(MarketScreens.waitToast("二维码下载失败"));
    }
}
