/*
 * Exercises alice's profile edit, photo upload, refer screen, referrals and leaderboard against
 * BackendServer. open() builds the home screen directly and follows a drawer tap into a
 * FragmentsActivity, and each test then finds that activity's fragment by its tag. row() lays a
 * RecyclerView out at 1000 by 3000 pixels and reads a text view from one row. Some setup goes
 * straight to the backend, through its static helpers or an HTTP call, before a screen reads it
 * back.
 */
package com.welvofen.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiUrls;
import app.network.VolleySingleton;
import app.ui2.ProfileFragment;
import app.ui2.ReferFragment;
import app.ui2.TopUsersFragment;

import com.android.volley.RequestQueue;
import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.LeaderboardActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.activity.MyReferralsActivity;
import com.welvofen.watchandearn.common.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.BackendServer;

public class ProfileTest extends AppTest {

    @Before
    public void login() {
        logIn();
    }

    /** The home screen, then a tap on this drawer entry. */
    private static FragmentsActivity open(int navId) {
        // Unlike the launcher path in the other tests, MainActivity is built here without an
        // intent from the splash screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(navId).performClick();
        return Robolectric.buildActivity(FragmentsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The text of view id in row i of a list, once it is laid out. */
    private static String row(RecyclerView list, int i, int id) {
        // Measure and layout must come before getChildAt. Running them on each call lays the list
        // out again, so rows show the adapter's current data.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // i indexes the child views, which matches the adapter position only while the list has
        // not scrolled.
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void aProfileEditIsSavedOnTheServerAndShownAgain() {
        ProfileFragment profile = (ProfileFragment) open(R.id.nav_my_profile).getSupportFragmentManager().findFragmentByTag("profile");
        // Editing starts only once the form shows alice's stored email, so the edits do not go
        // into a form that is still loading.
        waitFor(() -> profile.emailField.getText().toString().equals("alice@example.com"));
        profile.nameField.setText("Alice Smith");
        profile.emailField.setText("alice@mail.example");
        profile.phoneField.setText("9123456780");
        profile.updateButton.performClick();
        // The full name is split when saved: "Alice Smith" becomes first name Alice and last name
        // Smith, so the wait ends on the last name.
        waitFor(() -> "Smith".equals(BackendServer.user("alice").get("last_name")));
        assertEquals("alice@mail.example", BackendServer.user("alice").get("email"));

        // A second profile screen must read the new values back from the server, not from the
        // first screen's fields.
        ProfileFragment again = (ProfileFragment) open(R.id.nav_my_profile).getSupportFragmentManager().findFragmentByTag("profile");
        waitFor(() -> again.nameField.getText().toString().equals("Alice Smith"));
        assertEquals("9123456780", again.phoneField.getText().toString());

        // a one-word name keeps no last name from before
        again.nameField.setText("Alice");
        again.updateButton.performClick();
        waitFor(() -> "".equals(BackendServer.user("alice").get("last_name")));
        // The single word is stored whole as the first name.
        assertEquals("Alice", BackendServer.user("alice").get("first_name"));
    }

    @Test
    public void aChosenPhotoIsUploadedToTheServer() {
        FragmentsActivity activity = open(R.id.nav_my_profile);
        ProfileFragment profile = (ProfileFragment) activity.getSupportFragmentManager().findFragmentByTag("profile");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG is encoded in memory and served for the content URI, so the app reads real
        // image bytes when it opens the chosen photo.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/1");
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));

        profile.avatarImage.performClick();
        // The avatar tap starts a picker for a result, and answering it with the URI as data is
        // how the photo gets chosen.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        waitFor(() -> BackendServer.user("alice").get("prof_pic") != null);
        // The stored picture path ends in /uploads/ followed by the username and .png.
        assertTrue(BackendServer.user("alice").get("prof_pic").endsWith("/uploads/alice.png"));
    }

    @Test
    public void aPhotoAnswerThatArrivesAfterTheProfileIsClosedIsDropped() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_my_profile).performClick();
        ActivityController<FragmentsActivity> screen = Robolectric.buildActivity(FragmentsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ProfileFragment profile = (ProfileFragment) screen.get().getSupportFragmentManager().findFragmentByTag("profile");
        waitFor(() -> profile.emailField.length() > 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/1");
        shadowOf(screen.get().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        profile.avatarImage.performClick();
        Intent chooser = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        // The listener may be called from Volley's worker threads, so the finished URLs go into a
        // concurrent set.
        Set<String> answered = ConcurrentHashMap.newKeySet();
        RequestQueue.RequestEventListener done = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) answered.add(request.getUrl());
        };
        // The queue belongs to a shared singleton, so the listener is removed again once the photo
        // request is seen finishing.
        VolleySingleton.getInstance(main).requestQueue.addRequestEventListener(done);
        synchronized (BackendServer.class) { // the server answers once the screen is gone
            // The result reaches the fragment before the back press, so the upload starts while
            // the screen still exists.
            shadowOf(screen.get()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
            screen.get().onBackPressed();
            screen.pause().stop().destroy();
        }
        // The only check is that Volley reports the photo request finished, which means its late
        // reply was processed after the screen was destroyed.
        waitFor(() -> answered.contains(ApiUrls.updateUserPhotoUrl));
        VolleySingleton.getInstance(main).requestQueue.removeRequestEventListener(done);
    }

    @Test
    public void theReferScreenSharesALinkCarryingMyCode() {
        FragmentsActivity activity = open(R.id.nav_refer_earn);
        ReferFragment refer = (ReferFragment) activity.getSupportFragmentManager().findFragmentByTag("refer");
        // The refer code shown is the username.
        assertEquals("alice", refer.referCodeText.getText().toString());
        refer.referButton.performClick();
        // peekNextStartedActivity leaves the intent queued, so the test waits until the share
        // intent appears and then takes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("refercode=alice"));
    }

    @Test
    public void aFriendWhoRegistersWithMyCodeIsInMyReferralsAndMyCoinsGrew() throws Exception {
        int before = BackendServer.coins("alice");
        // Registers bob directly with the backend over HTTP and names alice as the referer. A 200
        // answer and a rise in alice's coins show that the referral was credited.
        HttpURLConnection register = (HttpURLConnection) new URL(Config.API_URL + "user_register/?access_key=" + Config.accessKey
                + "&username=bob&password=pw123456&email=bob@example.com&phone_no=9000000001&first_name=Bob&last_name=Jones&referer=alice").openConnection();
        register.setRequestMethod("POST");
        assertEquals(200, register.getResponseCode());
        assertTrue(BackendServer.coins("alice") > before);

        FragmentsActivity activity = open(R.id.nav_refer_earn);
        // The referrals and leaderboard screens open from the refer screen's options menu.
        shadowOf(activity).clickMenuItem(R.id.myreferrals);
        MyReferralsActivity referrals = Robolectric.buildActivity(MyReferralsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The wait covers both the list adapter and the earnings text, so all three checks read
        // loaded data.
        waitFor(() -> referrals.referralsRecyclerView.getAdapter() != null && referrals.earningsText.length() > 0);
        assertEquals("Bob Jones", row(referrals.referralsRecyclerView, 0, R.id.username));
        assertEquals("1", referrals.referralsCountText.getText().toString());
        // The earnings shown must equal exactly the coins alice gained since before bob
        // registered.
        assertEquals(String.valueOf(BackendServer.coins("alice") - before), referrals.earningsText.getText().toString());

        shadowOf(activity).clickMenuItem(R.id.leaderboard);
        LeaderboardActivity leaders = Robolectric.buildActivity(LeaderboardActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> leaders.recyclerView.getAdapter() != null);
        // After the referral credit, alice must be first on this leaderboard.
        assertEquals("alice", row(leaders.recyclerView, 0, R.id.playerName));
    }

    @Test
    public void theLeaderboardListsUsersInTheServersOrder() {
        // With totals of 300 for bob, 200 for alice and 100 for carol, the expected order of bob,
        // alice, carol puts the highest total first.
        BackendServer.addUser("bob", "pw123456", "bob@example.com", "9000000001").put("coin_total", "300");
        BackendServer.addUser("carol", "pw123456", "carol@example.com", "9000000002").put("coin_total", "100");
        BackendServer.user("alice").put("coin_total", "200");
        TopUsersFragment top = (TopUsersFragment) open(R.id.nav_leaderboard).getSupportFragmentManager().findFragmentByTag("leaderboard");
        waitFor(() -> top.topUsersList.getAdapter() != null);
        String[] order = {"bob", "alice", "carol"};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], row(top.topUsersList, i, R.id.playerName));
            // Positions are shown counting from 1, so row i shows i + 1.
            assertEquals(String.valueOf(i + 1), row(top.topUsersList, i, R.id.playerPosition));
        }
        // Row 0's winnings column shows bob's stored coin total.
        assertEquals("300", row(top.topUsersList, 0, R.id.playerWinning));
    }
}
