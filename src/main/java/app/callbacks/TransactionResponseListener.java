/*
 * Treats any reply text containing "Successful" as a completed transaction, recording payment
 * details with the current time and toasting success. Any other reply toasts failure and is
 * logged.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.welvofen.watchandearn.activity.FragmentsActivity;

public class TransactionResponseListener implements Response.Listener<String> {
    public final FragmentsActivity activity;

    public TransactionResponseListener(final FragmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String str) {

        if (str.contains("Successful")) {
            try {
                // The two arguments come from separate reads of the current time, so they can
                // differ by a millisecond.
                activity.submitPaymentDetails(String.valueOf(System.currentTimeMillis()), String.valueOf(System.currentTimeMillis()));
                Toast.makeText(activity, "Transaction successful", Toast.LENGTH_LONG).show();

            } catch (Exception e) {

                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "Transaction failed", Toast.LENGTH_LONG).show();
            Log.d("mylog", "Final Response: " + str);
        }
    }
}
