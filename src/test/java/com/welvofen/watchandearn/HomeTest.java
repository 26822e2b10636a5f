/*
 * Drives MainActivity as the launcher opens it. home() stores alice's login, runs SplashActivity
 * and builds MainActivity from the intent the splash screen started. Tests seed BackendServer's
 * record for alice, wait until MainActivity's static and instance fields show the answers, and
 * check coins and transactions on the backend. The dialogs helper counts every dialog shown so far
 * by its title, so each new reward or refusal adds one to the count.
 */
package com.welvofen.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.adapter.DashboardAdapter;
import app.session.SessionManager;

import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.LoginActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.BackendServer;

/** The home screen, opened from the launcher after a login, against the backend stand-in. */
@Config(qualifiers = "h1600dp")
public class HomeTest extends AppTest {

    private static MainActivity home() {
        // The login must be stored before the splash screen runs, or it starts LoginActivity
        // instead of MainActivity.
        logIn();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static String text(View view) {
        // Fails with a ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** How many dialogs shown so far have this title. */
    private static long dialogs(String title) {
        // Counts every dialog shown since the test began, dismissed ones included. A dialog
        // without an R.id.title view gives null, which the instanceof check drops.
        return ShadowDialog.getShownDialogs().stream().map(d -> d.<View>findViewById(R.id.title))
                .filter(v -> v instanceof TextView && text(v).equals(title)).count();
    }

    @Test
    public void theHomeScreenShowsTheBalanceTheNameAndTheBanners() {
        // The record is changed before the screen opens, so the first answers already carry 40
        // coins and the last name.
        BackendServer.user("alice").put("coin_total", "40");
        BackendServer.user("alice").put("last_name", "Smith");
        MainActivity main = home();
        // walletText is static, so the wait also requires the home list's adapter, which belongs
        // to this instance.
        waitFor(() -> text(MainActivity.walletText).equals("40") && main.homeRecycler.getAdapter() != null);
        // The drawer name is the username followed by the stored last name.
        assertEquals("alice Smith", text(main.nameText));
        assertEquals("alice", text(main.emailText));
        assertEquals(3, main.sliderAdapter.getCount());
        // One dot is added per banner, so three banners give three dots.
        assertEquals(3, main.bannerDotsLayout.getChildCount());
        // the banners' row, the two tiles and the native-ad row
        assertEquals(4, main.homeRecycler.getAdapter().getItemCount());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        // The counter is written to the "Sky_Winner" preferences before the screen opens, and the
        // screen shows it on the badge.
        RuntimeEnvironment.getApplication().getSharedPreferences("Sky_Winner", 0).edit().putInt("counter", 3).commit();
        MainActivity main = home();
        assertEquals("3", text(MainActivity.counterBadgeText));
        int[] items = {R.id.nav_spin_win, R.id.nav_scratch_win, R.id.nav_slot_machine, R.id.nav_dice_roll,
                R.id.nav_refer_earn, R.id.nav_my_wallet, R.id.toolbalance, R.id.nav_my_profile, R.id.nav_more,
                R.id.nav_leaderboard, R.id.newNotiIcon};
        String[] screens = {"spin", "scratch", "slot", "dice", "refer", "wallet", "wallet", "profile", "more",
                "leaderboard", "notification"};
        // Each item must start FragmentsActivity with its own "show" value. nav_my_wallet and
        // toolbalance both lead to "wallet".
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(FragmentsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(screens[i], next.getStringExtra("show"));
        }
        // After every item has been clicked, the badge reads "0".
        assertEquals("0", text(MainActivity.counterBadgeText));

        main.findViewById(R.id.nav_rate).performClick();
        // The rate item opens the store's market URI for this app's own package name.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.nav_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.logoutBt).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(new SessionManager(main).getUserCredentials().get("username"));
    }

    @Test
    public void checkInCreditsOnceAndIsRefusedTheSecondTime() {
        MainActivity main = home();
        // The check-in reward of "10" must be loaded before the tile is tapped.
        waitFor(() -> text(main.nameText).equals("alice") && "10".equals(MainActivity.dailyCheckinCoin)
                && main.homeRecycler.getAdapter() != null);
        // the first check-in, from the dashboard's check-in tile
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 1 of the home list is the check-in tile. Its view holder exists only if that
        // row has been laid out.
        DashboardAdapter.CategoryViewHolder tile = (DashboardAdapter.CategoryViewHolder) main.homeRecycler.findViewHolderForAdapterPosition(1);
        tile.categoryLayout.performClick();
        // The first check-in credits 10 coins and shows one congratulations dialog.
        waitFor(() -> dialogs("Congratulations !") == 1);
        assertEquals(10, BackendServer.coins("alice"));
        assertEquals("10", text(MainActivity.walletText));

        // Each of the three check-in entry points is tried once. The refusal count rises from 1 to
        // 3 because dialogs() counts every dialog shown.
        main.findViewById(R.id.checkinLL).performClick();
        waitFor(() -> dialogs("Daily Reward Taken Already.") == 1);
        main.findViewById(R.id.nav_daily_checkin).performClick();
        waitFor(() -> dialogs("Daily Reward Taken Already.") == 2);
        tile.categoryLayout.performClick();
        waitFor(() -> dialogs("Daily Reward Taken Already.") == 3);
        assertEquals(10, BackendServer.coins("alice"));
        // The backend holds exactly one transaction, so none of the refused attempts credited
        // anything.
        assertEquals(1, BackendServer.transactions("alice").size());
    }

    @Test
    public void theWelcomeBonusIsCreditedOnce() {
        MainActivity main = home();
        // The welcome dialog's action button exists only after the answer that offers the bonus
        // has arrived.
        waitFor(() -> main.actionButton != null);
        assertEquals("Welcome!", text(main.titleText));
        main.actionButton.performClick();
        // Claiming the bonus credits 25 coins, shown in the wallet text.
        waitFor(() -> text(MainActivity.walletText).equals("25"));
        assertEquals(25, BackendServer.coins("alice"));

        // A second home screen for the same user sees the dialog again but gets no action button,
        // and the balance stays at 25.
        MainActivity again = home();
        waitFor(() -> again.dialogSeen != null);
        assertNull(again.actionButton);
        assertEquals(25, BackendServer.coins("alice"));
    }
}
