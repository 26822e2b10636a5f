/*
 * Checks where the launcher's splash activity sends the user: the class named in the intent it
 * starts must be the login screen before logIn() and the home screen after it.
 */
package com.welvofen.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.welvofen.watchandearn.activity.LoginActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {

    /**
     * Each call sets up a fresh splash activity, so the second check sees the state that logIn()
     * left.
     */
    private static String nextScreen() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theLauncherOpensTheLoginScreenWithoutASessionAndTheHomeScreenWithOne() {
        assertEquals(LoginActivity.class.getName(), nextScreen());
        logIn();
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
