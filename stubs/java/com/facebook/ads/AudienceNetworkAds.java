package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network: no ad service is reachable here, so it is ready at once. */
public class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
