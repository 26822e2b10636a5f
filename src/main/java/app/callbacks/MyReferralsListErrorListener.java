/*
 * On a failed referrals-list request, logs the error, hides the list layout and shows the
 * no-referrals layout. A failed request therefore looks the same as an empty result.
 */
package app.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.MyReferralsActivity;

public class MyReferralsListErrorListener implements Response.ErrorListener {
    public final MyReferralsActivity activity;

    public MyReferralsListErrorListener(MyReferralsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.referralsListLayout.setVisibility(View.GONE);
        activity.noReferralsLayout.setVisibility(View.VISIBLE);
    }
}
