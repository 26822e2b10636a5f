package com.onesignal;

/** Stand-in for OneSignal's OSNotification: it carries the payload. */
public class OSNotification {
    public OSNotificationPayload payload;
}
