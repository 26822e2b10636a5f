package app.callbacks;

import android.content.Intent;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.welvofen.watchandearn.activity.LoginActivity;
import com.welvofen.watchandearn.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseListener implements Response.Listener<String> {
    public final String loginId;
    public final LoginActivity activity;

    public LoginResponseListener(LoginActivity aVar, String str) {
        this.activity = aVar;
        this.loginId = str;
    }

    @Override
    public void onResponse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONArray("result").getJSONObject(0);
            String string = jSONObject.getString("success");
            String string2 = jSONObject.getString("msg");
            if (string.equals("0")) {
                Snackbar.make(this.activity.rootLayout, string2 + "", 0).show();
            } else if (string.equals("1")) {
                Snackbar.make(this.activity.rootLayout, string2 + "", 0).show();
                this.activity.sessionManager.saveLogin(this.activity.username, this.loginId);
                Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
                intent.addFlags(67108864);
                intent.addFlags(268435456);
                intent.addFlags(32768);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
            LoginActivity.hideProgress(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
