package com.onesignal;

/** Stand-in for OneSignal's OSNotificationPayload: what a push notification carries. */
public class OSNotificationPayload {
    public String notificationID, title, body, bigPicture, launchURL;
}
