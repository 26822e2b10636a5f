package com.facebook;

/** Stand-in for Facebook's HttpMethod. */
public enum HttpMethod {
    DELETE
}
