package app.payment.easypay.assist.config;

import android.app.Activity;

/** The assist set-up of a payment: the activity the payment runs in. */
public class PaymentConfig {
    public final Activity activity;

    public PaymentConfig(Activity activity) {
        this.activity = activity;
    }
}
