/*
 * Volley error callback for the profile fetch: prints the error and shows a long retry toast, but
 * only while the fragment is attached, since getActivity() is null otherwise.
 */
package app.ui2;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ProfileFetchErrorListener implements Response.ErrorListener {
    public final ProfileFragment fragment;

    public ProfileFetchErrorListener(final ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), "Failed!!! Please try again.", Toast.LENGTH_LONG).show();
        }
    }
}
