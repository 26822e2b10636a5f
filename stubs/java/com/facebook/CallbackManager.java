package com.facebook;

import android.content.Intent;

/** Stand-in for Facebook's CallbackManager: the login stand-in answers at once, so no activity result is for it. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
