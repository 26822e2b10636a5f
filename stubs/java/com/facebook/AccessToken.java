package com.facebook;

/** Stand-in for Facebook's AccessToken: the logged-in user's token, kept in memory. */
public class AccessToken {
    private static AccessToken current;
    private final String userId;

    public AccessToken(String accessToken, String applicationId, String userId) {
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getUserId() {
        return userId;
    }
}
