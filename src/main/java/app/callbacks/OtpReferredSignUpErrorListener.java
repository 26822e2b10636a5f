/*
 * Handles a failed referred sign-up request from the OTP screen by printing the Volley error's
 * stack trace and hiding the activity's progress bar, leaving the user on the screen.
 */
package app.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.OTPActivity;

public class OtpReferredSignUpErrorListener implements Response.ErrorListener {
    public final OTPActivity activity;

    public OtpReferredSignUpErrorListener(OTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressBar.setVisibility(View.GONE);
    }
}
