/*
 * Plays the slot machine and dice games as alice and checks each play against BackendServer's
 * transactions and coin total. open() goes from the launcher to the home screen, waits for
 * MainActivity's static account fields, taps a game tile and waits for the plays-left count.
 * play() taps the button, advances the main looper until a new result dialog appears, reads the
 * dialog and closes it. lastCredit() then reads the newest transaction.
 */
package com.welvofen.watchandearn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui2.DiceRollFragment;
import app.ui2.SlotMachineFragment;

import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.activity.SplashActivity;
import com.welvofen.watchandearn.common.Config;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.BackendServer;

public class SlotDiceTest extends AppTest {

    /** Taps the game's tile on the home screen and opens the screen it starts; waits for the day's plays left. */
    private static Fragment open(int tile) {
        logIn();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The tile is tapped only once the home screen has loaded an active account with a daily
        // slot limit other than 0.
        waitFor(() -> "1".equals(MainActivity.isActive) && !"0".equals(MainActivity.dailySlotLimit));
        home.findViewById(tile).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        FragmentsActivity screen = Robolectric.buildActivity(FragmentsActivity.class, intent).setup().get();
        // The game fragment is the one placed in frame_layout, found by container id rather than
        // by tag.
        Fragment game = screen.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // An empty countTv means the plays-left figure has not arrived yet.
        waitFor(() -> ((TextView) game.getView().findViewById(R.id.countTv)).length() > 0);
        return game;
    }

    /** Presses the play button, lets the reels or dice run, and returns the dialog's text once the server answered. */
    private static String play(Fragment game, int button) {
        // The dialog showing before the tap is kept, so a new result or refusal dialog can be told
        // apart from an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        game.getView().findViewById(button).performClick();
        waitFor(() -> {
            // Each poll moves the main looper 200 ms ahead, so the reel or dice animation can
            // finish and post its result.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return ShadowDialog.getLatestDialog() != before;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title and content are joined by a space, and closing the dialog lets the next play
        // show a new one.
        String text = ((TextView) dialog.findViewById(R.id.title)).getText() + " " + ((TextView) dialog.findViewById(R.id.content)).getText();
        dialog.findViewById(R.id.bt_close).performClick();
        return text;
    }

    private static int lastCredit(String type) {
        List<Map<String, String>> records = BackendServer.transactions("alice");
        // The newest transaction must have this type; an empty list makes the lookup throw.
        assertEquals(type, records.get(records.size() - 1).get("type"));
        return Integer.parseInt(records.get(records.size() - 1).get("coins"));
    }

    @Test
    public void aSlotPlayCreditsItsCoinsAndTheServersTotalGrows() {
        SlotMachineFragment slot = (SlotMachineFragment) open(R.id.slotLL);
        int left = Integer.parseInt(slot.countTv.getText().toString());
        String shown = play(slot, R.id.slotButton);

        int a = slot.middleReel1.getValue(), b = slot.middleReel2.getValue(), c = slot.middleReel3.getValue();
        // Three matching reels pay 30, three different reels pay 0 and exactly two matching pay
        // 10; reels 4, 4, 7 must credit 10.
        int won = a == b && b == c ? 30 : a != b && b != c && a != c ? 0 : 10;
        assertEquals(won, lastCredit("Slot Machine Credit"));
        // alice's total equals one play's winnings, so she starts with no coins.
        assertEquals(won, BackendServer.coins("alice"));
        assertEquals(String.valueOf(won), slot.coinTv.getText().toString());
        // One play uses up one of the day's plays.
        assertEquals(String.valueOf(left - 1), slot.countTv.getText().toString());
        assertTrue(shown, shown.contains(won == 0 ? "Better Luck" : won + " Coins Successfully Received."));
    }

    @Test
    public void aDiceRollCreditsItsCoins() {
        DiceRollFragment dice = (DiceRollFragment) open(R.id.diceLL);
        String shown = play(dice, R.id.rollButton);

        int won = lastCredit("Dice Roll Credit");
        assertEquals(won, BackendServer.coins("alice"));
        assertEquals(String.valueOf(won), dice.coinTv.getText().toString());
        assertTrue(shown, shown.endsWith("Dice no is:" + dice.diceTotal));
    }

    @Test
    public void theDiceScreenShowsTheDaysCoinsBesideThePlaysLeft() throws Exception {
        // A 35-coin dice roll is recorded straight on the backend before the screen opens, and the
        // response is read to the end so the request completes. The screen must then show 35 as
        // the day's coins and 4 as the plays left.
        try (InputStream in = new URL(Config.API_URL + "add_dice_roll/?access_key=" + Config.accessKey + "&username=alice&coins=35").openStream()) {
            in.readAllBytes();
        }
        DiceRollFragment dice = (DiceRollFragment) open(R.id.diceLL);
        assertEquals("35", dice.coinTv.getText().toString());
        assertEquals("4", dice.countTv.getText().toString());
    }

    @Test
    public void pastTheDaysLimitAPlayIsRefused() {
        SlotMachineFragment slot = (SlotMachineFragment) open(R.id.slotLL);
        // totalTv holds the day's limit, and after that many plays one more must be refused.
        int limit = Integer.parseInt(slot.totalTv.getText().toString());
        for (int i = 0; i < limit; i++) {
            play(slot, R.id.slotButton);
        }
        int coins = BackendServer.coins("alice");

        assertTrue(play(slot, R.id.slotButton).startsWith("You Have Used All Spins."));
        assertEquals(coins, BackendServer.coins("alice"));
        // A transaction count equal to the limit shows that each allowed play, even one that wins
        // nothing, recorded one transaction, and that the refused play recorded none.
        assertEquals(limit, BackendServer.transactions("alice").size());
    }
}
