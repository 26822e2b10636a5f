package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth: a phone credential signs in only with the code of the setting otp.code (default 123456). */
public class FirebaseAuth {
    public static FirebaseAuth getInstance() {
        return new FirebaseAuth();
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (System.getProperty("otp.code", "123456").equals(credential.getSmsCode())) {
            return Tasks.forResult(new AuthResult() {
            });
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                "The sms verification code is invalid."));
    }
}
