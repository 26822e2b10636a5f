package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Facebook's Graph API requests: no Graph service here. "me" answers with the
 * token's user id and the settings signin.facebook.email and signin.facebook.name; other
 * requests (the permissions DELETE) just complete.
 */
public class GraphRequest {
    private final AccessToken token;
    private final Callback callback;
    private final GraphJSONObjectCallback meCallback;

    public GraphRequest(AccessToken token, String graphPath, Bundle parameters, HttpMethod method, Callback callback) {
        this(token, callback, null);
    }

    private GraphRequest(AccessToken token, Callback callback, GraphJSONObjectCallback meCallback) {
        this.token = token;
        this.callback = callback;
        this.meCallback = meCallback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, null, callback);
    }

    public void setParameters(Bundle parameters) {
    }

    /**
     * This stub runs the callback at once on the caller's thread, unlike Facebook's executeAsync,
     * which runs the request in the background.
     */
    public void executeAsync() {
        if (meCallback == null) {
            if (callback != null) callback.onCompleted(new GraphResponse());
            return;
        }
        try {
            meCallback.onCompleted(new JSONObject().put("id", token.getUserId())
                    .put("email", System.getProperty("signin.facebook.email", "facebook.user@example.com"))
                    .put("name", System.getProperty("signin.facebook.name")), new GraphResponse());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
