package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for Facebook's LoginManager: logging out forgets the token. */
public class LoginManager {
    public static LoginManager getInstance() {
        return new LoginManager();
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
