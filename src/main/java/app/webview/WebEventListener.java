package app.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface WebEventListener {

    void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError);

    void onPageFinished(WebView webView,String str);

    void onPageStarted(WebView webView,String str, Bitmap bitmap);

}
