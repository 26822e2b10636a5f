/*
 * Drives the logged-in home screen's notification list, More pages, push switch and feedback form
 * under Robolectric, and checks each screen against the data in BackendServer and MailServer. Each
 * test starts from open(), which goes from the splash screen to the home screen and then to the
 * FragmentsActivity that a tap opens. next() then builds whatever screen the latest click started,
 * and shows() searches a view tree for an exact text. Lists are measured and laid out by hand
 * because a RecyclerView creates no child rows until it has a size.
 */
package com.welvofen.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.welvofen.watchandearn.activity.FeedbackActivity;
import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.activity.NotificationDetailsActivity;
import com.welvofen.watchandearn.activity.SplashActivity;
import com.welvofen.watchandearn.activity.WebViewActivity;
import com.welvofen.watchandearn.common.Config;

import app.ui2.NotificationFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Properties;

import stubs.BackendServer;
import stubs.MailServer;

public class MoreTest extends AppTest {

    @Before
    public void login() {
        logIn();
    }

    /** Opens the home screen from the launcher, then the screen its item opens. */
    private static FragmentsActivity open(int item) {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash activity's next intent is handed to MainActivity, so the home screen starts
        // just as the launcher asked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.findViewById(item).performClick();
        return Robolectric.buildActivity(FragmentsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Starts the screen the last click asked for. */
    private static Activity next() throws Exception {
        // The intent is taken from the application's shadow, so it is found whether an activity, a
        // fragment or a list row started it. The screen class is then loaded by the name the
        // intent carries.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Searches a view and its descendants depth first for a TextView whose whole text equals text;
     * a partial match does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // Because the instanceof test is in the loop condition, the loop ends at once for leaf
        // views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theNotificationsListShowsTheServersNotificationsAndATapOpensOne() throws Exception {
        RecyclerView list = open(R.id.newNotiIcon).findViewById(R.id.recyclerView);
        // The backend serves two notifications, and the rows are checked only after the adapter
        // holds both.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // An exact 1000 by 3000 pixel pass gives the list room to bind both rows; without measure
        // and layout, getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        assertTrue(shows(list.getChildAt(0), "Welcome"));
        // Row 1 is the second notification, so its details screen must show that notification's
        // text and link.
        list.getChildAt(1).performClick();
        Activity details = next();
        assertTrue(shows(details.getWindow().getDecorView(), "Invite friends and earn 50 coins for each."));
        details.findViewById(R.id.urlTv).performClick();
        Intent link = shadowOf(details).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        // The link reaches the web screen in the LINK extra.
        assertEquals("https://example.com/refer", link.getStringExtra("LINK"));
        details.findViewById(R.id.backIv).performClick();
        // The back arrow finishes the details activity instead of starting another one.
        assertTrue(details.isFinishing());
    }

    @Test
    public void aRefreshThatFindsNoNotificationsEmptiesTheList() {
        FragmentsActivity screen = open(R.id.newNotiIcon);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        assertEquals(2, list.getChildCount());

        // Removing this key from BackendServer's static data makes the next fetch return no
        // notifications, which the count of zero below expects.
        ReflectionHelpers.<Properties>getStaticField(BackendServer.class, "data").remove("notification.1");
        ((NotificationFragment) screen.getSupportFragmentManager().findFragmentByTag("notification")).fetchNotifications();
        // The fragment with the tag notification fetches again in place, and the list must drop to
        // zero items rather than keep the old two.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // Layout runs again so the RecyclerView drops the views of rows that are gone.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void eachMoreItemOpensItsPageShowingTheServersText() throws Exception {
        FragmentsActivity more = open(R.id.nav_more);
        // The two arrays run in parallel: item i must open a page whose loaded HTML holds heading
        // i inside h2 tags.
        int[] items = {R.id.aboutLL, R.id.contactLL, R.id.privacyLL, R.id.termsLL, R.id.worksLL, R.id.instructionLL};
        String[] heads = {"About us", "Contact us", "Privacy policy", "Terms and conditions", "How it works", "Instructions"};
        for (int i = 0; i < items.length; i++) {
            more.findViewById(items[i]).performClick();
            // next() builds the screen that each tap started, so each page is checked before the
            // next tap.
            WebView page = next().findViewById(R.id.webView);
            // getLastLoadData stays null until the page calls WebView.loadData, so this waits for
            // the server's text to arrive.
            waitFor(() -> shadowOf(page).getLastLoadData() != null);
            assertTrue(shadowOf(page).getLastLoadData().data.contains("<h2>" + heads[i] + "</h2>"));
        }
    }

    @Test
    public void theSwitchTurnsPushOff() {
        FragmentsActivity more = open(R.id.nav_more);
        // A payload with only a title and a body is opened through OneSignal directly; with the
        // switch on, the app must start NotificationDetailsActivity with the body as the message
        // extra.
        OSNotificationPayload push = new OSNotificationPayload();
        push.title = "Double coins";
        push.body = "Spins pay double today.";
        OneSignal.handleNotificationOpen(push);
        // Taking this intent also removes it from the queue, so the null check after the switch is
        // flipped sees only what the second open started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Spins pay double today.", opened.getStringExtra("message"));

        SwitchCompat notifications = more.findViewById(R.id.switch_notification);
        assertTrue(notifications.isChecked());
        // The switch starts checked, and one click turns it off; after that, opening the same
        // payload starts no screen.
        notifications.performClick();
        OneSignal.handleNotificationOpen(push);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A newly opened More screen must read the off state back, so the setting outlives the
        // activity that changed it.
        assertFalse(((SwitchCompat) open(R.id.nav_more).findViewById(R.id.switch_notification)).isChecked());
    }

    @Test
    public void feedbackWithAShortMessageIsRefusedAndAValidOneIsMailedToSupport() throws Exception {
        // The mail server listens on the port the app's Config names. The finally block stops it
        // even when an assertion fails, which frees the port for the next test.
        MailServer.start(Integer.parseInt(Config.smtpPort));
        try {
            open(R.id.nav_more).findViewById(R.id.feedbackLL).performClick();
            FeedbackActivity feedback = (FeedbackActivity) next();
            feedback.firstNameEt.setText("Ann");
            feedback.lastNameEt.setText("Lee");
            feedback.emailEt.setText("ann@example.com");
            feedback.phoneEt.setText("5551234567");
            // "Too short" has nine characters, under the twenty that the refusal asks for; idling
            // the main looper lets the refusal text reach the window.
            feedback.messageEt.setText("Too short");
            feedback.sendButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shows(feedback.getWindow().getDecorView(), "Please Input At Least 20 Character In Message Field"));

            // This message has 36 characters, so it passes the length rule and the form is mailed.
            feedback.messageEt.setText("The wheel froze after my fifth spin.");
            feedback.sendButton.performClick();
            waitFor(() -> !MailServer.received().isEmpty());
            String mail = MailServer.received().get(0);
            // The mail goes to Config.supportEmail with the first and last name as its subject,
            // and its body ends with the phone number, a blank line and the message.
            assertTrue(mail.contains("To: " + Config.supportEmail));
            assertTrue(mail.contains("Subject: Ann Lee"));
            assertTrue(mail.contains("5551234567\n\nThe wheel froze after my fifth spin."));
        } finally {
            MailServer.stop();
        }
    }
}
