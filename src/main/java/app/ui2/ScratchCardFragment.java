/*
 * Runs the scratch-card screen. On creation it reads the username from the session, asks the
 * server for the scratch-card usage when the account is active and online, fetches the profile
 * separately and draws the first prize label with spinWheel. Revealing the card enables the
 * button, loads fresh ads and hooks one of two ad listeners at random; pressing the button
 * re-masks the card under a new label. The static helpers addCoins, showCountdownDialog and
 * showResultDialog take the fragment as an argument so the listener classes can call them.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import app.api.ApiUrls;
import app.network.VolleySingleton;
import app.session.SessionManager;

import com.google.android.gms.ads.MobileAds;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.anupkumarpanwar.scratchview.ScratchView;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.common.Config;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Random;

public class ScratchCardFragment extends Fragment {

    public View rootView;
    public Button scratchButton;
    public ScratchView scratchView;
    public TextView scratchCoinText, countdownText, countText, totalText, coinCountText;
    public String playCount, rewardCoins, username;
    /**
     * wheelAngle ends each spinWheel call between 720 and 1059 degrees; only its remainder modulo
     * 360 picks the label.
     */
    public int coinTotal, wheelAngle = 0;
    /**
     * Share of the card still covered, 0 to 100, as computed in the reveal listener and reset to 0
     * for each new card.
     */
    public float scratchPercent;
    public SessionManager session;

    /**
     * 37 labels in wheel order; labelForAngle maps index i to the arc from (2i+1) to (2i+3)
     * half-segments, and 37 arcs of about 9.73 degrees fill the circle.
     */
    public static final String[] wheelNumbers = {"32", "15", "19", "4", "21", "2", "25", "17",
            "34", "6", "27", "13", "36", "11", "30", "8", "23", "10",
            "5", "24", "16", "33", "1", "20", "14", "31", "9", "22", "18", "29", "7",
            "28", "12", "35", "3", "26", "0"};

    /**
     * Created by showCountdownDialog and cancelled in onDestroy; hours, minutes and seconds are
     * scratch values that updateTimerText rewrites on each call.
     */
    public CountDownTimer countDownTimer;
    public long hours = 0, minutes = 0, seconds = 0, remainingMillis = 0;
    public CountdownListener countdownListener;
    public interface CountdownListener {
        void onTimerTick(long millis);
        void onTimerFinish();
    }
    /**
     * Both ad objects are replaced with fresh ones on every reveal by loadAds.
     */
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;
    public ProgressBar progressBar;
    /**
     * One shared generator serves the wheel offset and the coin-flip between ad listeners.
     */
    public static final Random random = new Random();

    /**
     * Released and cleared in onDestroy when set.
     */
    public com.facebook.ads.RewardedVideoAd facebookRewardedAd;

    public ScratchCardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_scratch_win, container, false);

        // Initialised here, before loadAds first runs on a reveal.
        MobileAds.initialize(getActivity(), getString(R.string.admob_appId));

        // scratchCoinText must be bound before spinWheel runs further down, as spinWheel writes
        // into it.
        scratchCoinText = rootView.findViewById(R.id.scratchCoin);
        scratchButton = rootView.findViewById(R.id.scratchButton);
        countText = rootView.findViewById(R.id.countTv);
        totalText = rootView.findViewById(R.id.totalTv);
        coinCountText = rootView.findViewById(R.id.coinTv);
        progressBar = rootView.findViewById(R.id.progress_bar);
        // Kept hidden until addCoins starts a claim.
        progressBar.setVisibility(View.GONE);

        session = new SessionManager(getActivity());
        HashMap<String, String> user = session.getUserCredentials();
        // The username goes into the limit, profile and claim URLs alike.
        username = user.get("username");

        // Only the limit request depends on the account being active; the profile request below is
        // sent either way.
        if (MainActivity.isActive.equals("1")) {

            final String adType = MainActivity.subscriptionType;

            ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            // The device counts as online when any network of type WIFI or MOBILE reports
            // connected; other types are ignored. The same scan is repeated before the profile
            // request and in addCoins.
            NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
            Integer connWifi = null, connMobile = null;
            for (NetworkInfo ni : netInfo) {
                String networkName = ni.getTypeName();
                if (networkName.equalsIgnoreCase("WIFI")) {
                    if (ni.isConnected()) connWifi = 1;
                }
                if (networkName.equalsIgnoreCase("MOBILE")) {
                    if (ni.isConnected()) connMobile = 1;
                }
            }
            if (connWifi != null || connMobile != null) {
                String getLimitUrl = ApiUrls.getLimitUrl;
                // access_key, username and the fixed type "Scratch Card Credit" go in as query
                // parameters, so the GET carries everything in its URL.
                Uri uri = Uri.parse(getLimitUrl).buildUpon()
                        .appendQueryParameter("access_key", Config.accessKey)
                        .appendQueryParameter("username", username)
                        .appendQueryParameter("type", "Scratch Card Credit")
                        .build();
                // The limit listener gets the subscription type read above along with the
                // fragment.
                ScratchLimitResponseListener limitListener = new ScratchLimitResponseListener(ScratchCardFragment.this, adType);
                ScratchLimitErrorListener errorListener = new ScratchLimitErrorListener(ScratchCardFragment.this);
                Request limitRequest = new ScratchLimitRequest(ScratchCardFragment.this, Request.Method.GET, uri.toString(),
                        limitListener, errorListener);
                // 60 s timeout, one retry, multiplier 1.0: Volley grows the timeout by itself
                // once, so the retry waits up to 120 s.
                limitRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                // With caching off, every open of the screen goes to the server rather than
                // replaying a stored reply.
                limitRequest.setShouldCache(false);
                VolleySingleton.getInstance(ScratchCardFragment.this.getActivity()).requestQueue.add(limitRequest);
            } else {
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "You account is not active. Please contact us.", Toast.LENGTH_SHORT).show();
        }

        // A fresh connectivity scan, independent of the active-account check above.
        ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
        Integer connWifi = null, connMobile = null;
        for (NetworkInfo ni : netInfo) {
            String networkName = ni.getTypeName();
            if (networkName.equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) connWifi = 1;
            }
            if (networkName.equalsIgnoreCase("MOBILE")) {
                if (ni.isConnected()) connMobile = 1;
            }
        }
        if (connWifi != null || connMobile != null) {
            String profileUrl = ApiUrls.userProfileUrl;
            Uri uri = Uri.parse(profileUrl).buildUpon()
                    .appendQueryParameter("access_key", Config.accessKey)
                    .appendQueryParameter("username", username)
                    .build();
            ScratchCoinTotalResponseListener coinTotalListener = new ScratchCoinTotalResponseListener(ScratchCardFragment.this);
            ScratchCoinTotalErrorListener errorListener = new ScratchCoinTotalErrorListener(ScratchCardFragment.this);
            // The profile is fetched with POST while its parameters still ride in the URL query.
            Request coinTotalRequest = new ScratchCoinTotalRequest(ScratchCardFragment.this, Request.Method.POST, uri.toString(), coinTotalListener, errorListener);
            coinTotalRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            coinTotalRequest.setShouldCache(false);
            VolleySingleton.getInstance(ScratchCardFragment.this.getActivity()).requestQueue.add(coinTotalRequest);
        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // Draws the first prize label now, so a label is in place before the first scratch.
        spinWheel();

        scratchView = rootView.findViewById(R.id.scratchCard);
        scratchView.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {
                // Hiding the revealed card and re-enabling the button ends the round; the button
                // was disabled when this card was masked.
                scratchView.setVisibility(View.GONE);
                scratchButton.setEnabled(true);
                // New ads start loading here and one listener is then attached: nextInt(10) gives
                // 0 to 9, the five even values pick the interstitial and the five odd ones the
                // rewarded video, an even split.
                loadAds();
                if (random.nextInt(10) % 2 == 0) {
                    interstitialAd.setAdListener(new ScratchInterstitialAdListener(ScratchCardFragment.this));
                } else {
                    rewardedAd.setRewardedVideoAdListener(new ScratchRewardedAdListener(ScratchCardFragment.this));
                }
            }
            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
                // percent is the share scratched off, so 100 - percent is what remains: 30
                // scratched gives 70; a negative percent is stored as 0.
                scratchPercent=100-percent;
                if(percent<0)
                    scratchPercent=0;
                else
                    scratchPercent=100-percent;
            }
        });

        scratchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Disabled at once so repeated taps can't re-mask mid-round; onRevealed
                    // enables it again.
                    scratchButton.setEnabled(false);
                    // The play count comes from the counter text; text that isn't a whole number
                    // falls into the catch, which enables the button again.
                    int count = Integer.parseInt(countText.getText().toString().trim());
                    if (count >= 0) {
                        // New label first, then the mask, so the prize under the cover is already
                        // set when the card reappears.
                        spinWheel();
                        scratchPercent=0;
                        scratchView.mask();
                        scratchView.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    scratchButton.setEnabled(true);
                }
            }
        });

        return rootView;
    }

    /**
     * Picks a random angle of two full turns plus 0 to 359 degrees, snaps some narrow ranges to
     * fixed angles and shows the label for that angle. Example: offset 100 gives 820, which no
     * range touches, so labelForAngle(360 - 100 = 260) returns wheelNumbers[26], "9".
     */
    public final void spinWheel() {
        int offset = random.nextInt(360);
        wheelAngle = 720 + offset;


        // These two ranges jump to 960 and set the label at once; 960 matches none of the ranges
        // below, so the final setText writes the same label again.
        if (wheelAngle <= 955 && wheelAngle >= 950) {
            wheelAngle = 960;
            scratchCoinText.setText(labelForAngle(360 - (wheelAngle % 360)));
        } else if (wheelAngle <= 750 && wheelAngle >= 745) {
            wheelAngle = 960;
            scratchCoinText.setText(labelForAngle(360 - (wheelAngle % 360)));
        }

        // Snap certain angle ranges to fixed angles before showing the label
        if (wheelAngle <= 995 && wheelAngle >= 990) {
            // The checks run in order, so a value on a shared edge takes the first match: 1005
            // goes to 1040, not 860; 1065 to 905, not 860; 880 to 775, not 1020; 870 to 895, not
            // 1020.
            wheelAngle = 940;
        } else if (wheelAngle <= 935 && wheelAngle >= 930) {
            wheelAngle = 940;
        } else if (wheelAngle <= 790 && wheelAngle >= 785) {
            wheelAngle = 905;
        } else if (wheelAngle <= 1075 && wheelAngle >= 1065) {
            wheelAngle = 905;
        } else if (wheelAngle <= 770 && wheelAngle >= 765) {
            wheelAngle = 820;
        } else if (wheelAngle <= 975 && wheelAngle >= 970) {
            wheelAngle = 820;
        } else if (wheelAngle <= 885 && wheelAngle >= 880) {
            wheelAngle = 775;
        } else if (wheelAngle <= 730 && wheelAngle >= 725) {
            wheelAngle = 775;
        } else if (wheelAngle <= 920 && wheelAngle >= 915) {
            wheelAngle = 885;
        } else if (wheelAngle <= 810 && wheelAngle >= 805) {
            wheelAngle = 885;
        } else if (wheelAngle <= 870 && wheelAngle >= 865) {
            wheelAngle = 895;
        } else if (wheelAngle <= 830 && wheelAngle >= 825) {
            wheelAngle = 895;
        } else if (wheelAngle <= 850 && wheelAngle >= 845) {
            wheelAngle = 1040;
        } else if (wheelAngle <= 1015 && wheelAngle >= 1005) {
            wheelAngle = 1040;
        } else if (wheelAngle <= 1055 && wheelAngle >= 1050) {
            wheelAngle = 740;
        } else if (wheelAngle <= 800 && wheelAngle >= 795) {
            wheelAngle = 740;
        } else if (wheelAngle <= 1035 && wheelAngle >= 1030) {
            wheelAngle = 1020;
        } else if (wheelAngle <= 880 && wheelAngle >= 870) {
            wheelAngle = 1020;
        } else if (wheelAngle <= 1005 && wheelAngle >= 1000) {
            wheelAngle = 860;
        } else if (wheelAngle <= 1065 && wheelAngle >= 1060) {
            wheelAngle = 860;
        } else if (wheelAngle >= 1075) {
            // Only 1076 to 1079 reach this branch, since 1075 is caught by the 1065 to 1075 range;
            // they go to 720, whose label is that of angle 360, "0", and the method returns early.
            wheelAngle = 720;
            scratchCoinText.setText(labelForAngle(360 - (wheelAngle % 360)));
            return;
        }

        // wheelAngle is now 720 to 1059, so the angle passed is 21 to 360 and always falls on one
        // of the 37 arcs.
        scratchCoinText.setText(labelForAngle(360 - (wheelAngle % 360)));
    }

    /**
     * Walks the arcs from index 0 and stops at the first that holds the angle. Arc i spans
     * (2i+1)·4.864865 up to, not including, (2i+3)·4.864865, so angle 260 lands in arc 26 (257.8
     * to 267.6).
     */
    public final String labelForAngle(int angle) {
        float start = 0, end = 0;
        String label = null;
        // Half the width of one of the wheel segments
        float halfSegment = 4.864865F;

        int index = 0;
        do {
            start = ((index * 2) + 1) * halfSegment;
            end = ((index * 2) + 3) * halfSegment;
            if (angle >= start && angle < end) {
                label = wheelNumbers[index];
            }
        } while (label == null && ++index < wheelNumbers.length);

        // Null when no arc holds the angle, which happens below about 4.86 or from about 364.86
        // up.
        return label;
    }

    /**
     * Shows the countdown dialog for remainingSeconds and starts a ScratchCountdownTimer that
     * steps once a second, with its text going into the dialog's content view. countdownText is
     * bound first because updateTimerText writes into it, and the first text is drawn before
     * start() so the dialog opens on the full time.
     */
    public static void showCountdownDialog(final ScratchCardFragment fragment, final int remainingSeconds) {
        final Dialog dialog = new Dialog(fragment.getActivity());
        final WindowManager.LayoutParams layoutParams = AppUtils.prepareDialog(dialog,
                Window.FEATURE_NO_TITLE, R.layout.dialog_countdown, false);
        AppUtils.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView titleView = dialog.findViewById(R.id.title);

        titleView.setText("You Have Used All Scratch Cards.");

        fragment.countdownText = dialog.findViewById(R.id.content);
        fragment.remainingMillis = remainingSeconds * 1000;
        fragment.countDownTimer = new ScratchCountdownTimer(fragment, fragment.remainingMillis, 1000L);

        fragment.updateTimerText(fragment.remainingMillis);

        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.start();
        }

        AppCompatButton btnClose = dialog.findViewById(R.id.bt_close);
        btnClose.setOnClickListener(new ScratchCountdownCloseListener(fragment, dialog));

        dialog.show();
        // The wrap-content size set above is applied to the window after show().
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Splits milliseconds into hh:mm:ss: 3725000 ms is 3725 s, which is 62 min 5 s and then 1 h 2
     * min, giving "01:02:05". Hours are not capped, so 100 hours prints as "100".
     */
    public final void updateTimerText(long millis) {
        seconds = millis / 1000;
        minutes = seconds / 60;
        seconds = seconds % 60;
        hours = minutes / 60;
        minutes = minutes % 60;
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(null)) {
            sb.append((CharSequence) null);
            sb.append(" ");
        }
        sb.append(formatTwoDigits(hours));
        sb.append(":");
        sb.append(formatTwoDigits(minutes));
        sb.append(":");
        sb.append(formatTwoDigits(seconds));
        if (!TextUtils.isEmpty(null)) {
            sb.append(" ");
            sb.append((CharSequence) null);
        }
        // countdownText is bound only by showCountdownDialog; before then this throws
        // NullPointerException, which is caught and printed.
        try {
            countdownText.setText("" + sb);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Values 0 to 9 get a leading "0" through AppUtils.concat; 10 and up, and negatives, print as
     * they are.
     */
    public final String formatTwoDigits(long value) {
        if (value >= 0 && value < 10) {
            return AppUtils.concat("0", value);
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Claims coins for the current card: shows the progress bar, checks connectivity the same way
     * as onCreateView and, when online, sends a GET with username, coins and the subscription
     * type. When offline it hides the bar again and shows a toast.
     */
    public static void addCoins(final ScratchCardFragment fragment, final String coins) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        ConnectivityManager conMgr = (ConnectivityManager) fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
        Integer connWifi = null, connMobile = null;
        for (NetworkInfo ni : netInfo) {
            String networkName = ni.getTypeName();
            if (networkName.equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) connWifi = 1;
            }
            if (networkName.equalsIgnoreCase("MOBILE")) {
                if (ni.isConnected()) connMobile = 1;
            }
        }
        if (connWifi != null || connMobile != null) {
            String addUrl = ApiUrls.addScratchCardUrl;
            Uri uri = Uri.parse(addUrl).buildUpon()
                    .appendQueryParameter("access_key", Config.accessKey)
                    .appendQueryParameter("username", fragment.username)
                    .appendQueryParameter("coins", coins)
                    .appendQueryParameter("subscribe", MainActivity.subscriptionType)
                    .build();
            // The claim listener receives the coin string as well as the fragment.
            ScratchClaimResponseListener responseListener = new ScratchClaimResponseListener(fragment, coins);
            ScratchClaimErrorListener errorListener = new ScratchClaimErrorListener(fragment);
            Request request = new ScratchClaimRequest(fragment, Request.Method.GET, uri.toString(), responseListener, errorListener);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            request.setShouldCache(false);
            VolleySingleton.getInstance(fragment.getActivity()).requestQueue.add(request);
        } else {
            fragment.progressBar.setVisibility(View.GONE);
            Toast.makeText(fragment.getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new interstitial and reloads the rewarded video on each call; the caller attaches
     * listeners afterwards, as onRevealed does.
     */
    public final void loadAds() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setRequestAgent("android_studio:ad_template");
        AdRequest adRequest = builder.build();
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(adRequest);
        rewardedAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        rewardedAd.loadAd(getString(R.string.reward_ad_unit_id),
                new AdRequest.Builder().build());
    }

    /**
     * Shows the result dialog: coins "0" gives the "Oops" text and any other value the success
     * text, so "25" reads "25 Coins Successfully Received."; only the exact string "0" counts as
     * no win.
     */
    public static void showResultDialog(ScratchCardFragment fragment, String coins) {
        final Dialog dialog = new Dialog(fragment.getActivity());
        final WindowManager.LayoutParams layoutParams = AppUtils.prepareDialog(dialog,
                Window.FEATURE_NO_TITLE, R.layout.dialog_success, false);
        AppUtils.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView title = dialog.findViewById(R.id.title);
        TextView content = dialog.findViewById(R.id.content);

        if (coins.equals("0")) {
            title.setText("Oops !!!");
            content.setText("Better Luck Next Time.");
        } else {
            title.setText("Congratulations !");
            content.setText(coins + " Coins Successfully Received.");
        }

        AppCompatButton btnClose = dialog.findViewById(R.id.bt_close);
        btnClose.setOnClickListener(new ScratchResultCloseListener(fragment, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its ticks from writing into the dialog text after the
        // fragment is destroyed; the Facebook rewarded ad is likewise released and dropped here.
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (facebookRewardedAd != null) {
            facebookRewardedAd.destroy();
            facebookRewardedAd = null;
        }
    }
}
