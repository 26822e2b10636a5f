package com.braintreepayments.api.threedsecure;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for Braintree's 3-D Secure web view: a web view that may open windows. */
public class ThreeDSecureWebView extends WebView {
    public ThreeDSecureWebView(Context context) {
        super(context);
    }

    public void init(ThreeDSecureWebViewActivity activity) {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSupportMultipleWindows(true);
    }
}
