/*
 * Handles a failed referral-summary request by logging the error's stack trace only. The screen is
 * left unchanged.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.MyReferralsActivity;

public class MyReferralsSummaryErrorListener implements Response.ErrorListener {
    public final MyReferralsActivity activity;

    public MyReferralsSummaryErrorListener(MyReferralsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
