/*
 * Handles the profile update reply: on success "1" it closes the progress dialog, leaves the
 * screen with onBackPressed and confirms with a toast; otherwise it closes the dialog and shows a
 * retry snackbar on the fragment's scroll view.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileUpdateResponseListener implements Response.Listener {
    public final ProfileFragment profileFragment;
    public final ProgressDialog progressDialog;

    public ProfileUpdateResponseListener(ProfileFragment profileFragment, ProgressDialog progressDialog) {
        this.profileFragment = profileFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object response) {
        if (profileFragment.getActivity() == null) {
            return;
        }
        String jsonValue = (String) response;

        try {
            JSONObject mainObject = new JSONObject(jsonValue);
            JSONArray array = mainObject.getJSONArray("result");
            JSONObject object = array.getJSONObject(0);

            String success = object.getString("success");
            // Requiring msg here means a reply without it throws, so even success "1" then ends in
            // the catch branch, which only closes the dialog.
            object.getString("msg");

            if (success.equals("1")) {
                progressDialog.dismiss();
                profileFragment.getActivity().onBackPressed();
                Toast.makeText(profileFragment.getActivity(), "Your profile has been updated.", Toast.LENGTH_LONG).show();
            } else {
                progressDialog.dismiss();
                Snackbar.make(profileFragment.scrollView, "Failed!!! Please try again.",
                        Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A malformed reply still closes the dialog before the error is printed.
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
