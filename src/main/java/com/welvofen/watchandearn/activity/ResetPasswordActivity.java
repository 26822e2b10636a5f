/*
 * Sets a new password once the phone code has been verified. Each tap of the reset button shows a
 * progress dialog and sends a GET to the reset URL. The query carries the access key, the country
 * code joined to the phone from the extras, and the typed password. ResetPasswordResponseListener
 * and ResetPasswordErrorListener are given this activity.
 */
package com.welvofen.watchandearn.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;

import app.api.ApiUrls;
import app.callbacks.ResetPasswordErrorListener;
import app.callbacks.ResetPasswordRequest;
import app.callbacks.ResetPasswordResponseListener;
import app.network.VolleySingleton;
import app.util.AppUtils;

/** Sets a new password for the phone number (extras ccode, phone) the phone code has verified. */
public class ResetPasswordActivity extends AppCompatActivity {
    /**
     * Replaced on every tap, so it always refers to the dialog for the latest request. It is
     * public so code outside this class can reach the dialog.
     */
    public Dialog loadingDialog;
    public View rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        rootLayout = findViewById(R.id.rootLayout);
        EditText passwordEt = findViewById(R.id.passEt);
        findViewById(R.id.resetBt).setOnClickListener(v -> {
            // The dialog is indeterminate and cancelable, so the back key can dismiss it while the
            // request is still running.
            loadingDialog = ProgressDialog.show(this, null, "Please wait...", true, true);
            // The extras are read again on each tap. For example, "+91" and "9876543210" are sent
            // as phone=+919876543210.
            String url = Uri.parse(ApiUrls.resetPasswordUrl).buildUpon().appendQueryParameter("access_key", Config.accessKey)
                    .appendQueryParameter("phone", getIntent().getStringExtra("ccode") + getIntent().getStringExtra("phone"))
                    .appendQueryParameter("password", AppUtils.getText(passwordEt)).toString();
            VolleySingleton.getInstance(this).requestQueue.add(new ResetPasswordRequest(this, Request.Method.GET, url,
                    new ResetPasswordResponseListener(this), new ResetPasswordErrorListener(this)));
        });
    }
}
