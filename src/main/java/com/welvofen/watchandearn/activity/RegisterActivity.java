/*
 * Registration screen where a form, Google Sign-In or Facebook login all end in
 * showPhoneNumberSheet. That sheet collects a phone number and an optional referral code, asks the
 * server through Volley whether the details may register, and on success opens OTPActivity with
 * every collected value. Each route fills the shared public string fields or passes values as
 * arguments, and the sheet's submit handler reads them back when building the request and the
 * intent. A referral code can arrive earlier from a Firebase dynamic link and is copied into the
 * sheet's coupon field. onCreate must run first, because the sheet reads bottomSheetBehavior and
 * codeEditText, and applyPromoCode must run after a sheet exists, because it reads couponEditText
 * from that sheet.
 */
package com.welvofen.watchandearn.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.api.ApiUrls;
import app.callbacks.ReferCodeCheckErrorListener;
import app.callbacks.ReferCodeCheckRequest;
import app.callbacks.ReferCodeCheckResponseListener;
import app.callbacks.FacebookRegisterProfileCallback;
import app.network.VolleySingleton;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.hbb20.CountryCodePicker;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener for the Google image and OnConnectionFailedListener for the
 * auto-managed Google client; the static helpers take the activity explicitly and work on its
 * public fields.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener,
        GoogleApiClient.OnConnectionFailedListener {

    public EditText nameEditText, usernameEditText, emailEditText, passwordEditText, codeEditText;
    public TextView registerButton, signUpLinkText;
    public CoordinatorLayout rootLayout;
    public ImageView googleButtonImage, fbButtonImage;
    public LinearLayout bottomSheetLayout;
    public BottomSheetBehavior bottomSheetBehavior;
    public SignInButton signInButtonGoogle;
    public GoogleApiClient googleApiClient;
    /**
     * Sign-up state shared by all routes. Each route sets firstName, lastName, username and email.
     * The submit handler sets password, countryCode, phoneNumber and referralCode. deviceId and
     * ipAddress come from onCreate. Values persist between attempts, so a field the current route
     * does not overwrite keeps its earlier value.
     */
    public String deviceId, fullName, firstName, lastName, username, email, phoneNumber, password, countryCode, referralCode, facebookProfileId,
    fullPhoneNumber, facebookUserId, googleAccountId, ipAddress;
    public EditText phoneEditText, couponEditText;
    /**
     * Points at the sheet on screen; the dismiss listener resets it to null, so code that
     * dismisses it must allow for null.
     */
    public BottomSheetDialog bottomSheetDialog;
    public CardView cardSubmitNumber, applyCouponCard;
    public TextView removeCouponText, promoAppliedText, applyCouponText;
    public CountryCodePicker countryCodePicker;

    //fb Login
    public LoginButton loginFbButton;
    /**
     * Receives Facebook login results; onActivityResult forwards each result to it before it
     * checks for the Google request code.
     */
    public CallbackManager callbackManager;
    /**
     * Builds the screen and wires the form, Google and Facebook routes plus the dynamic-link
     * lookup. The device id and the IP address used later in the OTP intent are computed here
     * once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised before setContentView so the Facebook LoginButton in the layout can be
        // created.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_register);

        //fb login
        callbackManager = CallbackManager.Factory.create();

        // ANDROID_ID is sent as device_id in the verify request and later as both device and
        // imei_no to OTPActivity.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        getWifiIpAddress();
        getLocalIpAddress();
        ipAddress = "";
        // Chooses the ip_addr value. With Wi-Fi connected, the WifiManager address is used;
        // otherwise ipAddress is null. If that is empty, the first non-loopback IPv4 address from
        // any interface is tried, and if that is empty too, a fixed loopback literal. With mobile
        // data only, for example, ipAddress becomes null here and then takes the value of
        // getLocalIpAddress.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            ipAddress = getWifiIpAddress();
        }else{
            ipAddress = null;
        }
        if (TextUtils.isEmpty(ipAddress)) {
            ipAddress = getLocalIpAddress();
        }
        if (TextUtils.isEmpty(ipAddress)) {
            ipAddress = "127.0.0.1";
        }
        
        nameEditText = findViewById(R.id.nameEt);
        usernameEditText = findViewById(R.id.usernameEt);
        emailEditText = findViewById(R.id.emailEt);
        passwordEditText = findViewById(R.id.passEt);
        codeEditText = findViewById(R.id.codeEt);
        registerButton = findViewById(R.id.registerBt);
        signUpLinkText = findViewById(R.id.link_signup);
        rootLayout = findViewById(R.id.rootLayout);

        signInButtonGoogle = findViewById(R.id.btnSignInGoogle);
        googleButtonImage = findViewById(R.id.btnGoogle);
        bottomSheetLayout = findViewById(R.id.bottom_sheet_number);

        SharedPreferences preferences = getApplicationContext()
                .getSharedPreferences("Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        Volley.newRequestQueue(getApplicationContext());

        googleButtonImage.setOnClickListener(this);

        // Leaves this screen by acting like the back button.
        signUpLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Form route. All four trimmed fields must be non-empty. Email, username and password are
        // then checked in that order, and only the first failure is reported in a toast.
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullName = nameEditText.getText().toString().trim();
                username = usernameEditText.getText().toString().trim();
                email = emailEditText.getText().toString().trim();
                password = passwordEditText.getText().toString().trim();

                if (!fullName.isEmpty() && !username.isEmpty() && !email.isEmpty() && !password.isEmpty()) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        Toast.makeText(getApplicationContext(), "Please enter valid email.", Toast.LENGTH_LONG).show();
                    } else if (!Pattern.matches("^[a-zA-Z0-9._-]{3,}$",username)) {
                        Toast.makeText(getApplicationContext(), "Please enter valid username.", Toast.LENGTH_LONG).show();
                    } else if (password.length() < 8 || password.length() > 20) {
                        Toast.makeText(getApplicationContext(), "Please enter valid password.", Toast.LENGTH_LONG).show();
                    } else {
                        // Splits on single spaces. "A B C" gives firstName "A" and lastName "B",
                        // and "C" is dropped. "A" alone makes names[1] throw, so lastName stays
                        // "". Two spaces in a row create an empty element, so "A  B" also leaves
                        // lastName "".
                        String[] names = fullName.split(" ");
                        lastName = "";
                        try {
                            firstName = names[0];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        try {
                            lastName = names[1];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }

                        // The form password is only an argument here; the sheet copies it into the
                        // password field when the number is submitted.
                        showPhoneNumberSheet(firstName, lastName, username, email, password);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please fill all the fields.", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Copy the default sign-in options and add the extra scope
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // enableAutoManage with client id 0 ties the connection to this activity's lifecycle and
        // sends failures to onConnectionFailed; onPause undoes this.
        GoogleApiClient.Builder gacBuilder = new GoogleApiClient.Builder(getApplicationContext());
        gacBuilder.enableAutoManage(this, 0, this);
        gacBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
        googleApiClient = gacBuilder.build();

        //login fb
        loginFbButton = findViewById(R.id.btnSignInFB);
        fbButtonImage = findViewById(R.id.btnFb);

        // Custom Facebook image. When a connected network of type WIFI or MOBILE exists, the tap
        // is forwarded to the SDK LoginButton, whose callback registered below handles the
        // outcome. Any other network type counts as offline.
        fbButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btnFb) {
                    Boolean WIFI = false;
                    Boolean MOBILE = false;
                    ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
                    for (NetworkInfo netInfo : networkInfo) {
                        if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                            if (netInfo.isConnected())
                                WIFI = true;
                        if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                            if (netInfo.isConnected())
                                MOBILE = true;
                    }
                    if (WIFI || MOBILE) {
                        loginFbButton.performClick();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please check your connection", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Email and public profile permissions let the Graph request in fetchFacebookProfile read
        // the id, name and email fields.
        loginFbButton.setReadPermissions(Arrays.asList("email", "public_profile"));
        loginFbButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Cancellation does nothing. On success the token goes to fetchFacebookProfile,
                // whose callback object receives the profile.
                final AccessToken accessToken = loginResult.getAccessToken();
                fetchFacebookProfile(RegisterActivity.this, accessToken);
            }
            @Override
            public void onCancel() {}
            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getApplicationContext(), "error to Login Facebook", Toast.LENGTH_SHORT).show();
            }
        });

        // Look for a pending dynamic link that carries a referral code
        Intent intent = getIntent();

        // The referral code is everything after the last "=" in the link. A link ending in
        // "ref=K7Q2" yields "K7Q2". A link with no "=" yields the whole link, since lastIndexOf
        // returns -1 and substring(0) keeps all of it. The code goes into codeEditText, which
        // showPhoneNumberSheet copies into the coupon field.
        OnSuccessListener<PendingDynamicLinkData> successListener = new OnSuccessListener<PendingDynamicLinkData>() {
            @Override
            public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                if (pendingDynamicLinkData != null && pendingDynamicLinkData.getLink() != null) {
                    // Get deep link from result (null if no link is found)
                    Uri deepLink = pendingDynamicLinkData.getLink();
                    Log.e("SignInActivity", " my referlink "+deepLink.toString());

                    String link=deepLink.toString();
                    try {
                        String refer = link.substring(link.lastIndexOf("=")+1);
                        referralCode=refer;
                        codeEditText.setText(referralCode);

                        Log.e("SignInActivity", " substring "+refer);
                    }catch (Exception e){
                        Log.e("SignInActivity", " error "+e.toString());
                    }
                }
            }
        };
        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e("SignInActivity", "getDynamicLink:onFailure", e);
            }
        };
        // Both listeners are registered with this activity, so the Tasks API drops them if the
        // activity stops before the lookup finishes.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this, successListener)
                .addOnFailureListener(this, failureListener);

        // showPhoneNumberSheet reads this behaviour's state, so it must be set before any route
        // reaches that method; only user-triggered handlers do.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
    }

    /**
     * Stops auto-management and disconnects the Google client on each pause. The code here never
     * reconnects it afterwards, so isConnected is then false and the Google click handler takes
     * the direct sign-in branch. The catch covers a null client.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            googleApiClient.stopAutoManage(this);
            googleApiClient.disconnect();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * On each start, any current Facebook token has its permissions deleted and the SDK logs out,
     * so a later Facebook tap begins a fresh login.
     */
    @Override
    public void onStart() {
        super.onStart();
        revokeFacebookPermissions();
    }

    /**
     * Handles only the Google image. Without a WIFI or MOBILE connection it shows a toast. When
     * the client is still connected, it first clears the default account and reconnects so the
     * account chooser is offered again, then disconnects and starts sign-in in the result
     * callback. Otherwise sign-in starts at once. Client exceptions are only logged.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnGoogle) {
            Boolean WIFI = false;
            Boolean MOBILE = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            for (NetworkInfo netInfo : networkInfo) {
                if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                    if (netInfo.isConnected())
                        WIFI = true;
                if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (netInfo.isConnected())
                        MOBILE = true;
            }
            if (WIFI || MOBILE) {
                try {
                    if (googleApiClient != null && googleApiClient.isConnected()) {
                        googleApiClient.clearDefaultAccountAndReconnect().setResultCallback(new ResultCallback<Status>() {
                            @Override
                            public void onResult(Status status) {
                                googleApiClient.disconnect();
                                signInWithGoogle();
                            }
                        });
                    } else {
                        signInWithGoogle();
                    }
                } catch (Exception e) {
                    Log.d("DISCONNECT ERROR", e.toString());
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please check your connection", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Each result reaches the Facebook CallbackManager first. Only request code 9001, the one
     * signInWithGoogle uses, is read as a Google result. A failed status does nothing visible,
     * while a null result or account throws into the outer catch, which shows the error toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            try {
                if (result.getStatus().isSuccess()) {
                    GoogleSignInAccount acct = result.getSignInAccount();

                    googleAccountId = acct.getId();
                    fullName = acct.getDisplayName();
                    email = acct.getEmail();
                    // Email ID
                    try {
                        // The username is the text before the first "@" of the Google email; with
                        // no email, the Google account id is used instead.
                        if (email != null) {
                            String[] emails = email.split("@");
                            username = emails[0];
                            // first portion(username) of email
                        } else {
                            username = googleAccountId;
                        }
                    } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                        e.printStackTrace();
                        username = googleAccountId;
                    }
                    // This local shadows the field. The Google account id serves as the password
                    // value and is copied into the field only when the sheet is submitted.
                    String password = googleAccountId;

                    // Name
                    try {
                        // A one-word display name sets firstName, then names[1] throws, and the
                        // catch replaces both with "Guest" and "User". "A B C" gives "A" and "B".
                        if (fullName != null) {
                            String[] names = fullName.split(" ");
                            firstName = names[0];
                            lastName = names[1];
                        } else {
                            firstName = "Guest";
                            lastName = "User";
                        }
                    } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                        e.printStackTrace();
                        firstName = "Guest";
                        lastName = "User";
                    }

                    showPhoneNumberSheet(firstName, lastName, username, email, password);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "error to Login Google", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only logs the failure; isConnected stays false, so a Google tap goes straight to
     * signInWithGoogle.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("SignInActivity", "onConnectionFailed:" + connectionResult);
    }

    /**
     * Launches the Google sign-in screen; the request code must match the 9001 check in
     * onActivityResult.
     */
    public void signInWithGoogle() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        startActivityForResult(signInIntent, 9001);
    }

    /**
     * Returns without a current token. Otherwise it sends an asynchronous DELETE of the granted
     * permissions and logs out when the Graph call completes, whether or not it succeeded.
     */
    public void revokeFacebookPermissions() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        new GraphRequest(AccessToken.getCurrentAccessToken(),
                "/me/permissions/",
                null,
                HttpMethod.DELETE,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        LoginManager.getInstance().logOut();
                    }
                }).executeAsync();

    }


    /**
     * An asynchronous Graph "me" request limited to id, name and email; the response goes to a
     * FacebookRegisterProfileCallback built with this activity and the token.
     */
    public static void fetchFacebookProfile(RegisterActivity activity, final AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken,
                new FacebookRegisterProfileCallback(activity, accessToken));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Derives the form's values from Facebook data. username is the text before the first "@" of
     * email, and the name is split on single spaces. A null email or name throws
     * NullPointerException, which is caught, so username or firstName keep their earlier values.
     * lastName is reset to "" first and stays "" for a one-word or null name. userId is passed on
     * as the password value; profileId is not read here.
     */
    public static void registerWithFacebook(RegisterActivity activity, String userId, String profileId,
                                            String fullName, String email) {
        try {
            activity.username = email.split("@")[0];
        } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }
        activity.lastName = "";
        try {
            String[] names = fullName.split(" ");
            activity.firstName = names[0];
            activity.lastName = names[1];
        } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }
        activity.showPhoneNumberSheet(activity.firstName, activity.lastName, activity.username, email, userId);
    }

    /**
     * The final step for each route. It collapses the in-layout sheet if it is expanded, inflates
     * a fresh phone-number sheet, rebinds the sheet's views to the public fields that
     * applyPromoCode uses, and shows the sheet in a new BottomSheetDialog. Inside the submit
     * handler, firstName, lastName, username and email resolve to these parameters, not to the
     * fields. Password is copied into its field there before the OTP intent reads it.
     */
    public final void showPhoneNumberSheet(final String firstName, final String lastName, final String username, final String email, final String password) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        final View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_phone_number, null);
        phoneEditText = bottomSheetView.findViewById(R.id.et_phnone_botom);
        couponEditText =bottomSheetView.findViewById(R.id.et_coupon_social);
        // Prefills the coupon with any code typed in the form or taken from a dynamic link.
        couponEditText.setText(codeEditText.getText());
        applyCouponCard =bottomSheetView.findViewById(R.id.cv_apply_coupon_social);
        removeCouponText =bottomSheetView.findViewById(R.id.img_remove_coupon_social);
        promoAppliedText =bottomSheetView.findViewById(R.id.promo_applied_text_social);
        applyCouponText =bottomSheetView.findViewById(R.id.txt_apply_social);
        countryCodePicker =bottomSheetView.findViewById(R.id.ccp);
        cardSubmitNumber = bottomSheetView.findViewById(R.id.card_submit_number);
        // Shows the apply card again and clears both the coupon text and referralCode.
        removeCouponText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyCouponCard.setVisibility(View.VISIBLE);
                removeCouponText.setVisibility(View.GONE);
                couponEditText.setText("");
                referralCode ="";
            }
        });
        applyCouponText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyPromoCode(RegisterActivity.this);
            }
        });

        final View closeImage = bottomSheetView.findViewById(R.id.img_close);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        cardSubmitNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so repeat taps cannot send duplicate requests. The branches
                // below re-enable it for empty input, no connection, a "0" or "1" reply, a JSON
                // error and a Volley error.
                cardSubmitNumber.setEnabled(false);
                InputMethodManager inputManager = null;
                // Hiding the keyboard throws when nothing has focus; the exception is ignored.
                try {
                    inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }

                phoneNumber = phoneEditText.getText().toString().trim();
                // The picker returns digits without "+", which the OTP intent adds later: "44" is
                // sent as "+44".
                countryCode = countryCodePicker.getSelectedCountryCode().toString().trim();
                RegisterActivity.this.password = password;
                referralCode = couponEditText.getText().toString().trim();
                fullPhoneNumber =countryCode + phoneNumber;

                // Only emptiness is checked here; the number's length and format go to the server
                // as typed.
                if (countryCode.isEmpty() || phoneNumber.isEmpty()) {
                    cardSubmitNumber.setEnabled(true);
                    Snackbar snack = Snackbar.make(rootLayout,  "Mobile Number should be of 8 to 13 Digits", Snackbar.LENGTH_LONG);
                    View view = snack.getView();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                    params.gravity = Gravity.TOP;
                    view.setLayoutParams(params);
                    snack.show();
                } else {
                    Boolean WIFI = false;
                    Boolean MOBILE = false;
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
                    for (NetworkInfo netInfo : networkInfo) {
                        if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                            if (netInfo.isConnected())
                                WIFI = true;
                        if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                            if (netInfo.isConnected())
                                MOBILE = true;
                    }
                    // Dismissing fires the listener that resets bottomSheetDialog to null; the
                    // catch covers the field already being null.
                    if (WIFI || MOBILE) {
                        try {
                            bottomSheetDialog.dismiss();
                        } catch (NullPointerException e){
                            e.printStackTrace();
                        }
                        // Every value travels as a query parameter on the POST URL, and getParams
                        // returns an empty body map. The phone number is sent without the country
                        // code.
                        Uri.Builder builder = Uri.parse(ApiUrls.verifyRegisterUrl).buildUpon();
                        builder.appendQueryParameter("access_key", Config.accessKey);
                        builder.appendQueryParameter("username", username);
                        builder.appendQueryParameter("email", email);
                        builder.appendQueryParameter("phone_no", phoneNumber);
                        builder.appendQueryParameter("device_id", deviceId);

                        StringRequest stringRequest = new StringRequest(Request.Method.POST, builder.toString(), new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    // Expects a body such as
                                    // {"result":[{"success":"1","msg":"..."}]}; a missing key or
                                    // malformed JSON lands in the JSONException catch.
                                    JSONObject jsonObject = new JSONObject(response).getJSONArray("result").getJSONObject(0);
                                    String res = jsonObject.getString("success");
                                    String msg = jsonObject.getString("msg");
                                    // "0" means the server refused the details: its msg is shown
                                    // at the top of the screen and any Facebook session is
                                    // revoked. "1" opens OTPActivity with all collected values,
                                    // tagged as a regular sign-up.
                                    if (res.equals("0")) {
                                        cardSubmitNumber.setEnabled(true);
                                        revokeFacebookPermissions();
                                        Snackbar snack = Snackbar.make(rootLayout,  "" + msg, Snackbar.LENGTH_LONG);
                                        View view = snack.getView();
                                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                                        params.gravity = Gravity.TOP;
                                        view.setLayoutParams(params);
                                        snack.show();
                                    } else if (res.equals("1")) {
                                        cardSubmitNumber.setEnabled(true);
                                        Intent intent = new Intent(RegisterActivity.this, OTPActivity.class);
                                        intent.putExtra("fname", firstName);
                                        intent.putExtra("lname", lastName);
                                        intent.putExtra("uname", username);
                                        intent.putExtra("email", email);
                                        intent.putExtra("ccode","+".concat(countryCode));
                                        intent.putExtra("phone",phoneNumber);
                                        intent.putExtra("pass", RegisterActivity.this.password);
                                        intent.putExtra("rcode", referralCode);
                                        intent.putExtra("device", deviceId);
                                        intent.putExtra("imei_no",deviceId);
                                        intent.putExtra("ip_addr", ipAddress);
                                        intent.putExtra("tag", "regulerSignUp");
                                        startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    cardSubmitNumber.setEnabled(true);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                volleyError.printStackTrace();
                                cardSubmitNumber.setEnabled(true);
                            }
                        }) {
                            @Override
                            public Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<>();
                                return params;
                            }
                        };
                        // 60-second timeout with one retry. With multiplier 1.0, Volley raises the
                        // retry's timeout to 120 seconds, so the error listener may run only after
                        // about three minutes. Caching is off, so each submit reaches the server.
                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0F));
                        stringRequest.setShouldCache(false);
                        VolleySingleton.getInstance(getApplicationContext()).requestQueue.add(stringRequest);

                    } else {
                        cardSubmitNumber.setEnabled(true);
                        Snackbar snack = Snackbar.make(rootLayout,  "No internet connection", Snackbar.LENGTH_LONG);
                        View view = snack.getView();
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                        params.gravity = Gravity.TOP;
                        view.setLayoutParams(params);
                        snack.show();
                    }
                }
            }
        });

        // The dialog is built after its listeners are set. The translucent status flag is applied
        // from API 21 up. If the activity window is gone, show throws BadTokenException, which is
        // caught, and the sheet simply does not appear.
        bottomSheetDialog = new BottomSheetDialog(RegisterActivity.this);
        bottomSheetDialog.setContentView(bottomSheetView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        try {
            bottomSheetDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // Resets the field on every dismiss, whether from the close icon, a submit or a swipe.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomSheetDialog = null;
            }
        });
    }
    /**
     * Reads couponEditText, so a sheet from showPhoneNumberSheet must exist. referralCode is set
     * even when empty, and an empty code only shows a prompt. Otherwise, with a WIFI or MOBILE
     * connection, the code is echoed in a toast and sent as "refer" through ReferCodeCheckRequest,
     * whose response and error listeners receive the activity.
     */
    public static void applyPromoCode(RegisterActivity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
        activity.referralCode = activity.couponEditText.getText().toString().trim();
        if (activity.referralCode.isEmpty()) {
            Snackbar snack = Snackbar.make(activity.rootLayout, "Please enter valid promo code.", Snackbar.LENGTH_LONG);
            View view = snack.getView();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            params.gravity = Gravity.TOP;
            view.setLayoutParams(params);
            snack.show();
        } else {
            Boolean WIFI = false;
            Boolean MOBILE = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            for (NetworkInfo netInfo : networkInfo) {
                if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                    if (netInfo.isConnected())
                        WIFI = true;
                if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (netInfo.isConnected())
                        MOBILE = true;
            }
            if (WIFI || MOBILE) {
                Toast.makeText(activity, "" + activity.referralCode, Toast.LENGTH_SHORT).show();
                Uri.Builder builder = Uri.parse(ApiUrls.verifyReferUrl).buildUpon();
                builder.appendQueryParameter("access_key", Config.accessKey);
                builder.appendQueryParameter("refer", activity.referralCode);
                ReferCodeCheckRequest registerRequest = new ReferCodeCheckRequest(activity, Request.Method.POST, builder.toString(), new ReferCodeCheckResponseListener(activity), new ReferCodeCheckErrorListener(activity));

                // Same timeout, retry and no-cache settings as the verify request in the submit
                // handler.
                registerRequest.setRetryPolicy(new
                        DefaultRetryPolicy(
                        60 * 1000, 1,
                        1.0F));
                registerRequest.setShouldCache(false);
                VolleySingleton.getInstance(activity.getApplicationContext()).requestQueue.add(registerRequest);
            } else {
                Snackbar snack = Snackbar.make(activity.rootLayout, "No internet connection", Snackbar.LENGTH_LONG);
                View view = snack.getView();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                params.gravity = Gravity.TOP;
                view.setLayoutParams(params);
                snack.show();
            }
        }
    }

    /**
     * Walks every network interface in enumeration order and returns the first non-loopback IPv4
     * address as text, skipping IPv6. Returns null when none is found or when the walk throws,
     * including a null interface list.
     */
    public String getLocalIpAddress() {
        try
        {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();)
            {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();)
                {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address))
                    {
                        String ipAddress = inetAddress.getHostAddress();
                        if (!TextUtils.isEmpty(ipAddress))
                            return ipAddress;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            Log.e("IP Address", "getLocalIpAddress", ex);
        }
        return null;
    }

    public final String getWifiIpAddress() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
            // The address is stored little-endian; print it byte by byte
            String ip = (ipAddress & 0xff) + "." + (ipAddress >> 8 & 0xff) + "."
                    + (ipAddress >> 16 & 0xff) + "." + (ipAddress >> 24 & 0xff);
            return ip;
        }
        return null;
    }

}
