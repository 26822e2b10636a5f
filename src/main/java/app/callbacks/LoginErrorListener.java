package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.LoginActivity;

public class LoginErrorListener implements Response.ErrorListener {
    public final LoginActivity activity;

    public LoginErrorListener(LoginActivity aVar) {
        this.activity = aVar;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LoginActivity.hideProgress(activity);
        volleyError.printStackTrace();
    }
}
