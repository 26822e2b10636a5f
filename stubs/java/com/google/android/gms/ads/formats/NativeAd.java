package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' NativeAd: only its Image (a native ad's icon). */
public class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
