package com.paytm.pgsdk.easypay.utils;

/** Stand-in for the Paytm assist's loader service: it only keeps the listener it is made with. */
public class EasypayLoaderService {
    public interface JsonDownloadListener {
    }

    public final JsonDownloadListener listener;

    public EasypayLoaderService(JsonDownloadListener listener) {
        this.listener = listener;
    }
}
