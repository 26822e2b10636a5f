package com.welvofen.watchandearn;

import android.content.Context;
import android.content.SharedPreferences;

import b.s.b_2;

import c.m.w1;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Application entry point. It also keeps a static reference to itself for callers that have no
 * Context.
 */
public class MyApplication extends b_2 {

    public String appName = "SkyWinner";

    public SharedPreferences preferences;


    public static MyApplication instance = null;

    public MyApplication() {
        // Assigned during construction, so getInstance() returns this object even before
        // onCreate() runs.
        instance = this;
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs after super.attachBaseContext, so the call receives an instance that already has
        // its base context.
        b.s.a_2.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        w1.g_2 builder = w1.d(this);

        builder.a(w1.s.Notification);
        builder.a(new NotificationOpenedHandler());
        builder.a(true);
        builder.a();

        AudienceNetworkAds.initialize(this);

        instance = this;
    }

    /**
     * Inner (non-static) class, so each handler holds a reference to the enclosing application.
     */
    public class NotificationOpenedHandler implements w1.q {


    }
}
