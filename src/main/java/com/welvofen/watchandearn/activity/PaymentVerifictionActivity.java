/*
 * Shows the details of an offline payment method passed in by the launching intent and lets the
 * logged-in user submit a transaction id for it. On creation it fills the form from the intent
 * extras and, when Wi-Fi or mobile data is connected, queues a profile POST whose result goes to
 * PaymentUserInfoListener or PaymentErrorListener. Submitting reads the four edit texts, checks
 * accountStatus and the transaction id length, checks connectivity twice more, then queues an
 * add-money GET handled by PaymentResponseListener and PaymentRetryErrorListener. Those listeners
 * receive this activity, and its fields are public; accountStatus is not assigned anywhere in this
 * class.
 */
package com.welvofen.watchandearn.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiUrls;
import app.callbacks.PaymentErrorListener;
import app.callbacks.PaymentPostRequest;
import app.callbacks.PaymentResponseListener;
import app.callbacks.PaymentRetryErrorListener;
import app.callbacks.PaymentUserInfoListener;
import app.callbacks.PaymentVerifyRequest;
import app.network.VolleySingleton;
import app.util.AppUtils;
import app.session.SessionManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.HashMap;

public class PaymentVerifictionActivity extends AppCompatActivity {

    public TextView accountNameTv, accountIdTv,remarkTv;

    //Payment
    public EditText amountEt, transactionEt, noteEt,validityEt;
    /**
     * The *Val fields hold the intent extras; amount, transactionId, note and validity are read
     * back from the edit texts on each submit, so user edits to the prefilled fields are what gets
     * sent.
     */
    public String method,subtitle, amount, amountVal, transactionId,username,currency,accountStatus,note,validity,message,validityVal;
    public int profileCode;
    public String profileText, profileDetail;

    public Button submitBt;


