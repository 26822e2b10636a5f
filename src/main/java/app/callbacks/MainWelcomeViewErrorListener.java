/*
 * Volley error listener that only prints the error's stack trace and leaves the held MainActivity
 * and its views untouched.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.MainActivity;

public class MainWelcomeViewErrorListener implements Response.ErrorListener {

    public final MainActivity activity;

    public MainWelcomeViewErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
