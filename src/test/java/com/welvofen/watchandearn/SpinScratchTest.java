package com.welvofen.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.ui2.SpinWinFragment;

import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.common.Config;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.BackendServer;

public class SpinScratchTest extends AppTest {

    /** Home screen, then a tap on a game's tile; the game shows the day's limit (5) once the server's answer is in. */
    private static FragmentsActivity openGame(int tile) {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tile is tapped only after MainActivity's static fields hold the server's values: the
        // active flag "1" and both daily limits "5".
        waitFor(() -> "1".equals(MainActivity.isActive) && "5".equals(MainActivity.dailySpinLimit) && "5".equals(MainActivity.dailyScratchLimit));
        main.findViewById(tile).performClick();
        // Robolectric only records the intent that the tap started, so the game activity is built
        // and set up from that intent here.
        FragmentsActivity game = Robolectric.buildActivity(FragmentsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> text(game.findViewById(R.id.totalTv)).equals("5"));
        return game;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The title of the game's dialog (result or countdown), once the server's answer to the claim has opened it. */
    private static String dialogTitle() {
        // Before the claim's answer arrives, the latest dialog may be null or may lack a title
        // view, so both are checked before the title is read.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null);
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.title));
    }

    /** Spins the wheel and lets it turn to its end (3.6 s). */
    private static SpinWinFragment spin(FragmentsActivity game) {
        game.findViewById(R.id.luckyButton).performClick();
        // Advancing the main looper by 4 s moves past the 3.6 s turn, so the code that runs at the
        // wheel's end has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return (SpinWinFragment) game.getSupportFragmentManager().findFragmentByTag("spin");
    }

    @Test
    public void aSpinCreditsTheCoinsItLandedOn() {
        SpinWinFragment wheel = spin(openGame(R.id.spinLL));
        // The segment is taken from the wheel's final angle, counted back from a full turn. For
        // example, wheelAngle 1000 gives 1000 % 360 = 280, and 360 - 280 = 80 degrees is passed.
        String landed = SpinWinFragment.segmentForAngle(wheel, 360 - wheel.wheelAngle % 360);
        // Called only to wait until the claim's answer has opened the result dialog.
        dialogTitle();
        // The whole balance equals the landed segment, so the credit is alice's only coins here.
        assertEquals(Integer.parseInt(landed), BackendServer.coins("alice"));
        assertEquals("Spin Wheel Credit", BackendServer.transactions("alice").get(0).get("type"));
        assertEquals(landed, text(wheel.coinText));
        // The limit of 5 minus this one spin leaves 4.
        assertEquals("4", text(wheel.countText));
    }

    @Test
    public void pastTheDaysLimitTheSpinIsRefused() throws Exception {
        // Five direct backend calls use up the day's five spins, each adding 1 coin. That is why
        // the refused spin leaves 5 coins and 5 transactions.
        for (int i = 0; i < 5; i++) {
            try (InputStream in = new URL(Config.API_URL + "add_spin_wheel/?access_key=" + Config.accessKey + "&username=alice&coins=1").openStream()) {
                in.readAllBytes();
            }
        }
        FragmentsActivity game = openGame(R.id.spinLL);
        // With all spins used, the game shows 0 left before the wheel is touched.
        assertEquals("0", text(game.findViewById(R.id.countTv)));
        spin(game);
        assertEquals("You Have Used All Spins.", dialogTitle());
        assertEquals(5, BackendServer.coins("alice"));
        assertEquals(5, BackendServer.transactions("alice").size());
    }

    @Test
    public void aScratchedCardCreditsItsCoins() {
        FragmentsActivity game = openGame(R.id.scratchLL);
        game.findViewById(R.id.scratchButton).performClick();
        View card = game.findViewById(R.id.scratchCard);
        String coins = text(game.findViewById(R.id.scratchCoin));
        for (int i = 0; i < 64; i++) { // a finger over the whole card
            // The touches fall on the centres of an 8 by 8 grid. For example, i = 10 gives column
            // 2 and row 1, so x = 2.5/8 of the width and y = 1.5/8 of the height. The ScratchView
            // stub reports the reveal once 32 of its 64 cells are clear.
            float x = (i % 8 + 0.5f) * card.getWidth() / 8, y = (i / 8 + 0.5f) * card.getHeight() / 8;
            card.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        dialogTitle();
        // After the reveal the card is hidden.
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(Integer.parseInt(coins), BackendServer.coins("alice"));
        assertEquals("Scratch Card Credit", BackendServer.transactions("alice").get(0).get("type"));
        // One scratch out of the limit of 5 leaves 4.
        assertEquals("4", text(game.findViewById(R.id.countTv)));
    }
}
