/*
 * Offers three login paths, all ending in a GET to the login URL with the access key, username and
 * password as query parameters. The form sends its fields as typed. Google and Facebook go through
 * loginSocial, which shows the progress bar and uses the account id as the password; hideProgress
 * puts the screen back once the answer arrives. onStart revokes any Facebook session still
 * present.
 */
package com.welvofen.watchandearn.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import java.util.Arrays;

import app.api.ApiUrls;
import app.callbacks.FacebookLogoutListener;
import app.callbacks.SocialLoginErrorListener;
import app.callbacks.PasswordLoginErrorListener;
import app.callbacks.SocialLoginRequest;
import app.callbacks.PasswordLoginRequest;
import app.callbacks.SocialLoginResponseListener;
import app.callbacks.PasswordLoginResponseListener;
import app.callbacks.FacebookLoginProfileCallback;
import app.network.VolleySingleton;
import app.session.SessionManager;
import app.util.AppUtils;

/**
 * The login screen: username and password, or a Google or Facebook account (its e-mail prefix and
 * id). Opens sign-up, forgot password, and the phone reset for the number typed as username.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * The progress bar is shown only on the social path.
     */
    public View rootLayout, progressBar;
    public EditText usernameEt, passwordEt;
    public SessionManager sessionManager;
    /**
     * username is set by both paths; password is set only by the form.
     */
    public String username, password, facebookUserId, facebookProfileId, email, googleId;
    /**
     * Holds the Facebook login callback, and onActivityResult must feed it.
     */
    public CallbackManager callbackManager;
    public GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Facebook SDK is started before the layout that holds its login button is inflated.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_login);
        sessionManager = new SessionManager(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        rootLayout = findViewById(R.id.rootLayout);
        progressBar = findViewById(R.id.progressBar);
        usernameEt = findViewById(R.id.usernameEt);
        passwordEt = findViewById(R.id.passEt);
        // Empty fields are still sent, as empty parameters, and this path does not show the
        // progress bar.
        findViewById(R.id.loginBt).setOnClickListener(v -> {
            username = AppUtils.getText(usernameEt);
            password = AppUtils.getText(passwordEt);
            VolleySingleton.getInstance(this).requestQueue.add(new PasswordLoginRequest(this, Request.Method.GET, loginUrl(username, password),
                    new PasswordLoginResponseListener(this), new PasswordLoginErrorListener(this)));
        });
        findViewById(R.id.link_signup).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        findViewById(R.id.forgotTv).setOnClickListener(v -> startActivity(new Intent(this, ForgetPasswordActivity.class)));
        // The phone reset takes whatever is in the username field as the phone number, with an
        // empty country code.
        findViewById(R.id.phoneResetTv).setOnClickListener(v -> startActivity(new Intent(this, OTPActivity.class)
                .putExtra("tag", "forgetPassword").putExtra("ccode", "").putExtra("phone", AppUtils.getText(usernameEt))));

        // enableAutoManage ties the client's connection to this activity's lifecycle, using client
        // id 0 and no failure listener.
        googleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, 0, null).addApi(Auth.GOOGLE_SIGN_IN_API,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).build();
        // 9001 is the request code checked again in onActivityResult.
        findViewById(R.id.btnGoogle).setOnClickListener(v ->
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), 9001));

        LoginButton loginFbButton = findViewById(R.id.btnSignInFB);
        loginFbButton.setReadPermissions(Arrays.asList("email", "public_profile"));
        loginFbButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The same access token goes both to the Graph request and to the profile
                // callback.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        new FacebookLoginProfileCallback(LoginActivity.this, loginResult.getAccessToken()));
                Bundle parameters = new Bundle();
                // Asks only for id, name and email.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }
            // A cancelled Facebook login does nothing; only an error shows a toast.
            @Override
            public void onCancel() {}
            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getApplicationContext(), "error to Login Facebook", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // If a Facebook token exists when the screen starts, its granted permissions are deleted
        // through the Graph API, revoking the app's access. FacebookLogoutListener receives the
        // answer.
        if (AccessToken.getCurrentAccessToken() != null) {
            new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
                    new FacebookLogoutListener(this)).executeAsync();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every result so the Facebook button gets its callback, even when the
        // result is for the Google request.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A failed or cancelled Google sign-in leaves the screen as it is.
            if (result.getStatus().isSuccess()) {
                googleId = result.getSignInAccount().getId();
                loginSocial(result.getSignInAccount().getEmail().split("@")[0], googleId);
            }
        }
    }

    /** Logs in a Google or Facebook account: its password is the account's id. */
    public void loginSocial(String username, String id) {
        // Overwrites any username left by an earlier form attempt.
        this.username = username;
        progressBar.setVisibility(View.VISIBLE);
        // The account id goes in the password parameter and is also handed to the response
        // listener.
        VolleySingleton.getInstance(this).requestQueue.add(new SocialLoginRequest(this, Request.Method.GET, loginUrl(username, id),
                new SocialLoginResponseListener(this, id), new SocialLoginErrorListener(this)));
    }

    /** Restores the screen once the social login has its answer. */
    public static void hideProgress(LoginActivity activity) {
        // Static so the social login listeners can hide the progress bar on the activity they
        // hold.
        activity.progressBar.setVisibility(View.GONE);
    }

    /**
     * Builds the URL with the access key first. The Uri builder percent-encodes every value, so a
     * password "a b&c" is sent as "a%20b%26c".
     */
    private static String loginUrl(String username, String password) {
        return Uri.parse(ApiUrls.loginUrl).buildUpon().appendQueryParameter("access_key", Config.accessKey)
                .appendQueryParameter("username", username).appendQueryParameter("password", password).toString();
    }
}
