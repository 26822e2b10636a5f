package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.welvofen.watchandearn.activity.LoginActivity;
import com.welvofen.watchandearn.activity.OTPActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtpResponseListener implements c.a.c.q.b_2 {
    public final OTPActivity activity;

    public OtpResponseListener(OTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        String response = (String) o;
        JSONArray result = null;
        JSONObject obj = null;
        try {
            obj = new JSONObject(response);
            result = obj.getJSONArray("result");
            JSONObject jsonResult = null;
            jsonResult = result.getJSONObject(0);
            String success = jsonResult.getString("success");
            String message = jsonResult.getString("msg");
            if (success.equals("0")) {
                activity.otpView.reset();

                activity.progressBar.setVisibility(View.GONE);
                Snackbar.a(activity.parentLayout, ""+message, Snackbar.LENGTH_LONG).f();
            } else if (success.equals("1")) {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, ""+message, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
