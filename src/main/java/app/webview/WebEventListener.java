/*
 * Callbacks that a web view client can forward for page load start, page load finish and SSL
 * errors, taking the same arguments as the matching WebViewClient methods.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface WebEventListener {

    void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

    void onPageFinished(WebView view,String url);

    void onPageStarted(WebView view,String url, Bitmap favicon);

}
