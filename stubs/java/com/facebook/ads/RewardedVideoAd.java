package com.facebook.ads;

/** Stand-in for Facebook Audience Network's RewardedVideoAd: the app only lets go of it. */
public class RewardedVideoAd {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
