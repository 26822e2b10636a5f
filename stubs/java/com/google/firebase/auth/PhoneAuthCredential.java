package com.google.firebase.auth;

/** Stand-in for Firebase Auth's PhoneAuthCredential: the code the user entered. */
public class PhoneAuthCredential {
    private final String smsCode;

    PhoneAuthCredential(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
