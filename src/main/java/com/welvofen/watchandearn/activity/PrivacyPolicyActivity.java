/*
 * Fetches one page of HTML text from the server and shows it in a WebView under a banner ad. The
 * pageUrl, pageKey and pageTitle fields choose which page. onCreate sets the toolbar title, loads
 * the ad, configures the WebView and, if Wi-Fi or mobile data is connected, POSTs to pageUrl. The
 * page is displayed only when result[0].success is "1", using the HTML stored under pageKey. The
 * back key inside the WebView steps back through its history via backHandler; the toolbar's up
 * arrow closes the activity.
 */
package com.welvofen.watchandearn.activity;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiUrls;
import app.network.VolleySingleton;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyPolicyActivity extends AppCompatActivity {

    /**
     * Created with no Looper, so it posts to the thread that builds the activity. Message 1 steps
     * the WebView back a page; any other message code is ignored.
     */
    public Handler backHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    webView.goBack();
                    break;
            }
        }

    };




    public WebView webView;
    public ProgressBar progressBar;

    // The page shown: the privacy policy here, the terms, how it works or the instructions in the
    // subclasses
    public String pageUrl = ApiUrls.getPrivacyPolicyUrl, pageKey = "privacy", pageTitle = "Privacy Policy";


    //Admob adview
    public AdView adView;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        // toolbar
        try {
            // getSupportActionBar returns null when the theme has no action bar; the exception is
            // caught so the page still loads without a toolbar title.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(pageTitle);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }


        //Admob ads section
        MobileAds.initialize(this, getString(R.string.admob_appId));

        // AdView
        adView = findViewById(R.id.adViewAdMob);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.setRequestAgent("android_studio:ad_template");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);


        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webView);
        // Software rendering is forced for the WebView.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        progressBar.setVisibility(View.VISIBLE);

        webView.setWebViewClient(new PolicyWebViewClient());
        // JavaScript is enabled so scripts embedded in the served HTML can run.
        webView.getSettings().setJavaScriptEnabled(true);//Set to true to use Javascript


        Integer isWifi = null, isMobile = null, isInternetAvailable = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo netInfo : networkInfo) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected())
                    isWifi = 1;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected())
                    isMobile = 1;
        }
        if (isWifi != null || isMobile != null)
            isInternetAvailable = 1;

        if (isInternetAvailable != 0) {
            Uri.Builder builder = Uri.parse(pageUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, builder.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Expects a response like {"result":[{"success":"1","privacy":"<html>"}]}
                        // when pageKey is "privacy". Only the first array element is read.
                        JSONObject jsonObject = new JSONObject(response).getJSONArray("result").getJSONObject(0);
                        if (jsonObject.getString("success").equals("1")) {
                            // Renders the HTML string directly rather than loading a URL; the page
                            // client then hides the progress bar when rendering finishes.
                            webView.loadData(jsonObject.getString(pageKey), "text/html", "UTF-8");

                        } else {
                            Toast.makeText(PrivacyPolicyActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        // A malformed or unexpected response ends up here, including a missing
                        // pageKey field.
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(PrivacyPolicyActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(PrivacyPolicyActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    return params;
                }

            };
            // 60-second timeout with one retry and a backoff multiplier of 1.0, so the retry keeps
            // the same 60-second timeout.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);

            VolleySingleton.getInstance(this).requestQueue.add(stringRequest);

        } else {
            Toast.makeText(PrivacyPolicyActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
        }



        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP makes one press step back once rather than once each
                // for down and up. With no history it returns false, so the activity handles the
                // back key.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && webView.canGoBack()) {
                    backHandler.sendEmptyMessage(1);
                    return true;
                }

                return false;
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar up arrow closes this screen instead of navigating the WebView's history.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Ties the progress bar to page loads: it is shown when a page starts and hidden when it
     * finishes. It also keeps link navigation inside this WebView.
     */
    public class PolicyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Load errors appear only as a toast with the WebView's description; the progress bar
            // is left unchanged here.
            Toast.makeText(PrivacyPolicyActivity.this, "Error:" + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every clicked link is loaded in this same WebView, and returning true marks the
            // navigation as handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
