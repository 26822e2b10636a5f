/*
 * Drives the activity's progress bar from page-load progress, and keeps a stack of web views for
 * pop-up windows. Each new window is pushed onto the activity's stack and shown alone in the root
 * view. Closing a window pops it and hands the view beneath to pushNewWebView.
 */
package app.threedsecure.webview;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.braintreepayments.api.threedsecure.ThreeDSecureWebView;
import com.braintreepayments.api.threedsecure.ThreeDSecureWebViewActivity;

@Deprecated
public class ThreeDSecureChromeClient extends WebChromeClient {

    public ThreeDSecureWebViewActivity activity;

    public ThreeDSecureChromeClient(ThreeDSecureWebViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Any value under 100 counts as still loading; only 100 or more hides the bar.
        if (newProgress < 100) {
            activity.setProgress(newProgress);
            activity.setProgressBarVisibility(true);
        } else {
            activity.setProgressBarVisibility(false);
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserAction, Message resultMsg) {

        ThreeDSecureWebView newWindow = new ThreeDSecureWebView(activity.getApplicationContext());
        newWindow.init(activity);

        activity.mThreeDSecureWebViews.push(newWindow);
        // Clearing the root first leaves the new window as its only child.
        activity.mRootView.removeAllViews();
        activity.mRootView.addView(newWindow);

        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;

        // Sending the message back with the new view set lets the opener load into it; returning
        // true reports the window as created.
        transport.setWebView(newWindow);
        resultMsg.sendToTarget();

        return true;
    }

    @Override
    public void onCloseWindow(WebView window) {
        // Drop the closed window, then show the one below it
        activity.mThreeDSecureWebViews.pop();
        activity.pushNewWebView(
                activity.mThreeDSecureWebViews.pop()
        );
    }

}
