package com.welvofen.watchandearn.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.interfaces.HttpResponseCallback;
import com.braintreepayments.api.internal.HttpClient;
import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import app.callbacks.FragmentErrorListener;
import app.callbacks.FragmentPostRequest;
import app.callbacks.TransactionResponseListener;
import app.api.ApiUrls;
import app.ui2.ScratchCardFragment;
import app.ui2.DiceRollFragment;
import app.ui2.MoreFragment;
import app.ui2.NotificationFragment;
import app.ui2.ProfileFragment;
import app.ui2.ReferFragment;
import app.ui2.SlotMachineFragment;
import app.ui2.SpinWinFragment;
import app.ui2.TopUsersFragment;
import app.ui2.WalletFragment;
import app.payment.api.ChecksumRequest;
import app.payment.api.ChecksumResponse;
import app.payment.api.PaymentApi;
import app.network.VolleySingleton;
import app.session.SessionManager;

import com.braintreepayments.api.dropin.DropInActivity;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the Paytm callback interface so that startPaytmPayment can pass this activity as the
 * receiver of transaction results.
 */
public class FragmentsActivity extends AppCompatActivity implements PaytmPaymentTransactionCallback {
    public SessionManager sessionManager;
    public String username;
    public FragmentsActivity activityContext;
    /**
     * Holds the last coin_total read from the profile response; it stays 0 until a response with
     * success "1" arrives.
     */
    public int coinBalance = 0;
    /**
     * These values are sent as query parameters by submitPaymentDetails; nothing in this class
     * assigns them, so callers set them before a payment starts.
     */
    public String wallet, amount, validity, remark, type;
    /**
     * The package name pins the UPI intent in launchUpiPayment to one app, so the system shows no
     * chooser.
     */
    public String googlePayPackage = "com.google.android.apps.nbu.paisa.user";
    public String bhimPackage = "in.org.npci.upiapp";
    /**
     * depositAmount is read by the Braintree branch of onActivityResult and must be non-null
     * there, because isEmpty is called on it.
     */
    public String depositAmount, extraInfo;
    /*-----------Checkout----------------------*/
    public final String mainUrl = Config.SERVER_URL + "main.php";
    public final String checkoutUrl = Config.SERVER_URL + "checkout.php";
    /**
     * checkoutToken is filled by TokenTask, and orderId, txnId and status are filled by
     * onTransactionResponse.
     */
    public String checkoutToken, orderId, txnId, status;
    /**
     * Rebuilt with amount and nonce just before each checkout request is queued with this
     * activity.
     */
    public HashMap<String, String> paymentParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragments);
        // Must be set before the next two calls, since SessionManager and the connectivity lookup
        // both receive activityContext.
        activityContext = this;
        // Loads username first because fetchCoinBalance puts it in the request's query string.
        loadSessionUsername();
        fetchCoinBalance();
        // getSupportActionBar returns null when the theme has no action bar; this catch covers
        // only these two calls, not the setTitle calls in the switch below.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        // Each recognised value adds its fragment into frame_layout under a tag equal to the
        // value. For example, "dice" sets the dice_roll title and adds DiceRollFragment tagged
        // "dice".
        String show = getIntent().getStringExtra("show");
        if (show != null) {
            /*--------Fragment Implementation------------*/
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();

            // "checkin" sets a title but adds no fragment, and "home" hands over to MainActivity.
            // Any unknown value closes every activity in the task and restarts SplashActivity.
            switch (show) {
                case "checkin":
                    getSupportActionBar().setTitle(R.string.daily_checkin);
                    break;
                case "spin":
                    getSupportActionBar().setTitle(R.string.spin_amp_win);
                    ft.add(R.id.frame_layout, new SpinWinFragment(), "spin");
                    break;
                case "scratch":
                    getSupportActionBar().setTitle(R.string.scratch_amp_win);
                    ft.add(R.id.frame_layout, new ScratchCardFragment(), "scratch");
                    break;
                case "slot":
                    getSupportActionBar().setTitle(R.string.slot_machine);
                    ft.add(R.id.frame_layout, new SlotMachineFragment(), "slot");
                    break;
                case "dice":
                    getSupportActionBar().setTitle(R.string.dice_roll);
                    ft.add(R.id.frame_layout, new DiceRollFragment(), "dice");
                    break;
                case "refer":
                    getSupportActionBar().setTitle(R.string.refer_amp_earn);
                    // Elevation 0 removes the action bar's shadow, here and for the wallet screen.
                    getSupportActionBar().setElevation(0);
                    ft.add(R.id.frame_layout, new ReferFragment(), "refer");
                    break;
                case "wallet":
                    getSupportActionBar().setTitle(R.string.my_wallet);
                    getSupportActionBar().setElevation(0);
                    ft.add(R.id.frame_layout, new WalletFragment(), "wallet");
                    break;
                case "profile":
                    getSupportActionBar().setTitle(R.string.my_profile);
                    ft.add(R.id.frame_layout, new ProfileFragment(), "profile");
                    break;
                case "more":
                    getSupportActionBar().setTitle(R.string.more);
                    ft.add(R.id.frame_layout, new MoreFragment(), "more");
                    break;
                case "notification":
                    getSupportActionBar().setTitle(R.string.notification);
                    ft.add(R.id.frame_layout,new NotificationFragment(),"notification");
                    break;
                case "leaderboard":
                    getSupportActionBar().setTitle(R.string.leaderboard);
                    ft.add(R.id.frame_layout, new TopUsersFragment(), "leaderboard");
                    break;
                case "home":
                    startActivity(new Intent(activityContext, MainActivity.class));
                    finish();
                    break;
                default:
                    ActivityCompat.finishAffinity(activityContext);
                    startActivity(new Intent(activityContext, SplashActivity.class));
                    break;
            }

            // Commits in every branch, including those that added nothing, in which case the
            // transaction is empty.
            ft.commit();
        } else {
            // With no "show" extra the activity closes. The token task below still starts, because
            // it sits outside this if/else.
            finish();
        }

        /*--------------Checkout loading token ----------------*/
        new TokenTask().execute();


    }


    /**
     * Reads the stored credentials map each time, so a change of account in the session shows up
     * on the next resume. username is null if the map has no "username" key.
     */
    public final void loadSessionUsername() {
        sessionManager = new SessionManager(activityContext);
        HashMap<String, String> user = sessionManager.getUserCredentials();
        username = user.get("username");
    }

    /**
     * Counts the device as online if any WIFI or MOBILE network reports connected; the null
     * Integers act only as flags. It then POSTs to the profile URL with access_key and username in
     * the query string. getParams returns an empty map, so the request body carries nothing.
     */
    public final void fetchCoinBalance() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activityContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        Integer wifi = null, mobile = null;
        for (NetworkInfo netInfo : networkInfo) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI")) if (netInfo.isConnected()) wifi = 1;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE")) if (netInfo.isConnected()) mobile = 1;
        }

        if (wifi != null || mobile != null) {

            Uri.Builder builder = Uri.parse(ApiUrls.userProfileUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, builder.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject root = new JSONObject(response);
                                // Expects {"result":[{"success":"1","coin_total":N}]}. Only the
                                // first array element is read, and success is compared as a
                                // string, so a numeric 1 from getString also yields "1".
                                JSONObject resultObj = root.getJSONArray("result").getJSONObject(0);
                                String status = resultObj.getString("success");
                                if (status.equals("1")) {
                                    coinBalance = resultObj.getInt("coin_total");
                                    // Writes into a static view held by MainActivity, so that
                                    // screen's balance counter follows this value.
                                    MainActivity.walletText.setText(String.valueOf(coinBalance));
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
                        }
                    }) {
                @Override
                public Map<String, String> getParams() {
                    return new HashMap<>();
                }
            };
            // The first attempt times out after 60 s. Volley adds timeout × multiplier on a retry,
            // so the one allowed retry waits 120 s.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            // Caching is off so every resume fetches the current balance instead of a stored
            // reply.
            stringRequest.setShouldCache(false);
            VolleySingleton.getInstance(activityContext).requestQueue.add(stringRequest);
        } else {
            // Only a toast is shown and coinBalance keeps its previous value.
            Toast.makeText(activityContext, "No internet connection", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of super, so back always closes the whole screen. None of
        // the fragments above is put on a back stack.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow enabled in onCreate arrives as android.R.id.home and closes the activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate on first launch, so the profile request is queued twice
        // then.
        loadSessionUsername();
        fetchCoinBalance();
    }


    /*------------Paytm Gateway Callbacks------------------*/
    public static void startPaytmPayment(FragmentsActivity activity, String query, final ChecksumRequest checksumRequest) {

        PaytmPGService paymentService = PaytmPGService.getStagingService();
        // Necessary Parameters

        HashMap<String, String> paramMap = new HashMap<String, String>();
        // Uses the same MID string that requestPaytmChecksum passes to generateChecksum.
        paramMap.put("MID", "YOUR_PAYTM_MID");
        paramMap.put("ORDER_ID", checksumRequest.orderId);
        paramMap.put("CUST_ID", checksumRequest.custId);
        paramMap.put("CHANNEL_ID", checksumRequest.channelId);
        paramMap.put("TXN_AMOUNT", checksumRequest.txnAmount);
        paramMap.put("WEBSITE", checksumRequest.website);
        paramMap.put("CALLBACK_URL", checksumRequest.callbackUrl);
        paramMap.put("CHECKSUMHASH", query);
        paramMap.put("INDUSTRY_TYPE_ID", checksumRequest.industryTypeId);

        PaytmOrder order = new PaytmOrder((HashMap<String, String>) paramMap);
        paymentService.initialize(order, null);
        // The activity passed last receives onTransactionResponse and the error callbacks below.
        paymentService.startPaymentTransaction(activity.getApplicationContext(), true, true, activity);
    }

    // Requests a checksum for the given amount and then starts the Paytm transaction.
    public final void requestPaytmChecksum(String txnAmount) {
        // Builds a new Retrofit client on every call. Gson converts the reply into
        // ChecksumResponse.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PaymentApi.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        PaymentApi paymentApi = retrofit.create(PaymentApi.class);

        // orderId and custId are read from this object after it is built. The same final instance
        // is then given to startPaytmPayment so the order carries exactly the values the checksum
        // was requested for.
        final ChecksumRequest checksumRequest = new ChecksumRequest("YOUR_PAYTM_MID", "WAP", txnAmount, "DEFAULT",
                "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp", "Retail");
        paymentApi.generateChecksum(checksumRequest.mid, checksumRequest.orderId, checksumRequest.custId,
                checksumRequest.channelId, checksumRequest.txnAmount, checksumRequest.website,
                checksumRequest.callbackUrl, checksumRequest.industryTypeId)
                .enqueue(new Callback<ChecksumResponse>() {
                    @Override
                    public void onResponse(Call<ChecksumResponse> call, retrofit2.Response<ChecksumResponse> response) {
                        // Retrofit gives a null body for non-2xx replies. The throw happens on the
                        // callback thread, and no payment is started.
                        if (response.body() == null) {
                            throw new NullPointerException();
                        }
                        startPaytmPayment(FragmentsActivity.this, response.body().checksumHash, checksumRequest);
                    }

                    @Override
                    public void onFailure(Call<ChecksumResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Shows a blocking dialog, fetches a client token from mainUrl with Braintree's HttpClient,
     * and stores the raw reply in checkoutToken for startBraintreeDropIn.
     */
    public class TokenTask extends AsyncTask<Void, Void, Void> {

        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(FragmentsActivity.this, android.R.style.Theme_DeviceDefault_Dialog);
            // Not cancelable, so the user cannot dismiss it before onPostExecute runs.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("We are contacting our servers for token, Please wait");
            progressDialog.setTitle("Getting token");
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... params) {

            HttpClient fetcher = new HttpClient();
            fetcher.get(mainUrl, new HttpResponseCallback() {
                @Override
                public void success(String token) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                    // The whole response body is taken as the token. On failure checkoutToken
                    // keeps its previous value, which is null on a fresh activity.
                    checkoutToken = token;
                }

                @Override
                public void failure(Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            });
            // Returns as soon as get returns. onPostExecute then dismisses the dialog, which does
            // not depend on the success callback having run.
            return null;
        }


        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
        }
    }


    /*-------------------Braintree payments gateway--------------------*/
    public void startBraintreeDropIn() {
        final DropInRequest dropInRequest = new DropInRequest();
        dropInRequest.clientToken(checkoutToken);
        startActivityForResult(new Intent(FragmentsActivity.this, DropInActivity.class)
                        .putExtra("com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST", dropInRequest),
                1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String failure = null;
        switch (requestCode) {
            case 0:
                // The "nothing" default means handleUpiResult always gets an element. It has no
                // '=', so handleUpiResult reports it as a user cancellation.
                String upi_response = "nothing";
                ArrayList<String> dataList = new ArrayList<>();
                // Result code 11 is accepted alongside RESULT_OK. A null intent or any other
                // result code still passes "nothing" on.
                if ((RESULT_OK == resultCode) || (resultCode == 11)) {
                    if (data != null) {
                        upi_response = data.getStringExtra("response");
                        Log.d("UPI", "onActivityResult: " + upi_response);
                        dataList.add(upi_response);
                        handleUpiResult(dataList);
                    } else {
                        Log.d("UPI", "onActivityResult: " + "Return data is null");
                        dataList.add(upi_response);
                        handleUpiResult(dataList);
                    }
                } else {
                    Log.d("UPI", "onActivityResult: " + "Return data is null");
                    dataList.add(upi_response);
                    handleUpiResult(dataList);
                }
                break;
            case 1:
                if (requestCode == 1) {
                    // On success the nonce from DropInResult is posted with depositAmount. An
                    // empty amount only shows a toast and posts nothing.
                    if (resultCode == RESULT_OK) {
                        DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                        String nonce = result.getPaymentMethodNonce().getNonce();
                        Log.d("mylog", "Result: " + nonce);
                        if (!depositAmount.isEmpty()) {
                            // Filled before the request is created, and the activity is passed to
                            // FragmentPostRequest along with it.
                            paymentParams = new HashMap<>();
                            paymentParams.put("amount", depositAmount);
                            paymentParams.put("nonce", nonce);
                            // Uses a fresh request queue here instead of VolleySingleton. The
                            // outcome is handled by TransactionResponseListener or
                            // FragmentErrorListener.
                            Volley.newRequestQueue(FragmentsActivity.this).add(new FragmentPostRequest(FragmentsActivity.this, Request.Method.POST, checkoutUrl,
                                    new TransactionResponseListener(FragmentsActivity.this),
                                    new FragmentErrorListener(FragmentsActivity.this)));
                        } else {
                            Toast.makeText(FragmentsActivity.this, "Please enter link valid amount.", Toast.LENGTH_SHORT).show();
                        }
                        // Returns so the failure log below runs only for cancel or error.
                        return;

                    } else if (resultCode == RESULT_CANCELED) {
                        failure = "user canceled";
                    } else {
                        // an exception may be available in the result intent
                        Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                        failure = "Error : " + error.toString();
                    }
                    Log.d("mylog", failure);
                }
                break;
            case 2:
                String response = "nothing";
                ArrayList<String> upiList = new ArrayList<>();
                // Same handling as case 0, except that 12 is the extra accepted result code and
                // the log tag differs.
                if ((RESULT_OK == resultCode) || (resultCode == 12)) {
                    if (data != null) {
                        response = data.getStringExtra("response");
                        Log.d("GOOGLEPAY", "onActivityResult: " + response);
                        upiList.add(response);
                        handleUpiResult(upiList);
                    } else {
                        Log.d("GOOGLEPAY", "onActivityResult: " + "Return data is null");
                        upiList.add(response);
                        handleUpiResult(upiList);
                    }
                } else {
                    Log.d("GOOGLEPAY", "onActivityResult: " + "Return data is null");
                    upiList.add(response);
                    handleUpiResult(upiList);
                }
                break;

        }
    }

    /**
     * Builds a UPI deep link with payee address (pa), payee name (pn), note (tn), amount (am) and
     * currency INR (cu). It targets the package in bhimPackage and uses request code 0.
     */
    public void launchBhimPayment(String amount, String upiId, String name, String transactionNote) {

        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", name)
                .appendQueryParameter("tn", transactionNote)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build();

        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);

        upiPayIntent.setPackage(bhimPackage);

        // resolveActivity returns null when no installed activity in that package handles the URI.
        // Then only a toast is shown.
        if (null != upiPayIntent.resolveActivity(getPackageManager())) {
            startActivityForResult(upiPayIntent, 0);
        } else {
            Toast.makeText(getApplicationContext(), "BHIM app not found, please install one to continue", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same deep link as launchBhimPayment, but it targets googlePayPackage and uses request code
     * 2.
     */
    public void launchUpiPayment(String amount, String upiId, String name, String transactionNote) {

        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", name)
                .appendQueryParameter("tn", transactionNote)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build();

        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);

        upiPayIntent.setPackage(googlePayPackage);

        if (null != upiPayIntent.resolveActivity(getPackageManager())) {
            startActivityForResult(upiPayIntent, 2);
        } else {
            Toast.makeText(getApplicationContext(), "GooglePay app not found, please install one to continue", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs an active connected network, then parses the first list element as '&'-separated
     * key=value pairs with case-insensitive keys. For example "Status=SUCCESS&txnRef=AB12" gives
     * status "success" and ref_id "AB12".
     */
    public final void handleUpiResult(ArrayList<String> upiResult) {
        boolean isConnectionAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected() && networkInfo.isConnectedOrConnecting() && networkInfo.isAvailable()) {
                isConnectionAvailable = true;
            }
        }

        if (isConnectionAvailable) {
            String str = upiResult.get(0);
            Log.d("UPIPAY", "upiPaymentDataOperation: " + str);
            String paymentCancel = "";
            String ref_id = "";
            String status = "";
            // A reply intent without a "response" extra arrives as null. "discard" then has no '='
            // and is treated as a cancellation.
            if (str == null) str = "discard";
            String data[] = str.split("&");
            for (int i = 0; i < data.length; i++) {
                String equalStr[] = data[i].split("=");
                // A segment like "a=b=c" splits into three parts and only "b" is kept. If
                // ApprovalRefNo and txnRef both appear, the later one in the string wins.
                if (equalStr.length >= 2) {
                    if (equalStr[0].toLowerCase().equals("Status".toLowerCase())) {
                        status = equalStr[1].toLowerCase();
                    } else if (equalStr[0].toLowerCase().equals("ApprovalRefNo".toLowerCase())
                            || equalStr[0].toLowerCase().equals("txnRef".toLowerCase())) {
                        ref_id = equalStr[1];
                    }
                } else {
                    // Any segment without '=' marks a cancellation. A success status still takes
                    // priority, because it is checked first below.
                    paymentCancel = "Payment cancelled by user.";
                }
            }

            if (status.equals("success")) {
                //Code to handle successful transaction here.
                Toast.makeText(getApplicationContext(), "Transaction successful.", Toast.LENGTH_SHORT).show();
                // ref_id is empty if neither reference key was present, and it is still submitted.
                String responseStr = ref_id;
                Log.d("UPI", "responseStr: " + responseStr);
                // Builds the order id from the current time in milliseconds, so two successes in
                // the same millisecond share an id.
                String orderId = String.valueOf(System.currentTimeMillis());
                submitPaymentDetails(orderId, responseStr);


            } else if ("Payment cancelled by user.".equals(paymentCancel)) {
                Toast.makeText(getApplicationContext(), "Payment cancelled by user.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Transaction failed.Please try again", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same WIFI/MOBILE check as fetchCoinBalance, then GETs addTransactionUrl with the
     * session username, the two arguments and the five public payment fields. Success "0" only
     * shows the server's msg. Success "1" shows msg and restarts MainActivity.
     */
    public final void submitPaymentDetails(String orderId, String responseStr) {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

        Integer wifi = null, mobile = null;
        for (NetworkInfo netInfo : networkInfo) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI")) if (netInfo.isConnected()) wifi = 1;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE")) if (netInfo.isConnected()) mobile = 1;
        }
        if (wifi != null || mobile != null) {

            Uri.Builder builder = Uri.parse(ApiUrls.addTransactionUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);
            builder.appendQueryParameter("order_id", orderId);
            builder.appendQueryParameter("payment_id", responseStr);
            builder.appendQueryParameter("amount", amount);
            builder.appendQueryParameter("validity", validity);
            builder.appendQueryParameter("wallet", wallet);
            builder.appendQueryParameter("remark", remark);
            builder.appendQueryParameter("type", type);

            StringRequest stringRequest = new StringRequest(Request.Method.GET, builder.toString(),
                    new Response.Listener() {
                        @Override
                        public void onResponse(Object result) {
                            // The raw Response.Listener hands an Object, which a StringRequest
                            // delivers as the String body.
                            String response = (String) result;
                            try {
                                JSONObject root = new JSONObject(response);
                                JSONObject jsonObject = root.getJSONArray("result").getJSONObject(0);
                                String status = jsonObject.getString("success");
                                String msg = jsonObject.getString("msg");
                                if (status.equals("0")) {
                                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                                } else if (status.equals("1")) {
                                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
                                    try {
                                        Intent re = new Intent(getApplicationContext(), MainActivity.class);
                                        // NEW_TASK with CLEAR_TASK discards the current task, so
                                        // back from MainActivity cannot return to this payment
                                        // screen.
                                        re.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        re.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        re.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(re);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }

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
                        }
                    }) {
                @Override
                public Map<String, String> getParams() {
                    // Empty because every value travels in the query string.
                    return new HashMap<>();
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            VolleySingleton.getInstance(getApplicationContext()).requestQueue.add(stringRequest);
        } else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only TXN_SUCCESS reaches submitPaymentDetails; every other status is recorded in the field
     * and dropped. A missing STATUS makes equalsIgnoreCase throw, and the catch absorbs it.
     */
    @Override
    public void onTransactionResponse(Bundle inResponse) {
        try {
            status = inResponse.getString("STATUS");
            if (status.equalsIgnoreCase("TXN_SUCCESS")) {
                orderId = inResponse.getString("ORDERID");
                txnId = inResponse.getString("TXNID");
                submitPaymentDetails(orderId, txnId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void networkNotAvailable() {
        // The remaining Paytm callbacks each only show a toast, and none of them changes this
        // activity's fields.
        Toast.makeText(getApplicationContext(), "Network error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void clientAuthenticationFailed(String inErrorMessage) {
        Toast.makeText(getApplicationContext(), "" + inErrorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void someUIErrorOccurred(String inErrorMessage) {
        Toast.makeText(getApplicationContext(), "" + inErrorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
        Toast.makeText(getApplicationContext(), "" + inErrorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressedCancelTransaction() {
        Toast.makeText(getApplicationContext(), "Back Pressed", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
        // Shows the whole response Bundle as text, so a null Bundle would throw here.
        Toast.makeText(getApplicationContext(), inResponse.toString(), Toast.LENGTH_LONG).show();
    }


}
