package com.welvofen.watchandearn.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.j_2;

import app.api.ApiUrls;

import app.util.AppUtils;
import c.a.c.f_2;
import c.a.c.q;
import c.a.c.u;
import app.network.VolleySingleton;

import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the entered email to the forgot-password endpoint and shows the server's "msg".
 */
public class ForgetPasswordActivity extends j_2 {

    public EditText emailEt;
    public TextView sendTextView;
    public TextView signInLink;

    public String email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        emailEt = (EditText)findViewById(R.id.emailEt);
        sendTextView = (TextView)findViewById(R.id.sendTv);
        signInLink = (TextView)findViewById(R.id.link_signin);

        //link_signin
        signInLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sign-in link acts like the back button and leaves this screen.
                ForgetPasswordActivity.this.f.a();
            }
        });


        sendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                email = AppUtils.getText(emailEt);

                // Only emptiness is checked. The email format is not validated before the request
                // is sent.
                if(email.isEmpty()){
                    Toast.makeText(getApplicationContext(),"Please enter your email",Toast.LENGTH_LONG).show();

                } else {

                    // Both values travel in the GET query string, and m() adds no body parameters.
                    Uri.Builder builder = Uri.parse(ApiUrls.forgotPasswordUrl).buildUpon();
                    builder.appendQueryParameter("access_key", Config.accessKey);
                    builder.appendQueryParameter("email", email);

                    // Logs the base URL only, without the appended parameters.
                    Log.e("url", ApiUrls.forgotPasswordUrl);

                    // Request method 0 = GET
                    c.a.c.w.j_2 stringRequest = new c.a.c.w.j_2(0, builder.toString(), new q.b_2<String>() {
                        @Override
                        public void a(String response) {
                            try {
                                JSONObject mainJsonObject = new JSONObject(response);
                                JSONArray jsonArray = mainJsonObject.getJSONArray("result");
                                // An empty "result" array throws here. A missing "success" or
                                // "msg" also throws before any toast. Each case is only logged.
                                JSONObject childJSONObject = jsonArray.getJSONObject(0);

                                String success = childJSONObject.getString("success");
                                String msg = childJSONObject.getString("msg");

                                // "0" keeps the user here to retry. Any other value shows the
                                // message and closes the screen.
                                if (success.equals("0")) {
                                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();

                                } else {
                                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                                    ForgetPasswordActivity.this.f.a();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                            new q.a_2() {
                                @Override
                                public void a(u error) {
                                    // Network errors are only logged, so the user sees no message.
                                    error.printStackTrace();
                                }
                            }) {

                        @Override
                        public Map<String, String> m() {
                            Map<String, String> params = new HashMap<>();

                            return params;
                        }
                    };
                    stringRequest.n = new f_2(
                            60 * 1000,
                            1,
                            1);
                    stringRequest.j = false;

                    // The application context is passed, so the queue lookup holds no reference to
                    // this activity.
                    VolleySingleton.getInstance(getApplicationContext()).requestQueue.a(stringRequest);

                }
            }
        });
    }
}
