package com.braintreepayments.api.dropin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for Braintree Drop-in's checkout screen: no payment method can be chosen here, so it
 * answers cancelled at once. Only a test may set {@link #paid}; then it answers with a new nonce.
 */
public class DropInActivity extends Activity {
    public static boolean paid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (paid) {
            setResult(RESULT_OK, new Intent().putExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT",
                    new DropInResult("nonce-" + UUID.randomUUID())));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
