package com.google.firebase;

/** Stand-in for Firebase's FirebaseTooManyRequestsException (SMS quota exceeded). */
public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
