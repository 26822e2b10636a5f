package com.braintreepayments.api.interfaces;

/** Stand-in for Braintree's HTTP answer callback. */
public interface HttpResponseCallback {
    void success(String responseBody);

    void failure(Exception exception);
}
