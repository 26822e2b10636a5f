package com.welvofen.watchandearn;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void theApplicationStartsWithPush() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(OneSignal.builder.initialized);
    }
}
