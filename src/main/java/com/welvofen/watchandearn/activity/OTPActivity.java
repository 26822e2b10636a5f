/*
 * Runs the phone code step for sign-up or password reset. As soon as it is created, it asks
 * Firebase to send a code to the country code joined to the phone, with a 60-second timeout, and
 * OtpAuthCallbacks handles the outcome. Tapping Verify builds a credential from verificationId and
 * the six typed digits and signs in with it, and OtpVerifyCompleteListener handles the result.
 * Both helpers get this activity. The sign-up details from the extras and the tag in verifyType
 * stay in public fields that those helpers can reach.
 */
package com.welvofen.watchandearn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welvofen.watchandearn.R;

import java.util.concurrent.TimeUnit;

import app.callbacks.OtpAuthCallbacks;
import app.callbacks.OtpVerifyCompleteListener;
import app.util.AppUtils;

/**
 * The phone code screen: the code is sent to country code + phone; the six digits typed are
 * verified, then the sign-up is finished (tag "regulerSignUp") or the password reset opens
 * (tag "forgetPassword").
 */
public class OTPActivity extends AppCompatActivity {
    /**
     * verificationId is read when Verify is tapped, but it is not assigned anywhere in this class.
     */
    public String verificationId, verifyType, referCode, firstName, lastName, userName, password, email, countryCode,
            phoneNumber, deviceId, imeiNo, ipAddress;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public FirebaseAuth firebaseAuth;
    public View rootLayout, progressBar;
    public EditText firstDigit, secondDigit, thirdDigit, fourthDigit, fifthDigit, sixthDigit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        rootLayout = findViewById(R.id.rootLayout);
        progressBar = findViewById(R.id.progressBar);
        firstDigit = findViewById(R.id.firstDigit);
        secondDigit = findViewById(R.id.secondDigit);
        thirdDigit = findViewById(R.id.thirdDigit);
        fourthDigit = findViewById(R.id.fourthDigit);
        fifthDigit = findViewById(R.id.fifthDigit);
        sixthDigit = findViewById(R.id.sixthDigit);

        Intent intent = getIntent();
        // The extra keys are short forms ("fname", "ccode", "rcode", ...). Any extra the caller
        // leaves out keeps its field null.
        firstName = intent.getStringExtra("fname");
        lastName = intent.getStringExtra("lname");
        userName = intent.getStringExtra("uname");
        email = intent.getStringExtra("email");
        countryCode = intent.getStringExtra("ccode");
        phoneNumber = intent.getStringExtra("phone");
        password = intent.getStringExtra("pass");
        referCode = intent.getStringExtra("rcode");
        deviceId = intent.getStringExtra("device");
        imeiNo = intent.getStringExtra("imei_no");
        ipAddress = intent.getStringExtra("ip_addr");
        verifyType = intent.getStringExtra("tag");

        firebaseAuth = FirebaseAuth.getInstance();
        // The number is the plain string join, for example "+91" and "9123456780" give
        // "+919123456780". The activity argument ties the verification callbacks to this screen.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(countryCode + phoneNumber, 60, TimeUnit.SECONDS, this,
                new OtpAuthCallbacks(this));
        // The six fields are read in order, first to sixth, when the button is tapped. Typing 1 to
        // 6 in them gives the code "123456". The complete listener is registered with this
        // activity, so it is scoped to the screen's lifecycle.
        findViewById(R.id.verifyBt).setOnClickListener(v -> firebaseAuth.signInWithCredential(PhoneAuthProvider.getCredential(
                verificationId, AppUtils.concat(firstDigit.getText(), secondDigit.getText(), thirdDigit.getText(),
                        fourthDigit.getText(), fifthDigit.getText(), sixthDigit.getText())))
                .addOnCompleteListener(this, new OtpVerifyCompleteListener(this)));
    }
}
