package com.onesignal;

/** Stand-in for OneSignal's OSNotificationOpenResult: the notification a user opened. */
public class OSNotificationOpenResult {
    public OSNotification notification;
}
