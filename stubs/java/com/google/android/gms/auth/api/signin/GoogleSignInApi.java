package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google sign-in's GoogleSignInApi: no Google account service here, so a sign-in
 * returns the account of the settings signin.google.id, signin.google.email and signin.google.name.
 */
public class GoogleSignInApi {
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(new GoogleSignInAccount(System.getProperty("signin.google.id", "104729000001"),
                System.getProperty("signin.google.name"), System.getProperty("signin.google.email", "google.user@example.com")), new Status(0));
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        return client.clearDefaultAccountAndReconnect();
    }
}
