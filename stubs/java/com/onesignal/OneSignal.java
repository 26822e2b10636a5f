package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK (3.x builder API): no push service is reachable here, so it
 * only keeps what the app sets up.
 */
public class OneSignal {
    public static Builder builder;
    public static boolean subscribed = true;

    public enum OSInFocusDisplayOption { Notification }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static void setSubscription(boolean enable) {
        subscribed = enable;
    }

    /** The push service's part: a subscribed device's user opened this notification. */
    public static void handleNotificationOpen(OSNotificationPayload payload) {
        if (subscribed && builder != null && builder.openedHandler != null) {
            OSNotificationOpenResult result = new OSNotificationOpenResult();
            result.notification = new OSNotification();
            result.notification.payload = payload;
            builder.openedHandler.notificationOpened(result);
        }
    }

    /** Each start of the app begins subscribed, as a new install does. */
    public static Builder startInit(Context context) {
        subscribed = true;
        return builder = new Builder();
    }

    public static class Builder {
        public OSInFocusDisplayOption displayOption;
        public NotificationOpenedHandler openedHandler;
        public boolean unsubscribeWhenDisabled, initialized;

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            initialized = true;
        }
    }
}
