package com.braintreepayments.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.braintreepayments.api.interfaces.HttpResponseCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for Braintree's HTTP client: a real GET on a background thread, answered on the main
 * thread (the body on success, the exception on failure or an error status).
 */
public class HttpClient {
    public void get(final String url, final HttpResponseCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
                String text = body.toString("UTF-8");
                main.post(() -> callback.success(text));
            } catch (Exception e) {
                main.post(() -> callback.failure(e));
            }
        }).start();
    }
}
