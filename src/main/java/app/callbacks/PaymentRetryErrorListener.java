/*
 * Volley error callback that prints the failure and re-enables the submit button so the user can
 * send the payment form again.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.PaymentVerifictionActivity;

public class PaymentRetryErrorListener implements Response.ErrorListener {
    public final PaymentVerifictionActivity activity;

    public PaymentRetryErrorListener(PaymentVerifictionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        activity.submitBt.setEnabled(true);
    }
}
