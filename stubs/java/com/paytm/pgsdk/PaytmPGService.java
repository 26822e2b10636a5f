package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the Paytm PG SDK's payment service: no gateway is reachable here, so a transaction is
 * answered on the main thread as not paid (STATUS TXN_FAILURE). Only a test may set {@link #paid};
 * then an order that carries its checksum is answered TXN_SUCCESS with a new TXNID.
 */
public class PaytmPGService {
    public static boolean paid;
    private PaytmOrder order;

    public static PaytmPGService getStagingService() {
        return new PaytmPGService();
    }

    public void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        final PaytmPaymentTransactionCallback callback) {
        final Bundle response = new Bundle();
        boolean success = paid && order.params.get("CHECKSUMHASH") != null;
        response.putString("ORDERID", order.params.get("ORDER_ID"));
        response.putString("TXNAMOUNT", order.params.get("TXN_AMOUNT"));
        response.putString("STATUS", success ? "TXN_SUCCESS" : "TXN_FAILURE");
        response.putString("TXNID", success ? UUID.randomUUID().toString() : null);
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
