/*
 * Buys subscription packages from the wallet screen as alice and checks what BackendServer
 * records. buy() logs in, builds the home screen, waits for it to load the account, opens the
 * wallet and taps the row whose name label matches. A Paytm outcome is picked by the static
 * PaytmPGService.paid flag, a UPI outcome by a faked activity result, and a bank transfer goes
 * through the proof screen that sendProof() fills in.
 */
package com.welvofen.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.paytm.pgsdk.PaytmPGService;
import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.activity.PaymentVerifictionActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendServer;

/** Buying a package from the wallet's subscription tab, and the offline payment proof. */
@Config(qualifiers = "h1000dp") // every package row on screen
public class PaymentTest extends AppTest {

    @After
    public void unpaid() {
        // The flag is static, so resetting it after each test keeps a paid purchase from carrying
        // into the next test.
        PaytmPGService.paid = false;
    }

    /** Opens the wallet from the home screen once it has read alice's account, and taps the package of that name. */
    private static FragmentsActivity buy(String name) {
        logIn();
        MainActivity.isActive = null; // an earlier test's account
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Because isActive was cleared first, this wait passes only once the new home screen's own
        // fetch sets it.
        waitFor(() -> MainActivity.isActive != null);
        main.findViewById(R.id.toolbalance).performClick();
        FragmentsActivity wallet = Robolectric.buildActivity(FragmentsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ArrayList<View> rows = new ArrayList<>();
        waitFor(() -> {
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains name, ignoring case, so
            // the filter keeps only tnName labels whose text equals name exactly.
            wallet.getWindow().getDecorView().findViewsWithText(rows, name, View.FIND_VIEWS_WITH_TEXT);
            rows.removeIf(v -> v.getId() != R.id.tnName || !name.contentEquals(((TextView) v).getText()));
            return !rows.isEmpty();
        });
        View row = rows.get(0);
        // The label sits inside a package row with the id SingleItem, and that row is the view
        // that takes the purchase tap; the walk assumes such an ancestor exists.
        while (row.getId() != R.id.SingleItem) {
            row = (View) row.getParent();
        }
        row.performClick();
        return wallet;
    }

    private static PaymentVerifictionActivity sendProof(String transactionId) {
        // The Bank Transfer package starts PaymentVerifictionActivity, which is built from the
        // wallet's next intent.
        FragmentsActivity wallet = buy("Bank Transfer");
        PaymentVerifictionActivity proof = Robolectric.buildActivity(PaymentVerifictionActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        // Waiting for accountStatus lets the screen finish loading before the id is typed and
        // submitted.
        waitFor(() -> proof.accountStatus != null);
        proof.transactionEt.setText(transactionId);
        proof.submitBt.performClick();
        return proof;
    }

    @Test
    public void anUnpaidPaytmPurchaseRecordsNothing() {
        FragmentsActivity wallet = buy("Paytm");
        // Waiting until the wallet's status is set gives the purchase flow time to run, so the
        // empty checks below do not pass just because nothing has happened yet.
        waitFor(() -> wallet.status != null);
        assertTrue(BackendServer.transactions("alice").isEmpty());
        assertNull(BackendServer.user("alice").get("expire_date"));
    }

    @Test
    public void aPaidPaytmPurchaseRecordsTheTransactionAndTheSubscription() {
        PaytmPGService.paid = true;
        buy("Paytm");
        waitFor(() -> !BackendServer.transactions("alice").isEmpty());
        Map<String, String> transaction = BackendServer.transactions("alice").get(0);
        assertEquals("Paytm", transaction.get("wallet"));
        assertEquals("1 Month Package Activated", transaction.get("remark"));
        // LocalDate.toString gives yyyy-MM-dd, the form the backend stores, and a purchase made
        // today must expire one calendar month later.
        assertEquals(LocalDate.now().plusMonths(1).toString(), BackendServer.user("alice").get("expire_date"));
    }

    @Test
    public void aFailedUpiAnswerRecordsNothing() throws Exception {
        // Registers an activity for ACTION_VIEW with the upi scheme in Robolectric's package
        // manager, so an intent with a upi URI resolves to an app.
        ComponentName bhim = new ComponentName("in.org.npci.upiapp", "in.org.npci.upiapp.PayActivity");
        ShadowPackageManager packages = shadowOf(getApplication().getPackageManager());
        packages.addActivityIfNotPresent(bhim);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        packages.addIntentFilterForActivity(bhim, filter);

        FragmentsActivity wallet = buy("UPI");
        // The wallet's payment intent is answered with RESULT_OK but with a response whose Status
        // is FAILURE, so a success result code alone must not record a payment.
        Intent pay = shadowOf(wallet).getNextStartedActivityForResult().intent;
        shadowOf(wallet).receiveResult(pay, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T1&responseCode=ZM&Status=FAILURE&txnRef=R1"));
        assertEquals("Transaction failed.Please try again", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.transactions("alice").isEmpty());
    }

    @Test
    public void anOfflineProofIsRecordedAsPending() {
        sendProof("UTR1234567890");
        waitFor(() -> !BackendServer.transactions("alice").isEmpty());
        Map<String, String> transaction = BackendServer.transactions("alice").get(0);
        assertEquals("Bank Transfer", transaction.get("wallet"));
        assertEquals("UTR1234567890", transaction.get("payment_id"));
        // A status of 0 marks the proof as pending, and the transaction id is stored as
        // payment_id.
        assertEquals("0", transaction.get("status"));
    }

    @Test
    public void anEmptyTransactionIdIsRefused() {
        PaymentVerifictionActivity proof = sendProof("");
        // The refusal is checked right after the tap, with no wait, so it appears on screen before
        // anything is sent.
        assertEquals("Please Enter Valid Transaction Number", proof.remarkTv.getText().toString());
        assertTrue(BackendServer.transactions("alice").isEmpty());
    }
}
