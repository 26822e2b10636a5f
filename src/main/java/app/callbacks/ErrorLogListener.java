package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.FragmentsActivity;

public class ErrorLogListener implements Response.ErrorListener {
    public final FragmentsActivity activity;

    public ErrorLogListener(FragmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
