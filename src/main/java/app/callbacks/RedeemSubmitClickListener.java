/*
 * Checks and sends a redeem request when the redeem dialog's submit view is tapped. Three checks
 * run in order: the account must be active, the coin balance must reach the minimum, and both
 * account fields must be non-blank. If all pass, the dialog is dismissed and a GET URL is built
 * from the activity's redeem state and the trimmed fields. That URL is queued with a long timeout.
 * A failed check shows a toast for the first check that failed.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.textfield.TextInputEditText;
import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.common.Config;

import app.api.ApiUrls;
import app.network.VolleySingleton;

public class RedeemSubmitClickListener implements View.OnClickListener {

    public final FragmentsActivity activity;
    /**
     * Minimum coins as decimal text, parsed on every tap, so a non-numeric value throws
     * NumberFormatException.
     */
    public final String minCoins;
    public final TextInputEditText accountNameField;
    public final TextInputEditText accountIdField;
    public final Dialog dialog;

    public RedeemSubmitClickListener(FragmentsActivity activity,
                               String minCoins,
                               TextInputEditText accountNameField,
                               TextInputEditText accountIdField,
                               Dialog dialog) {
        this.activity = activity;
        this.minCoins = minCoins;
        this.accountNameField = accountNameField;
        this.accountIdField = accountIdField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context;
        String message;
        // isActive is compared as the text "1"; any other value counts as inactive.
        if (MainActivity.isActive.equals("1")) {
            // Example: a balance of 500 with minCoins "1000" fails here, closes the dialog and
            // toasts the low-balance message; a balance of 1000 passes, since equality is enough.
            if (activity.coinBalance >= Integer.parseInt(minCoins)) {
                // Blank fields are the only failure that leaves the dialog open, so the user can
                // correct them.
                if (!accountNameField.getText().toString().trim().isEmpty() &&
                        !accountIdField.getText().toString().trim().isEmpty()) {
                    dialog.dismiss();
                    String accountName = accountNameField.getText().toString().trim();
                    String accountId = accountIdField.getText().toString().trim();
                    String orderId = String.valueOf(System.currentTimeMillis());
                    Uri.Builder builder = Uri.parse(ApiUrls.redeemRequestUrl).buildUpon();
                    builder.appendQueryParameter("access_key", Config.accessKey);
                    builder.appendQueryParameter("username", activity.username);
                    builder.appendQueryParameter("order_id", orderId);
                    builder.appendQueryParameter("amount", activity.amount);
                    // The coins parameter takes the activity's extraInfo value, not the balance
                    // checked above.
                    builder.appendQueryParameter("coins", activity.extraInfo);
                    builder.appendQueryParameter("wallet", activity.wallet);
                    builder.appendQueryParameter("remark", activity.remark);
                    builder.appendQueryParameter("type", activity.type);
                    builder.appendQueryParameter("account_holder_name", accountName);
                    builder.appendQueryParameter("account_holder_id", accountId);
                    Request request = new RedeemSubmitRequest(activity, Request.Method.GET, builder.toString(), new RedeemResponseListener(activity), new RedeemSubmitErrorListener(activity));
                    // The timeout is 60 s with one retry; with multiplier 1.0, Volley adds 60 s
                    // more, so the retry waits up to 120 s.
                    request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
                    // Caching is off so a stored response is never reused for a later redeem.
                    request.setShouldCache(false);
                    VolleySingleton.getInstance(activity.getApplicationContext()).requestQueue.add(request);
                    // Returning here skips the shared toast below, which only the three failure
                    // branches reach.
                    return;
                } else {
                    context = activity.getApplicationContext();
                    message = "Please fill all the fields";
                }
            } else {
                dialog.dismiss();
                context = activity.getApplicationContext();
                message = "You don't have enough won play coin to redeem";
            }
        } else {
            dialog.dismiss();
            context = activity.getApplicationContext();
            message = "You are not eligible to redeem play coin as your account is not active.";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
