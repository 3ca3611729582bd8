/*
 * Robolectric tests that drive the trade tab of the main screen against an in-memory Store. Each
 * test first seeds orders and holdings straight through Store. It then starts MainActivity, opens
 * the trade tab and moves between its inner pages and the query activities they launch. The checks
 * read the trader's balance, frozen counts and top list back from the same Store objects the UI
 * changes. The static helpers at the bottom need openTradeTab to run before select, page, list,
 * text or click, since they all work through the TradeFragment it returns.
 */
package com.ixlelin.zfw.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.main.ConfimBuyActivity;
import com.ixlelin.zfw.ui.activity.main.ConfimSellActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.main.Market;
import com.ixlelin.zfw.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.DelegateFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.DepositoryFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.RevokeFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.SellFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity.HistoryDelegateActivity;
import com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity.HistoryHaveActivity;
import com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity.TodayDelegateActivity;
import com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity.TodayHaveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The trade tab's buy, sell, revoke, holdings and query pages. */
@RunWith(RobolectricTestRunner.class)
public class TradeFragmentTest {

    @Test
    public void buyAndSellPagesPlaceOrdersAndRevokeGivesTheMoneyBack() {
        Store.User trader = Market.loginTrader();
        Store store = Market.store();
        Store.House house = store.houses.get("100003");
        // Seeds a buy of house 100003 at the first price from its five-level quote, so the trader
        // holds that house and the sell page can list it.
        store.place(trader, house.code, 1, Double.parseDouble(String.valueOf(store.five(house.code, 2).get(0).get("price"))), 4);
        String ask = String.valueOf(store.five("100001", 2).get(0).get("price"));
        store.place(trader, "100001", 1, Double.parseDouble(ask), 1); // held, so the buy page lists it
        // The buy is placed at 95% of the close price, so it stays pending and can be revoked
        // later; the sell is placed at 108%.
        String low = Store.money(house.closePrice * 0.95);
        String high = Store.money(house.closePrice * 1.08);
        // Snapshot taken before any UI order, so the later asserts measure only the reserve the
        // buy page takes and the refund the revoke gives back.
        double balance = trader.balance;

        MainActivity main = AppHost.start(MainActivity.class, null);
        TradeFragment trade = openTradeTab(main);
        BuyFragment buy = (BuyFragment) page(trade, 0);
        Market.clickRow(list(buy), "束河·花园客栈");
        // The quote field holds a dash until the quote loads, so a dash-free value means the form
        // is ready; the wait is capped at 10000.
        assertTrue("the quote of the house arrives", AppHost.waitFor(
                () -> !text(buy, R.id.tenup_price).contains("-"), 10000));
        ((EditText) buy.getView().findViewById(R.id.price)).setText(low);
        ((EditText) buy.getView().findViewById(R.id.time)).setText("1");
        click(buy, R.id.buy);
        ConfimBuyActivity confirmBuy = AppHost.follow(ConfimBuyActivity.class, 5000);
        Market.click(confirmBuy, R.id.ll_buy_check);
        Market.click(confirmBuy, R.id.buy_confim);
        Market.typePayPassword(confirmBuy, Market.PAY_PASSWORD);
        Market.waitToast("委托成功");
        // One unit at the low price plus the fee, rounded to two places; for example, with a FEE
        // of 0.01 a low of 95 reserves 95.95.
        double reserved = Store.round2(Double.parseDouble(low) * (1 + Store.FEE));
        assertEquals(balance - reserved, trader.balance, 0.001);

        select(trade, 1);
        SellFragment sell = (SellFragment) page(trade, 1);
        Market.clickRow(list(sell), "束河·花园客栈");
        assertTrue(AppHost.waitFor(() -> !text(sell, R.id.tenup_price).contains("-"), 10000));
        ((EditText) sell.getView().findViewById(R.id.price)).setText(high);
        ((EditText) sell.getView().findViewById(R.id.time)).setText("1");
        click(sell, R.id.sell_btn);
        ConfimSellActivity confirmSell = AppHost.follow(ConfimSellActivity.class, 5000);
        Market.click(confirmSell, R.id.ll_buy_check);
        Market.click(confirmSell, R.id.buy_confim);
        // Within two hours of the paid buy the order goes without asking the password again.
        assertTrue(!confirmSell.findViewById(R.id.pay_ll).isShown());
        Market.waitToast("委托成功");
        // The pending one-unit sale freezes exactly one unit of the holding.
        assertEquals(1, trader.positions.get(house.code).frozen);

        // Leaving the sell page clears its form with the house chosen there: a sell then asks for one.
        Market.clickRow(list(sell), "束河·花园客栈");
        assertTrue(AppHost.waitFor(() -> !text(sell, R.id.tenup_price).contains("-"), 10000));
        // Going to another page and back clears the sell form, so the sell at 98 has no house and
        // must be refused with the toast checked at 99.
        select(trade, 0);
        select(trade, 1);
        // A user with a fee rate of their own sees the same proceeds whichever field was typed last.
        MyApplication.getInstance().getLoginModel().getOBJECT().setUserFeeRate("0.001");
        ((EditText) sell.getView().findViewById(R.id.price)).setText(high);
        ((EditText) sell.getView().findViewById(R.id.time)).setText("10");
        // The proceeds are read with the days field typed last, then the price is typed again so
        // it is the last field typed; both readings must match under the user's 0.001 rate.
        String byDays = text(sell, R.id.pop_total_price);
        ((EditText) sell.getView().findViewById(R.id.price)).setText(high);
        assertEquals(byDays, text(sell, R.id.pop_total_price));
        click(sell, R.id.sell_btn);
        Market.waitToast("发行人或代码不能为空");

        select(trade, 2);
        RevokeFragment revoke = (RevokeFragment) page(trade, 2);
        // The condition is never true, so this waits the whole 300 for the revoke list to fill
        // before its row is clicked.
        AppHost.waitFor(() -> false, 300);
        // The pending buy's row is found by its price text, which is the low price typed on the
        // buy page.
        Market.clickRow(list(revoke), low);
        Market.clickDialogButton("确定");
        assertTrue("revoking gives the reserved money back",
                AppHost.waitFor(() -> Math.abs(trader.balance - balance) < 0.001, 10000));

        // A freely traded house opens at its market price (its best ask), not locked at its issue price,
        // and a buy at it is placed.
        select(trade, 0);
        Market.clickRow(list(buy), "洱海边·海景房");
        // The buy page must prefill the first ask price read at 48, not an issue price.
        assertTrue("the market price is offered", AppHost.waitFor(() -> ask.equals(text(buy, R.id.price)), 10000));
        ((EditText) buy.getView().findViewById(R.id.time)).setText("1");
        click(buy, R.id.buy);
        confirmBuy = AppHost.follow(ConfimBuyActivity.class, 5000);
        Market.click(confirmBuy, R.id.ll_buy_check);
        Market.click(confirmBuy, R.id.buy_confim);
        Market.waitToast("委托成功");
    }

