package com.welvofen.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.WalletFragment;

import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.common.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendServer;

public class WalletTest extends AppTest {

    /** Home screen with alice holding these coins, then a tap on the toolbar balance; the wallet's answers are in. */
    private static FragmentsActivity openWallet(String coins) {
        // Written before logIn and the launch, so the server's answers already carry this total.
        BackendServer.user("alice").put("coin_total", coins);
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "1".equals(MainActivity.isActive));
        main.findViewById(R.id.toolbalance).performClick();
        FragmentsActivity wallet = Robolectric.buildActivity(FragmentsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Both the activity's field and the label must show the total, so the test goes on only
        // after the balance answer has been applied everywhere.
        waitFor(() -> wallet.coinBalance == Integer.parseInt(coins)
                && ((TextView) wallet.findViewById(R.id.walletBalanceTv)).getText().toString().equals(coins));
        return wallet;
    }

    /** A wallet tab's list, once the user chose the tab and the server's list is in. */
    private static RecyclerView list(FragmentsActivity wallet, int tab, int id, int rows) {
        WalletFragment fragment = (WalletFragment) wallet.getSupportFragmentManager().findFragmentByTag("wallet");
        fragment.tabLayout.getTabAt(tab).select();
        // The tab's page is reached through the pager adapter's fragments list at the same index
        // as the tab, and its view must already exist.
        RecyclerView list = ((WalletFragment.TabPagerAdapter) fragment.viewPager.getAdapter()).fragments.get(tab).getView().findViewById(id);
        // The wait requires a set adapter, the expected row count and at least one laid-out child,
        // because the tests call getChildAt right after.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    /** A call to the backend as alice, outside the app. */
    private static void call(String route, String params) throws Exception {
        // params must begin with "&". For example, call("add_checkin", "") requests API_URL +
        // "add_checkin/?access_key=…&username=alice". The body is read to the end and dropped, so
        // the request completes before the test goes on.
        try (InputStream in = new URL(Config.API_URL + route + "/?access_key=" + Config.accessKey + "&username=alice" + params).openStream()) {
            in.readAllBytes();
        }
    }

    @Test
    public void theWalletShowsTheServersBalance() {
        FragmentsActivity wallet = openWallet("1234");
        assertEquals("NA", ((TextView) wallet.findViewById(R.id.ExpireTv)).getText().toString());
    }

    @Test
    public void aRedeemWithEnoughCoinsLowersTheBalanceAndIsATransaction() {
        FragmentsActivity wallet = openWallet("1500");
        list(wallet, 1, R.id.recyclerView, 3).getChildAt(0).performClick(); // Paytm Cash, 1000 coins
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.nameEt)).setText("Alice");
        ((TextView) dialog.findViewById(R.id.idEt)).setText("9876543210");
        dialog.findViewById(R.id.nextBt).performClick();
        // 1500 - 1000 = 500; the redeem is answered asynchronously, so the test waits for the
        // balance.
        waitFor(() -> BackendServer.coins("alice") == 500);
        List<Map<String, String>> txns = BackendServer.transactions("alice");
        assertEquals(1, txns.size());
        assertEquals("1000", txns.get(0).get("coins"));
        assertEquals("Paytm Cash", txns.get(0).get("wallet"));
        // The text typed in idEt is stored as the transaction's account_holder_id.
        assertEquals("9876543210", txns.get(0).get("account_holder_id"));
    }

    @Test
    public void aRedeemWithTooFewCoinsIsRefused() {
        FragmentsActivity wallet = openWallet("999");
        list(wallet, 1, R.id.recyclerView, 3).getChildAt(0).performClick();
        // 999 is below the first row's cost of 1000, so the app refuses with a toast. Balance and
        // transactions stay unchanged.
        assertEquals("You don't have enough won play coin to redeem", ShadowToast.getTextOfLatestToast());
        assertEquals(999, BackendServer.coins("alice"));
        assertTrue(BackendServer.transactions("alice").isEmpty());
    }

    @Test
    public void theTransactionTabListsTheUsersTransactions() throws Exception {
        // The check-in becomes alice's first transaction, index 0, which the next lines edit.
        call("add_checkin", "");
        // a credit that names its holder
        BackendServer.transactions("alice").get(0).put("account_holder_name", "Bob");
        BackendServer.transactions("alice").get(0).put("account_holder_id", "b@c.d");
        // The total is raised to 5000 so that the 5000-coin redeem below has enough coins.
        BackendServer.user("alice").put("coin_total", "5000");
        call("redeem_request", "&wallet=Amazon%20Pay&coins=5000&account_holder_name=Alice&account_holder_id=a@b.c&order_id=77&remark=Redeem%20From%20Amazon%20Pay");
        // openWallet overwrites the coin total with 20; this affects only the balance, not the two
        // transactions.
        FragmentsActivity wallet = openWallet("20");
        // Tab 2 lists the two transactions. The redeem, made last, is row 0 and the check-in is
        // row 1.
        RecyclerView list = list(wallet, 2, R.id.txnListRecyclerView, 2);
        assertEquals("Redeem From Amazon Pay", ((TextView) list.getChildAt(0).findViewById(R.id.tnName)).getText().toString());
        // the check-in has no remark and no wallet: its row shows no "null"
        View checkin = list.findViewHolderForAdapterPosition(1).itemView;
        for (int id : new int[]{R.id.tnName, R.id.tnType, R.id.amount}) {
            TextView field = checkin.findViewById(id);
            // Each field passes if it is hidden or if its text is not "null".
            assertTrue(field.getVisibility() != View.VISIBLE || !field.getText().toString().equals("null"));
        }
        list.getChildAt(0).findViewById(R.id.SingleItem).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        // The details dialog shows the redeem's order id 77 after the prefix PCDB.
        assertEquals("PCDB77", ((TextView) details.findViewById(R.id.orderIdValue)).getText().toString());
        checkin.findViewById(R.id.SingleItem).performClick();
        Dialog credit = ShadowDialog.getLatestDialog();
        // The holder name and id written into the check-in appear in its details dialog.
        assertEquals("Bob", ((TextView) credit.findViewById(R.id.holderNameValue)).getText().toString());
        assertEquals("b@c.d", ((TextView) credit.findViewById(R.id.holderIdValue)).getText().toString());
    }
}
