/*
 * Runs a three-by-three slot machine screen. Nine reels spin to random stops when the spin button
 * is pressed, and this fragment is registered as the end listener of each reel. On creation it
 * uses Volley to fetch the user's remaining spin count (only for an active account) and the coin
 * total. The replies go to separate listener classes that take this fragment. The static helpers
 * then use the results: submitCoins sends won coins to the server, showResultDialog reports them,
 * and showCountdownDialog shows a ticking wait once spins are used up. Those helpers read and
 * write this fragment's public fields, so onCreateView must have bound the views first.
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
import app.reel.BottomScrollListener;
import app.reel.MiddleScrollListener;
import app.reel.TopScrollListener;
import app.session.SessionManager;

import app.util.AppUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.MobileAds;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.common.Config;
import com.welvofen.watchandearn.views.ImageViewScrollingBottom;
import com.welvofen.watchandearn.views.ImageViewScrollingMiddle;
import com.welvofen.watchandearn.views.ImageViewScrollingTop;

import java.util.HashMap;
import java.util.Random;

/**
 * Silences the lint check for missing permissions, which the ConnectivityManager queries below
 * would otherwise raise.
 */
@SuppressWarnings("MissingPermission")
public class SlotMachineFragment extends Fragment implements TopScrollListener, MiddleScrollListener, BottomScrollListener  {

    /**
     * Destroyed and set to null in onDestroy whenever it is non-null.
     */
    public RewardedVideoAd facebookRewardedAd;

    // progressBar
    public ProgressBar progressBar;

    public int spinCounter = 0;

    /**
     * Scratch values that updateCountdown overwrites on each call with the latest split of the
     * remaining time.
     */
    public long hoursLeft = 0;
    public long minutesLeft = 0;
    public long secondsLeft = 0;
    /**
     * Remaining countdown time in milliseconds, set from the seconds passed to
     * showCountdownDialog.
     */
    public long millisLeft = 0;

    public String pendingTitle;
    public String pendingMessage;


    public View rootView;

    /**
     * Nine reels in rows of three, bound to image1 through image9 in order; every reel gets this
     * fragment as its end listener, and all nine spin together on each press.
     */
    public ImageViewScrollingTop topReel1, topReel2, topReel3;
    public ImageViewScrollingMiddle middleReel1, middleReel2, middleReel3;
    public ImageViewScrollingBottom bottomReel1, bottomReel2, bottomReel3;

    public Button spinButton;

    public TextView coinTv;

    public MainActivity.CountdownListener countdownListener;
    /**
     * Timer for the wait dialog; it is created anew in showCountdownDialog and cancelled in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Points at the content text of the open countdown dialog. It stays null until
     * showCountdownDialog runs, a case updateCountdown absorbs by catching the
     * NullPointerException.
     */
    public TextView timerTv;

    public SessionManager sessionManager;
    public String username;

