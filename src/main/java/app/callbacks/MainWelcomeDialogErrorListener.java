/*
 * Error callback for the welcome-dialog request: it only prints the stack trace, so a failure
 * shows no message and leaves the screen unchanged.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.MainActivity;

public class MainWelcomeDialogErrorListener implements Response.ErrorListener {
    public final MainActivity activity;

    public MainWelcomeDialogErrorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
