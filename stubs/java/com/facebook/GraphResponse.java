package com.facebook;

/** Stand-in for Facebook's GraphResponse: nothing of it is read. */
public class GraphResponse {
}
