/*
 * Application subclass that turns on multidex before anything else runs, then at startup sets up
 * the OneSignal push SDK and the Audience Network ads SDK and stores itself in a static field that
 * getInstance() returns. When the user opens a push notification, the nested handler copies the
 * payload's title, body, big picture and launch URL into an Intent for NotificationDetailsActivity
 * under the extras title, message, image and url.
 */
package com.welvofen.watchandearn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.welvofen.watchandearn.activity.NotificationDetailsActivity;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends MultiDexApplication {

    public String appName = "SkyWinner";

    public SharedPreferences preferences;


    /**
     * Set in both the constructor and onCreate, so getInstance() returns null only before the
     * framework has built the application object.
     */
    public static MyApplication instance = null;

    public MyApplication() {
        instance = this;
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // attachBaseContext runs before onCreate, so classes in secondary dex files can load by
        // the time the SDKs below start.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        OneSignal.Builder builder = OneSignal.startInit(this);

        // Notifications that arrive while the app is in the foreground appear as system
        // notifications rather than in-app alerts.
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.setNotificationOpenedHandler(new NotificationOpenedHandler());
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();

        AudienceNetworkAds.initialize(this);

        instance = this;
    }

    /**
     * Inner rather than static, so it can use MyApplication.this as the Context for the Intent and
     * for startActivity.
     */
    public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            OSNotificationPayload payload = result.notification.payload;
            Intent intent = new Intent(MyApplication.this, NotificationDetailsActivity.class);
            intent.putExtra("title", payload.title);
            intent.putExtra("message", payload.body);
            intent.putExtra("image", payload.bigPicture);
            intent.putExtra("url", payload.launchURL);
            // startActivity is called on the application context, which is not an activity, so the
            // new-task flag is required; without it the call throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }
}