    @Test
    public void holdingsGoOnTopAndWithdrawPendingSalesAndQueriesShowTodaysOrdersAndDeals() {
        Store.User trader = Market.loginTrader();
        Store store = Market.store();
        Store.House house = store.houses.get("100003");
        String ask = String.valueOf(store.five(house.code, 2).get(0).get("price"));
        // A buy at the ask gives a holding; the second call, at 109% of the close, is the pending
        // sale that is withdrawn at 149.
        store.place(trader, house.code, 1, Double.parseDouble(ask), 2);
        store.place(trader, house.code, 2, Store.round2(house.closePrice * 1.09), 1);
        // A buy of three days ago, for the past orders and deals.
        long past = System.currentTimeMillis() - 3 * 86400000L;
        // The value returned by place gets a date three days back in the format the Store uses.
        store.place(trader, house.code, 1, Double.parseDouble(ask), 1).date = Store.fmt(past, "yyyy-MM-dd HH:mm:ss");
        // This takes the newest deal to be the one this buy just made and moves its time back by
        // the same three days.
        store.deals.get(store.deals.size() - 1).time = past;
        Store.Position held = trader.positions.get(house.code);

        MainActivity main = AppHost.start(MainActivity.class, null);
        TradeFragment trade = openTradeTab(main);
        select(trade, 3);
        DepositoryFragment holdings = (DepositoryFragment) page(trade, 3);
        ListView rows = list(holdings);
        assertTrue(AppHost.waitFor(() -> Market.rowOf(rows, "束河·花园客栈") >= 0, 10000));
        // The row view is built from the adapter instead of the screen, so its children can be
        // read and clicked directly.
        View row = rows.getAdapter().getView(Market.rowOf(rows, "束河·花园客栈"), null, rows);
        assertTrue("the holding shows its days: " + AppHost.texts(row), AppHost.texts(row).contains(String.valueOf(held.num)));
        row.findViewById(R.id.depository_up).performClick();
        // An empty top list maps to null so the equals check fails and the wait goes on until the
        // house code reaches the front.
        assertTrue(AppHost.waitFor(() -> house.code.equals(trader.topPositions.isEmpty() ? null : trader.topPositions.get(0)), 5000));

        // The row is built again so it reflects the holding's state after the move to the top.
        row = rows.getAdapter().getView(Market.rowOf(rows, "束河·花园客栈"), null, rows);
        // The button reads 注销 while the holding has a frozen pending sale; clicking it and
        // confirming must bring frozen back to 0.
        assertEquals("注销", ((TextView) row.findViewById(R.id.meet_tv)).getText().toString());
        row.findViewById(R.id.meet_tt).performClick();
        Market.clickDialogButton("确定");
        assertTrue("the pending sale is withdrawn", AppHost.waitFor(() -> held.frozen == 0, 5000));

        select(trade, 4);
        DelegateFragment queries = (DelegateFragment) page(trade, 4);
        click(queries, R.id.ll_today_delegate);
        TodayDelegateActivity orders = AppHost.follow(TodayDelegateActivity.class, 5000);
        // Today's orders and deals are found by the ask price; the past ones, seeded three days
        // back, are found by house name.
        assertTrue(AppHost.waitFor(() -> Market.rowOf((ListView) orders.findViewById(R.id.content_view), ask) >= 0, 10000));
        click(queries, R.id.ll_today_have);
        TodayHaveActivity deals = AppHost.follow(TodayHaveActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> Market.rowOf((ListView) deals.findViewById(R.id.content_view), ask) >= 0, 10000));
        click(queries, R.id.ll_history_delegate);
        HistoryDelegateActivity pastOrders = AppHost.follow(HistoryDelegateActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> Market.rowOf((ListView) pastOrders.findViewById(R.id.content_view), "束河·花园客栈") >= 0, 10000));
        click(queries, R.id.ll_history_have);
        HistoryHaveActivity pastDeals = AppHost.follow(HistoryHaveActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> Market.rowOf((ListView) pastDeals.findViewById(R.id.content_view), "束河·花园客栈") >= 0, 10000));
    }

    /**
     * Checks the third button of the main radio group, then searches the support fragment
     * manager's fragments for the TradeFragment and fails the test if none is attached.
     */
    static TradeFragment openTradeTab(MainActivity main) {
        AppHost.waitFor(() -> true, 0);
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(2)).setChecked(true);
        AppHost.waitFor(() -> true, 0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFragment) {
                return (TradeFragment) f;
            }
        }
        throw new AssertionError("no trade tab");
    }

    /**
     * Checks the inner radio button at the given index, which switches the trade tab's page; index
     * 0 is buy, 1 sell, 2 revoke, 3 holdings and 4 queries.
     */
    static void select(TradeFragment trade, int tab) {
        ((RadioButton) ((RadioGroup) trade.getView().findViewById(R.id.group)).getChildAt(tab)).setChecked(true);
        AppHost.waitFor(() -> true, 0);
    }

    /**
     * Returns the fragment that the trade tab's pagerAdapter gives for that index, which the tests
     * cast to the page type expected there.
     */
    static Fragment page(TradeFragment trade, int index) {
        return trade.pagerAdapter.getItem(index);
    }

    /**
     * Each page's list sits under the id content_view, the same id the query activities use.
     */
    static ListView list(Fragment page) {
        return (ListView) page.getView().findViewById(R.id.content_view);
    }

    /**
     * Reads the current text of any TextView on a page, EditText fields included.
     */
    static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /**
     * Calls waitFor with a condition that is already true and no timeout both before and after the
     * click.
     */
    static void click(Fragment page, int id) {
        AppHost.waitFor(() -> true, 0);
        View view = page.getView().findViewById(id);
        view.performClick();
        AppHost.waitFor(() -> true, 0);
    }
}
