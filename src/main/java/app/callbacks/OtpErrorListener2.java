package app.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welvofen.watchandearn.activity.OTPActivity;

public class OtpErrorListener2 implements Response.ErrorListener {
    public final OTPActivity activity;

    public OtpErrorListener2(OTPActivity aVar) {
        this.activity = aVar;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        activity.progressBar.setVisibility(View.GONE);
    }
}