    public SessionManager sessionManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_verifiction);
        amountEt = (EditText) findViewById(R.id.amountEt);
        transactionEt = (EditText) findViewById(R.id.transactionEt);
        noteEt = (EditText) findViewById(R.id.noteEt);
        validityEt = (EditText) findViewById(R.id.validityEt);
        accountNameTv = (TextView) findViewById(R.id.accountNameTv);
        accountIdTv = (TextView) findViewById(R.id.accountIdTv);
        remarkTv = (TextView) findViewById(R.id.remarkTv);
        submitBt = (Button) findViewById(R.id.submitBt);


        sessionManager = new SessionManager(getApplicationContext());
        final HashMap<String, String> user = sessionManager.getUserCredentials();
        // The username is sent as a query parameter with both the profile and the add-money
        // request.
        username = user.get("username");
        String password = user.get("password");

        // Only the bundle itself is null-checked. A missing extra gives null, which string
        // concatenation turns into the text "null".
        if(getIntent().getExtras() != null) {
            method = getIntent().getStringExtra("TITLE");
            subtitle = getIntent().getStringExtra("SUBTITLE");
            amountVal = getIntent().getStringExtra("AMOUNT");
            validityVal = getIntent().getStringExtra("VALIDITY");
            currency = getIntent().getStringExtra("CURRENCY");
            message = getIntent().getStringExtra("MESSAGE");

            accountNameTv.setText(method);
            accountIdTv.setText(message);
            // Amount and currency are joined with a space, e.g. "500" and "USD" give "500 USD".
            // Submit reads this same field, so the amount parameter carries the currency text as
            // well.
            amountEt.setText(amountVal+" "+currency);
            validityEt.setText(validityVal);
            remarkTv.setText(subtitle);
            noteEt.setText(method+" Offline Paid");
        }

        // The network counts as available only if some interface whose type name is WIFI or MOBILE
        // is connected; other interface types are ignored.
        Integer isWifi = null, isMobile = null, isInternetAvailable = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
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
            Uri.Builder builder = Uri.parse(ApiUrls.userProfileUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);

            // A POST to the profile URL whose parameters travel in the query string; the listeners
            // get the activity to act on the reply.
            PaymentPostRequest paymentRequest = new PaymentPostRequest(PaymentVerifictionActivity.this, Request.Method.POST, builder.toString(), new PaymentUserInfoListener(PaymentVerifictionActivity.this), new PaymentErrorListener(PaymentVerifictionActivity.this));
            // 60-second timeout with Volley's default retry count and backoff; caching is off so
            // every launch fetches the profile fresh.
            paymentRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            paymentRequest.setShouldCache(false);

            VolleySingleton.getInstance(getApplicationContext()).requestQueue.add(paymentRequest);
        } else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }


        submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so repeated taps don't queue duplicate requests. Every branch
                // that sends nothing re-enables it, while the send path leaves it disabled.
                submitBt.setEnabled(false);
                try {
                    // getCurrentFocus can return null when no view has focus; the resulting
                    // exception is swallowed so the submit still proceeds.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(PaymentVerifictionActivity.this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
                amount = AppUtils.getText(amountEt);
                transactionId = AppUtils.getText(transactionEt);
                note = AppUtils.getText(noteEt);
                validity = AppUtils.getText(validityEt);

                // Calling equals on the literal keeps a null accountStatus from throwing; null or
                // any value other than "0" is treated as not blocked.
                if("0".equals(accountStatus)) {
                    submitBt.setEnabled(true);
                    remarkTv.setVisibility(View.VISIBLE);
                    remarkTv.setText("You cant't add money. Your account is blocked.");
                    remarkTv.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    // Accepts ids of 11 to 29 characters, since both bounds are strict: a
                    // 10-character id is rejected and an 11-character one passes.
                    if (transactionId.length() > 10 && transactionId.length() < 30) {
                        remarkTv.setVisibility(View.GONE);

                        Integer isWifi = null, isMobile = null, isInternetAvailable = 0;
                        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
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

                        // Both failed connectivity checks show the same toast and re-enable the
                        // button.
                        if (isInternetAvailable != 0) {
                            submitBt.setEnabled(false);

                            // Check the connection again right before sending
                            Integer hasWifi = null, hasMobile = null;
                            NetworkInfo[] currentNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE)).getAllNetworkInfo();
                            for (NetworkInfo netInfo : currentNetworkInfo) {
                                if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                                    if (netInfo.isConnected())
                                        hasWifi = 1;
                                if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                                    if (netInfo.isConnected())
                                        hasMobile = 1;
                            }

                            if (hasWifi != null || hasMobile != null) {
            // All values go in the query string of a GET; method is the intent's TITLE extra, not
            // anything the user typed.
            Uri.Builder builder = Uri.parse(ApiUrls.addMoneyUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);
            builder.appendQueryParameter("transaction_id", transactionId);
            builder.appendQueryParameter("validity", validity);
            builder.appendQueryParameter("amount", amount);
            builder.appendQueryParameter("method", method);
            builder.appendQueryParameter("note", note);


            PaymentVerifyRequest paymentRequest = new PaymentVerifyRequest(PaymentVerifictionActivity.this, Request.Method.GET, builder.toString(), new PaymentResponseListener(PaymentVerifictionActivity.this), new PaymentRetryErrorListener(PaymentVerifictionActivity.this));
            paymentRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            paymentRequest.setShouldCache(false);

            VolleySingleton.getInstance(getApplicationContext()).requestQueue.add(paymentRequest);
                            } else {
                                submitBt.setEnabled(true);
                                Toast.makeText(getApplicationContext(),"No internet connection",Toast.LENGTH_SHORT).show();
                            }
                    }else{
                            submitBt.setEnabled(true);
                            Toast.makeText(getApplicationContext(),"No internet connection",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        submitBt.setEnabled(true);
                        remarkTv.setVisibility(View.VISIBLE);
                        remarkTv.setText("Please Enter Valid Transaction Number");
                        remarkTv.setTextColor(Color.parseColor("#ff0000"));
                    }
                }
            }
        });

    }
}
