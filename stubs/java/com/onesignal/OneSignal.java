package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK (3.x builder API): no push service is reachable here, so it
 * only keeps what the app sets up.
 */
public class OneSignal {
    public static Builder builder;

    public enum OSInFocusDisplayOption { Notification }

    public interface NotificationOpenedHandler {
    }

    public static Builder startInit(Context context) {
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
