package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.ResetPasswordActivity;

public class ResetPasswordErrorListener implements Response.ErrorListener {

    public final ResetPasswordActivity activity;

    public ResetPasswordErrorListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only logs the stack trace; the activity's views are left unchanged.
        error.printStackTrace();
    }
}
