/*
 * Shows why a password-login request failed, as a long toast on the login screen that the listener
 * was built for.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.welvofen.watchandearn.activity.LoginActivity;

public class PasswordLoginErrorListener implements Response.ErrorListener {

    public final LoginActivity activity;

    public PasswordLoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Joining with the empty string turns the Volley error into its toString text.
        Toast.makeText(activity, "" + error, Toast.LENGTH_LONG).show();
    }
}
