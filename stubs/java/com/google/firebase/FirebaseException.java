package com.google.firebase;

/** Stand-in for Firebase's FirebaseException. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
