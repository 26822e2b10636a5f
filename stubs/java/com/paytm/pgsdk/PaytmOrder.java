package com.paytm.pgsdk;

import java.util.HashMap;

/** Stand-in for the Paytm PG SDK's order: the request parameters of one transaction. */
public class PaytmOrder {
    final HashMap<String, String> params;

    public PaytmOrder(HashMap<String, String> params) {
        this.params = params;
    }
}
