package com.google.android.gms.common.api;

/** Stand-in for Google Play services' Api: only names an API for GoogleApiClient.Builder.addApi. */
public final class Api<O> {
}