    /**
     * Holds the remaining spin count as text, which the spin handler parses, so it must contain a
     * plain integer.
     */
    public TextView countTv;
    public TextView totalTv;
    public int coinTotal;

    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    public com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_slot_machine, container, false);

        // Starts the Google Mobile Ads SDK with the app id resource before any ad is loaded.
        MobileAds.initialize(getActivity(), getString(R.string.admob_appId));

        topReel1 = rootView.findViewById(R.id.image1);
        topReel2 = rootView.findViewById(R.id.image2);
        topReel3 = rootView.findViewById(R.id.image3);
        middleReel1 = rootView.findViewById(R.id.image4);
        middleReel2 = rootView.findViewById(R.id.image5);
        middleReel3 = rootView.findViewById(R.id.image6);
        bottomReel1 = rootView.findViewById(R.id.image7);
        bottomReel2 = rootView.findViewById(R.id.image8);
        bottomReel3 = rootView.findViewById(R.id.image9);

        spinButton = rootView.findViewById(R.id.slotButton);

        countTv = rootView.findViewById(R.id.countTv);
        totalTv = rootView.findViewById(R.id.totalTv);

        coinTv = rootView.findViewById(R.id.coinTv);

        progressBar = rootView.findViewById(R.id.progress_bar);
        // Hidden until submitCoins shows it while a claim request is in flight.
        progressBar.setVisibility(View.GONE);

        sessionManager = new SessionManager(getActivity());
        HashMap<String, String> user = sessionManager.getUserCredentials();
        // The username comes from the saved session map and is sent with every request this class
        // makes.
        username = user.get("username");

        String subscriptionType = null;
        // The spin limit is fetched only when the shared active flag is exactly "1"; any other
        // value shows a toast and sends no limit request.
        if (MainActivity.isActive.equals("1")) {
            subscriptionType = MainActivity.subscriptionType;

            Integer wifiConnected = null;
            Integer mobileConnected = null;
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            // Scans every network entry and sets a flag to 1 when a WIFI or MOBILE entry is
            // connected; type names are matched without regard to case.
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.getTypeName().equalsIgnoreCase("WIFI"))
                    if (networkInfo.isConnected())
                        wifiConnected = 1;
                if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (networkInfo.isConnected())
                        mobileConnected = 1;
            }
            // A request goes out if at least one flag is set; for example, Wi-Fi connected with
            // mobile off still counts as online.
            if (!((mobileConnected == null) && (wifiConnected == null))) {
                // fetching the spin count

                Uri.Builder builder = Uri.parse(ApiUrls.getLimitUrl).buildUpon();
                builder.appendQueryParameter("access_key", Config.accessKey);
                builder.appendQueryParameter("username", username);
                // The type value tells the server which limit to report, while subscriptionType
                // goes to the response listener rather than into the request.
                builder.appendQueryParameter("type", "Slot Machine Credit");
                SlotLimitRequest stringRequest = new SlotLimitRequest(this, Request.Method.GET, builder.toString(),
                        new SlotLimitResponseListener(this, subscriptionType), new SlotLimitErrorListener(this));
                // 60 s initial timeout with one retry; Volley adds the timeout times the 1.0
                // multiplier, so the retry waits 120 s.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                // Caching is off, so each opening of the screen reads the current count instead of
                // a stored reply.
                stringRequest.setShouldCache(false);
                VolleySingleton.getInstance(getActivity()).requestQueue.add(stringRequest);
            } else {
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "You account is not active. Please contact us.", Toast.LENGTH_SHORT).show();
        }

        // The same connectivity check runs again because the coin total is fetched whether or not
        // the account is active.
        Integer wifiConnected = null;
        Integer mobileConnected = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo networkInfo : networkInfos) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (networkInfo.isConnected())
                    wifiConnected = 1;
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (networkInfo.isConnected())
                    mobileConnected = 1;
        }
        if (!((mobileConnected == null) && (wifiConnected == null))) {
            // fetching coin total

            Uri.Builder builder = Uri.parse(ApiUrls.userProfileUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);
            // The coin total is sent as a POST whose parameters sit in the URL query, built the
            // same way as the GET above.
            SlotCoinTotalRequest stringRequest = new SlotCoinTotalRequest(this, Request.Method.POST, builder.toString(),
                    new SlotCoinTotalResponseListener(this), new SlotCoinTotalErrorListener(this));
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            VolleySingleton.getInstance(getActivity()).requestQueue.add(stringRequest);
        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // Register this fragment as the spin end listener of every reel.
        topReel1.setEventEnd(this);
        topReel2.setEventEnd(this);
        topReel3.setEventEnd(this);
        middleReel1.setEventEnd(this);
        middleReel2.setEventEnd(this);
        middleReel3.setEventEnd(this);
        bottomReel1.setEventEnd(this);
        bottomReel2.setEventEnd(this);
        bottomReel3.setEventEnd(this);

        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Disabled first so a second tap cannot start another spin while the reels
                    // turn; here, only the catch below turns it back on.
                    spinButton.setEnabled(false);
                    // Throws NumberFormatException on empty or non-numeric text, which the catch
                    // turns into no spin and a re-enabled button.
                    int spinCount = Integer.parseInt(countTv.getText().toString().trim());
                    // The test admits zero, so a count of 0 still spins. Each reel then gets
                    // spinTo with a first value from 0 to 5 (nextInt(6)) and a second from 5 to 15
                    // (nextInt(11) + 5), each drawn from a fresh Random.
                    if (spinCount >= 0) {

                        // ====== top Reel =========
                        // top reel 1
                        topReel1.spinTo(new Random().nextInt(6), new Random().nextInt(11) + 5);
                        // top reel 2
                        topReel2.spinTo(new Random().nextInt(6), new Random().nextInt(11) + 5);
                        // top reel 3
                        topReel3.spinTo(new Random().nextInt(6), new Random().nextInt(11) + 5);

                        // ======= middle reel ========
                        // middle reel 1
                        middleReel1.spinTo(new Random().nextInt(6), new Random().nextInt(11) + 5);
                        // middle reel 2
                        middleReel2.spinTo(new Random().nextInt(6), new Random().nextInt(11) + 5);
                        // middle reel 3
                        middleReel3.spinTo(new Random().nextInt(6), new Random().nextInt(11) + 5);

                        // ======= bottom reel ========
                        // bottom reel 1
                        bottomReel1.spinTo(new Random().nextInt(6), new Random().nextInt(11) + 5);
                        // bottom reel 2
                        bottomReel2.spinTo(new Random().nextInt(6), new Random().nextInt(11) + 5);
                        // bottom reel 3
                        bottomReel3.spinTo(new Random().nextInt(6), new Random().nextInt(11) + 5);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    // Any exception in the handler lands here; without this line the button would
                    // stay disabled.
                    spinButton.setEnabled(true);
                }

            }
        });

        return rootView;
    }

    /**
     * Builds one AdMob request tagged with a request agent and loads it into a new InterstitialAd.
     * It then loads the shared rewarded video instance with a fresh request and its own unit id.
     * Both loads only start here and complete asynchronously.
     */
    public final void loadAds() {
        com.google.android.gms.ads.AdRequest.Builder builder;
        com.google.android.gms.ads.AdRequest adRequest;

        // AdMob
        // Interstitial Ad
        builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.setRequestAgent("android_studio:ad_template");
        adRequest = builder
                .build();
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(adRequest);

        //Reward Ad
        rewardedAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        rewardedAd.loadAd(getString(R.string.reward_ad_unit_id), new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onDestroy() {
        // super runs first; the timer is then cancelled so no further ticks arrive after the
        // fragment is destroyed.
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (facebookRewardedAd != null) {
            facebookRewardedAd.destroy();
            facebookRewardedAd = null;
        }
    }

    /**
     * Shows the result dialog for a coin amount given as text, which must be non-null. Exactly "0"
     * gives the loss message; any other text gives the success message, e.g. "25" yields "25 Coins
     * Successfully Received.", and "00" also lands there because the match is by string.
     */
    public static void showResultDialog(final SlotMachineFragment fragment, final String coins) {
        final Dialog dialog = new Dialog(fragment.getActivity());
        final WindowManager.LayoutParams layoutParams = AppUtils.prepareDialog(dialog, Window.FEATURE_NO_TITLE,
                R.layout.dialog_success, false);
        AppUtils.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView titleTv = dialog.findViewById(R.id.title);
        TextView messageTv = dialog.findViewById(R.id.content);
        if (coins.equals("0")) {
            titleTv.setText("Oops !!!");
            messageTv.setText("Better Luck Next Time.");
        } else {
            titleTv.setText("Congratulations !");
            messageTv.setText(coins + " Coins Successfully Received.");
        }

        AppCompatButton closeBtn = dialog.findViewById(R.id.bt_close);
        closeBtn.setOnClickListener(new SlotResultCloseListener(fragment, dialog));

        dialog.show();
        // The WRAP_CONTENT sizes reach the dialog window only here, after show().
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Sends won coins to the server for the current user, together with the shared subscription
     * type. The progress bar is shown before the connectivity check, and on the online path
     * nothing here hides it again. When offline, the method hides the bar and re-enables the spin
     * button at once, so the screen does not stay locked.
     */
    public static void submitCoins(final SlotMachineFragment fragment, final String coins) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        Integer wifiConnected = null;
        Integer mobileConnected = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo networkInfo : networkInfos) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (networkInfo.isConnected())
                    wifiConnected = 1;
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (networkInfo.isConnected())
                    mobileConnected = 1;
        }
        if (!((mobileConnected == null) && (wifiConnected == null))) {
            // add coins

            Uri.Builder builder = Uri.parse(ApiUrls.addSlotMachineUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", fragment.username);
            builder.appendQueryParameter("coins", coins);
            builder.appendQueryParameter("subscribe", MainActivity.subscriptionType);
            SlotClaimRequest stringRequest = new SlotClaimRequest(fragment, Request.Method.GET, builder.toString(),
                    new SlotClaimResponseListener(fragment, coins), new SlotClaimErrorListener(fragment));
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            VolleySingleton.getInstance(fragment.getActivity()).requestQueue.add(stringRequest);
        } else {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.spinButton.setEnabled(true);
            Toast.makeText(fragment.getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the out-of-spins dialog and starts a countdown that ticks every second from
     * remainingSeconds; for example, 90 gives 90000 ms, and the dialog first shows 00:01:30.
     */
    public static void showCountdownDialog(final SlotMachineFragment fragment, final int remainingSeconds) {
        final Dialog dialog = new Dialog(fragment.getActivity());
        final WindowManager.LayoutParams layoutParams = AppUtils.prepareDialog(dialog, (Window.FEATURE_NO_TITLE), R.layout.dialog_countdown, false);
        AppUtils.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView titleTv = dialog.findViewById(R.id.title);
        titleTv.setText("You Have Used All Spins.");
        // Repointed at this dialog's content view before updateCountdown writes to it.
        fragment.timerTv = dialog.findViewById(R.id.content);

        fragment.millisLeft = remainingSeconds * 1000;
        fragment.countDownTimer = new SlotCountdownTimer(fragment, fragment.millisLeft, 1000);
        // Drawn once now so the time appears before the first tick, one second later.
        fragment.updateCountdown(fragment.millisLeft);
        if (fragment.countDownTimer != null)
            fragment.countDownTimer.start();

        AppCompatButton closeBtn = dialog.findViewById(R.id.bt_close);
        closeBtn.setOnClickListener(new SlotCountdownCloseListener(fragment, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Pads non-negative values below 10 with a leading zero through AppUtils.concat, e.g. 7 gives
     * "07"; 42 gives "42", and negatives come back unchanged, e.g. -3 gives "-3".
     */
    public final String padTwoDigits(final long value) {
        if (value < 0)
            return String.valueOf(value);
        else if (value < 10)
            return AppUtils.concat("0", value);
        else
            return String.valueOf(value);
    }

    /**
     * Splits millisLeft into hours, minutes and seconds in the scratch fields and writes HH:MM:SS
     * to timerTv. Tracing 3725000: 3725 s, then 62 min and 5 s, then 1 h and 2 min, which gives
     * "01:02:05". Hours have no cap, so 100 h shows as "100:00:00".
     */
    public final void updateCountdown(long millisLeft) {
        StringBuffer timerTextBuffer = new StringBuffer();
        secondsLeft = millisLeft / 1000;
        minutesLeft = secondsLeft / 60;
        secondsLeft %= 60;
        hoursLeft = minutesLeft / 60;
        minutesLeft %= 60;

        if (!TextUtils.isEmpty(null)) {
            timerTextBuffer.append((CharSequence) null).append(" ");
        }
        timerTextBuffer.append(padTwoDigits(hoursLeft)).append(":");
        timerTextBuffer.append(padTwoDigits(minutesLeft)).append(":");
        timerTextBuffer.append(padTwoDigits(secondsLeft));
        if (!TextUtils.isEmpty(null)) {
            timerTextBuffer.append(" ").append((CharSequence) null);
        }
        try {
            // A null timerTv only prints the stack trace, so the countdown can keep ticking with
            // no view to write to.
            timerTv.setText("" + timerTextBuffer);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
