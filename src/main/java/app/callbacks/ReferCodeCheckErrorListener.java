/*
 * Handles a failed referral code check on the register screen by restoring the apply state: the
 * apply card is shown, the remove text is hidden, the code field is cleared and the stored
 * referral code is emptied.
 */
package app.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.RegisterActivity;

public class ReferCodeCheckErrorListener implements Response.ErrorListener {

    public final RegisterActivity activity;

    public ReferCodeCheckErrorListener(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A request failure resets the coupon state exactly as a success value of "0" does, but
        // shows no message.
        error.printStackTrace();

        // Each visibility change has its own catch, so a null view does not stop the field and the
        // code from being reset.
        try {
            activity.applyCouponCard.setVisibility(View.VISIBLE);
        }catch (NullPointerException ne){ne.printStackTrace();}

        try {
            activity.removeCouponText.setVisibility(View.GONE);
        }catch (NullPointerException ne){ne.printStackTrace();}

        activity.couponEditText.setText("");
        activity.referralCode = "";
    }
}
