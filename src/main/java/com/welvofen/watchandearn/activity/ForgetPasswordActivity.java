/*
 * Password-reset screen. It reads an email and sends it with the access key as GET query
 * parameters to the forgot-password endpoint through the shared Volley queue. The server's msg is
 * then shown as a toast. A reply whose success is anything but "0" also closes the screen through
 * the back-press dispatcher, the same path the sign-in link uses. An empty email is rejected
 * locally before any request is made.
 */
package com.welvofen.watchandearn.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiUrls;

import app.util.AppUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.network.VolleySingleton;

import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends AppCompatActivity {

    public EditText emailEt;
    public TextView sendTextView;
    public TextView signInLink;

    public String email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        emailEt = findViewById(R.id.emailEt);
        sendTextView = findViewById(R.id.sendTv);
        signInLink = findViewById(R.id.link_signin);

        //link_signin
        signInLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the previous screen the same way the system back key would.
                ForgetPasswordActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });


        sendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                email = AppUtils.getText(emailEt);

                // Only emptiness is checked here; any non-empty value is sent without a format
                // check.
                if(email.isEmpty()){
                    Toast.makeText(getApplicationContext(),"Please enter your email",Toast.LENGTH_LONG).show();

                } else {

                    // Both values travel in the GET query string, and getParams() adds no body parameters.
                    Uri.Builder builder = Uri.parse(ApiUrls.forgotPasswordUrl).buildUpon();
                    builder.appendQueryParameter("access_key", Config.accessKey);
                    builder.appendQueryParameter("email", email);

                    // Logs only the base URL, without the query parameters added above.
                    Log.e("url", ApiUrls.forgotPasswordUrl);

                    StringRequest stringRequest = new StringRequest(Request.Method.GET, builder.toString(), new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject mainJsonObject = new JSONObject(response);
                                JSONArray jsonArray = mainJsonObject.getJSONArray("result");
                                // Only the first element of "result" is used. An empty array or a
                                // missing key throws JSONException, which is only printed, so the
                                // user sees no message.
                                JSONObject childJSONObject = jsonArray.getJSONObject(0);

                                String success = childJSONObject.getString("success");
                                String msg = childJSONObject.getString("msg");

                                // "0" means failure: the server message is shown and the screen
                                // stays open for another try. Any other value, "1" or otherwise,
                                // is handled as success.
                                if (success.equals("0")) {
                                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();

                                } else {
                                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                                    ForgetPasswordActivity.this.getOnBackPressedDispatcher().onBackPressed();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    error.printStackTrace();
                                    // Network failures and error status codes show a generic toast
                                    // and keep the screen open.
                                    Toast.makeText(getApplicationContext(), "Failed!!! Try again..", Toast.LENGTH_LONG).show();
                                }
                            }) {

                        @Override
                        public Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();

                            return params;
                        }
                    };
                    // 60-second timeout, one retry, backoff multiplier 1. Two attempts can take
                    // about two minutes in total before the error listener fires.
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                            60 * 1000,
                            1,
                            1));
                    stringRequest.setShouldCache(false);

                    // Volley delivers the callbacks above on the main thread, which is why they
                    // can show toasts and close the activity directly.
                    VolleySingleton.getInstance(getApplicationContext()).requestQueue.add(stringRequest);

                }
            }
        });
    }
}
