/*
 * Volley error callback for FragmentsActivity requests that only writes the error text to the
 * debug log under the "mylog" tag, leaving the screen unchanged.
 */
package app.callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.FragmentsActivity;

public class FragmentErrorListener implements Response.ErrorListener {
    public final FragmentsActivity activity;

    public FragmentErrorListener(FragmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.d("mylog", "Volley error : " + volleyError.toString());
    }
}
