/*
 * Volley error callback for the profile update: closes the progress dialog so the screen is usable
 * again and prints the error; the fragment argument is not kept.
 */
package app.ui2;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ProfileUpdateErrorListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;

    public ProfileUpdateErrorListener(ProfileFragment profileFragment, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        error.printStackTrace();
    }
}
