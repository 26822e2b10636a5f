package com.braintreepayments.api.threedsecure;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Stack;

/** Stand-in for Braintree's 3-D Secure web page screen: its stack of web views shown in its root view. */
public class ThreeDSecureWebViewActivity extends Activity {
    public final Stack<ThreeDSecureWebView> mThreeDSecureWebViews = new Stack<>();
    public FrameLayout mRootView;

    public void pushNewWebView(ThreeDSecureWebView webView) {
        mThreeDSecureWebViews.push(webView);
        mRootView.removeAllViews();
        mRootView.addView(webView);
    }
}
