package com.welvofen.watchandearn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.network.VolleySingleton;
import app.session.SessionManager;

import com.welvofen.watchandearn.common.Config;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.BackendServer;

/** Base of the app's tests: the backend stand-in runs on the port that Config names, with one user, "alice". */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start(URI.create(Config.SERVER_URL).getPort());
        BackendServer.addUser("alice", "secret123", "alice@example.com", "9876543210");
        // the app checks for a WIFI or MOBILE network by its type name, as a device names them
        for (NetworkInfo info : RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    @After
    public void stopBackend() {
        // a request still on its way answers no later test
        VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).requestQueue.cancelAll(request -> true);
        BackendServer.stop();
    }

    /** Keeps alice's login, as the login screen does. */
    protected static void logIn() {
        new SessionManager(RuntimeEnvironment.getApplication()).saveLogin("alice", "secret123");
    }

    /** Runs the main looper until the condition holds (the backend's answers arrive there), at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
