/*
 * Shows the Contact Us content in a WebView. On creation it sets up the toolbar and a banner ad,
 * checks whether a Wi-Fi or mobile network is connected, and if so posts a Volley request whose
 * JSON reply holds the HTML to display. The progress bar is shared by the request callbacks and
 * ContactWebViewClient. It appears before the request and at each page start, and it disappears on
 * page finish, a parse failure or a network error. A back key press inside the WebView goes
 * through the handler field to walk back through page history, and the activity closes only when
 * there is no history left.
 */
package com.welvofen.watchandearn.activity;

import android.content.Context;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;

    public AdView adView;


    @Override
    public void onBackPressed() {
        // Hand the back press to the activity's back-press dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        // Toolbar
        try {
            // If getSupportActionBar() yields null, the NullPointerException is caught and the screen
            // opens without toolbar setup.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Contact Us");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        //    Ads
        MobileAds.initialize(this, getString(R.string.admob_appId));
        // The ad request is independent of the connectivity check below and is made even when
        // offline.
        adView = findViewById(R.id.adViewAdMob);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setRequestAgent("android_studio:ad_template");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webView);
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        // The bar stays visible until ContactWebViewClient reports a finished page or the
        // request fails. With no connection nothing is loaded, so it stays up.
        progressBar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new ContactWebViewClient());
        // JavaScript is enabled for the loaded HTML and for any pages the user navigates to from
        // it.
        webView.getSettings().setJavaScriptEnabled(true);

        // Networks of types other than Wi-Fi and mobile are not counted, so being connected only
        // through them leads to the "No internet connection" toast and no request.
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        Context context = this;

        ConnectivityManager conManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = conManager.getAllNetworkInfo();

        // Every network entry is examined by type name, and either flag becomes true when its
        // network is connected. For example, connected Wi-Fi alone sets wifiAvailable and allows
        // the request.
        for (NetworkInfo netInfo : networkInfo) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected())
                    wifiAvailable = true;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected())
                    mobileAvailable = true;
        }if ((wifiAvailable) || (mobileAvailable)) {
            // access_key travels in the query string, because getParams() below sends no body
            // parameters.
            Uri.Builder builderr = Uri.parse(ApiUrls.getContactUsUrl).buildUpon();
            builderr.appendQueryParameter("access_key", Config.accessKey);

            // Both listeners are called on the main thread by Volley, which lets them update views
            // and show toasts.
            StringRequest mStringRequest = new StringRequest(Request.Method.POST, builderr.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject mainJsonObject = new JSONObject(response);
                        JSONArray jsonArray = mainJsonObject.getJSONArray("result");
                        // Only the first element of "result" is read. An empty array or a missing
                        // key throws JSONException, which hides the bar and shows the generic error.
                        JSONObject childJSONObject=jsonArray.getJSONObject(0);


                        String success = childJSONObject.getString("success");
                        // Only the string "1" counts as success. Any other value gives a toast and
                        // leaves the progress bar showing, since no page is loaded.
                        if (success.equals("1")) {
                            String contact_data = childJSONObject.getString("contact");
                            // The loaded HTML triggers ContactWebViewClient.onPageFinished, which
                            // hides the progress bar.
                            webView.loadData(contact_data, "text/html", "UTF-8");
                        } else {
                            Toast.makeText(ContactUsActivity.this, "Something went wrong", Toast.LENGTH_LONG)
                                    .show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(ContactUsActivity.this, "Something went wrong", Toast.LENGTH_LONG)
                                .show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors hide the progress bar and show the generic error.
                    error.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(ContactUsActivity.this, "Something went wrong", Toast.LENGTH_LONG)
                            .show();
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    return params;
                }
            };

            // Timeout of 60 seconds with one retry and multiplier 1, so a request can take up to
            // roughly 120 seconds before onErrorResponse runs.
            mStringRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1));
            // With caching off, the content is fetched fresh from the server each time the screen
            // opens.
            mStringRequest.setShouldCache(false);
            VolleySingleton.getInstance(this).requestQueue.add(mStringRequest);
        } else {
            Toast.makeText(
                    this,
                    "No internet connection",
                    Toast.LENGTH_SHORT).show();
        }

        //Listener for back press in webview
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP makes one key press equal one step back. When
                // canGoBack() is false, returning false lets normal back handling finish the
                // activity.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                    // The handler acts only on message code 1.
                    handler.sendEmptyMessage(1);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Created without an explicit Looper, so it is bound to the main thread that constructs the
     * activity, and goBack runs there. Any message other than 1 is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){
                webView.goBack();
            }
        }
    };

    /**
     * Keeps link navigation inside the WebView and shows or hides the shared progress bar as pages
     * start and finish.
     */
    public class ContactWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps every followed link in this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Showing the bar at each page start covers later link navigation, not just the first
            // load.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only a toast is shown; the progress bar is left in whatever state it was in.
            Toast.makeText(ContactUsActivity.this, "Error:" + description, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow enabled in onCreate finishes this screen.
        if(id==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
