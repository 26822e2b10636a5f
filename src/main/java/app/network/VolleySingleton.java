/*
 * Holds one Volley RequestQueue per process, built from the application context on the first
 * getInstance call and handed to every later caller.
 */
package app.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The one Volley request queue of the app. */
public class VolleySingleton {
    private static VolleySingleton instance;
    public RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so two first calls can't build two queues; once built, the context argument of
     * later calls is ignored.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }
}
