/*
 * Volley error callback for payment verification requests that only prints the stack trace and,
 * unlike the retry variant, does not re-enable the submit button.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.PaymentVerifictionActivity;

public class PaymentErrorListener implements Response.ErrorListener {

    public final PaymentVerifictionActivity activity;

    public PaymentErrorListener(PaymentVerifictionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        volleyError.printStackTrace();
    }
}
