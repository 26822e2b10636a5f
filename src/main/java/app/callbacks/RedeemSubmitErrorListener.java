/*
 * Handles a failed redeem request by printing the Volley error's stack trace; no toast appears and
 * the activity's state is left as it was.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.FragmentsActivity;

public class RedeemSubmitErrorListener implements Response.ErrorListener {
    public final FragmentsActivity activity;

    public RedeemSubmitErrorListener(FragmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
