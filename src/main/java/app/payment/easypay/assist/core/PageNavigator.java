package app.payment.easypay.assist.core;

import android.app.Fragment;

import app.payment.easypay.assist.config.PaymentConfig;

/** The loader fragment the assist adds to the payment page's container. */
public class PageNavigator extends Fragment {
    public PaymentConfig config;
    public boolean expanded;

    public static PageNavigator newInstance(PaymentConfig config) {
        PageNavigator navigator = new PageNavigator();
        navigator.config = config;
        return navigator;
    }

    /** A swipe up opens the assist panel, a swipe down folds it. */
    public void onSwipeUp() {
        expanded = true;
    }

    public void onSwipeDown() {
        expanded = false;
    }
}
