/*
 * Volley error listener for the password reset. It logs the error, dismisses the activity's
 * loading dialog and shows a long failure snackbar on rootLayout.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.welvofen.watchandearn.activity.ResetPasswordActivity;

public class ResetPasswordErrorListener implements Response.ErrorListener {

    public final ResetPasswordActivity activity;

    public ResetPasswordErrorListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Dismissing here means the dialog closes on a network failure as well as on any reply.
        activity.loadingDialog.dismiss();
        Snackbar.make(activity.rootLayout, "Failed!!! Try again..", Snackbar.LENGTH_LONG).show();
    }
}
