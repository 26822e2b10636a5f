package com.google.android.gms.common;

/** Stand-in for Google Play services' ConnectionResult: only the type a connection-failed listener receives. */
public final class ConnectionResult {
}
