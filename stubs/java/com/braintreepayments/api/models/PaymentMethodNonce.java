package com.braintreepayments.api.models;

/** Stand-in for Braintree's payment method nonce: the one-time reference the server charges. */
public class PaymentMethodNonce {
    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
