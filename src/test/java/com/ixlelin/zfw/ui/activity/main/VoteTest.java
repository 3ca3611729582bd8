/*
 * Gives the logged-in trader a holding of house 100003 through the store, then opens its quote
 * detail to vote a number of days and cancel the vote. The position's voteNum in the store is
 * checked after each step.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A holder votes to sell the house from its quote detail, then cancels the vote. */
@RunWith(RobolectricTestRunner.class)
public class VoteTest {

    @Test
    public void holderVotesDaysAndCancelsTheVote() {
        Store.User trader = Market.loginTrader();
        Store store = Market.store();
        Store.House house = store.houses.get("100003");
        // Places an order for house 100003 at the first price of the store's five(code, 2) list,
        // so that the trader has the position read on the next line.
        store.place(trader, house.code, 1, Double.parseDouble(String.valueOf(store.five(house.code, 2).get(0).get("price"))), 4);
        Store.Position held = trader.positions.get(house.code);

        DetailsActivity detail = ConfimBuyActivityTest.openDetail("束河·花园客栈");
        Market.click(detail, R.id.relative_vote);
        Market.clickDialogButton("我要投票");
        assertTrue(AppHost.waitFor(() -> detail.vote_ll.isShown(), 5000));
        // The days offered for voting are the held quantity minus its frozen part.
        assertEquals((held.num - held.frozen) + "天", Market.text(detail, R.id.have_days));
        detail.edit_vote.setText("1");
        Market.click(detail, R.id.add_vote_days);
        // From 1 the add button steps to 2, and that value becomes voteNum once the vote is
        // confirmed.
        assertEquals("2", detail.edit_vote.getText().toString());
        Market.click(detail, R.id.vote_sure);
        Market.clickDialogButton("确定");
        Market.waitToast("投票成功");
        assertEquals(2, held.voteNum);

        Market.click(detail, R.id.relative_vote);
        Market.clickDialogButton("确定");
        Market.waitToast("投票取消成功");
        assertEquals(0, held.voteNum);
    }
}
