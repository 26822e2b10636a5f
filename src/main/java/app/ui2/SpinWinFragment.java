/*
 * Runs a spin-the-wheel screen: it checks the user's remaining spin limit and coin total over
 * Volley, spins a wheel image to a chosen angle on each tap, and then loads an interstitial or
 * rewarded ad and attaches a listener to one of them. Static helpers take the fragment as an
 * argument and read or write its public fields. claimCoins sends the won coins to the server,
 * showResultDialog reports the outcome, and showCountdownDialog starts a timer whose text is drawn
 * by updateTimerText. segmentForAngle turns a wheel angle into one of the 37 labels in
 * wheelNumbers.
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
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.common.Config;

import app.api.ApiUrls;
import app.network.VolleySingleton;
import app.session.SessionManager;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Random;

/**
 * Most state is held in public fields so that the separate listener, request and timer classes,
 * which receive this fragment, can read and update it.
 */
public class SpinWinFragment extends Fragment {

    /**
     * Holds 37 labels. The label at index i belongs to the angular sector that segmentForAngle
     * tests for that index.
     */
    public static final String[] wheelNumbers = {"32", "15", "19", "4", "21", "2", "25", "17", "34", "6",
            "27", "13", "36", "11", "30", "8", "23", "10", "5", "24", "16",
            "33", "1", "20", "14", "31", "9", "22", "18", "29", "7", "28",
            "12", "35", "3", "26", "0"};

    /**
     * One shared generator draws the spin angle. onAnimationEnd creates its own generator to pick
     * which ad listener to attach.
     */
    public static final Random random = new Random();

    public ImageView wheelImage;
    public Button spinButton;
    public TextView countText, totalText, timerText, coinText;

    /**
     * This is the absolute end angle of the latest spin, from 720 to 1079 degrees. It is kept so
     * that the next spin can start from the same visual position.
     */
    public int wheelAngle = 0;
    /**
     * Holds wheelAngle reduced modulo 360, used as the start angle of the next animation.
     */
    public int previousAngle = 0;

    public String unusedText;
    public String unusedLabel;
    public SessionManager session;
    public ProgressBar progressBar;
    public String username;

    /**
     * These are scratch fields that updateTimerText overwrites on each call.
     */
    public long hours = 0;
    public long minutes = 0;
    public long seconds = 0;
    /**
     * Set by showCountdownDialog from the server-supplied seconds.
     */
    public long remainingMillis = 0;
    public int coinTotal;
    /**
     * Cancelled in onDestroy if it was ever created.
     */
    public CountDownTimer countDownTimer;
    public ScratchCardFragment.CountdownListener timerListener;

    public RewardedVideoAd facebookRewardedAd;
    public InterstitialAd interstitialAd;
    public View rootView;
    public com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;

    public SpinWinFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout, then queues up to two Volley requests before wiring the spin button.
     * The limit request is queued only when the account is active and a network is connected. The
     * coin-total request needs only a connection. Both run asynchronously, so their listeners may
     * update the views after this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_spin_win, container, false);

        // Initialises the mobile ads SDK before loadAds requests any ad.
        MobileAds.initialize(getActivity(), getString(R.string.admob_appId));

        wheelImage = rootView.findViewById(R.id.luckyWheel);
        spinButton = rootView.findViewById(R.id.luckyButton);
        countText = rootView.findViewById(R.id.countTv);
        totalText = rootView.findViewById(R.id.totalTv);
        coinText = rootView.findViewById(R.id.coinTv);

        progressBar = rootView.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);

        // The username from the session is sent with every request this fragment builds.
        session = new SessionManager(getActivity());
        HashMap<String, String> user = session.getUserCredentials();
        username = user.get("username");
        // Only the exact string "1" counts as active; any other value shows a toast and skips the
        // limit request.
        if (MainActivity.isActive.equals("1")) {
            final String subscription = MainActivity.subscriptionType;
            // Counts the device as online if any WIFI or MOBILE entry reports connected. A
            // non-zero netType means at least one did.
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            Integer mobile, wifi;
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            wifi = null;
            mobile = null;
            for (NetworkInfo ni : netInfo) {
                if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                    if (ni.isConnected())
                        wifi = 1;
                if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (ni.isConnected())
                        mobile = 1;
            }
            Integer netType = wifi == null && mobile == null ? 0 : 1;

            if (netType != 0) {
                // The limit query asks about the "Spin Wheel Credit" type for this user.
                Uri.Builder builder = Uri.parse(ApiUrls.getLimitUrl).buildUpon();
                builder.appendQueryParameter("access_key", Config.accessKey);
                builder.appendQueryParameter("username", username);
                builder.appendQueryParameter("type", "Spin Wheel Credit");

                SpinLimitRequest limitRequest = new SpinLimitRequest(
                        this,
                        Request.Method.GET,
                        builder.toString(),
                        new SpinLimitResponseListener(this, subscription),
                        new SpinLimitErrorListener(this));
                // The request uses a 60-second timeout, one retry and a backoff multiplier of 1.0,
                // so the wait per attempt is not increased.
                DefaultRetryPolicy policy = new DefaultRetryPolicy(60000, 1, 1.0f);
                limitRequest.setRetryPolicy(policy);
                // Caching is disabled so that each visit fetches the current limit rather than a
                // stored response.
                limitRequest.setShouldCache(false);
                VolleySingleton.getInstance(getActivity()).requestQueue.add(limitRequest);
            } else {
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(getActivity(), "You account is not active. Please contact us.", Toast.LENGTH_SHORT).show();
        }

        // Repeats the connectivity check for the profile request. That request runs whether or not
        // the account check above passed.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        Integer mobile, wifi;
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        wifi = null;
        mobile = null;
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    wifi = 1;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    mobile = 1;
        }
        Integer netType = wifi == null && mobile == null ? 0 : 1;

        if (netType != 0) {
            // Fetches the profile by POST, with the access key and username in the query string.
            // The response goes to SpinCoinTotalResponseListener.
            Uri.Builder builder = Uri.parse(ApiUrls.userProfileUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);

            SpinCoinTotalRequest coinTotalRequest = new SpinCoinTotalRequest(
                    this,
                    Request.Method.POST,
                    builder.toString(),
                    new SpinCoinTotalResponseListener(this),
                    new SpinCoinTotalErrorListener(this));
            DefaultRetryPolicy policy = new DefaultRetryPolicy(60000, 1, 1.0f);
            coinTotalRequest.setRetryPolicy(policy);
            coinTotalRequest.setShouldCache(false);
            VolleySingleton.getInstance(getActivity()).requestQueue.add(coinTotalRequest);
        } else {
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // Each tap disables the button until the animation ends or an exception is caught. This
        // stops a second spin from starting while one is running.
        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If countText does not hold an integer, parseInt throws. The catch below then
                // re-enables the button and no spin happens.
                try {
                    spinButton.setEnabled(false);
                    // Get the values from the TextViews
                    int countValue = Integer.parseInt(countText.getText().toString().trim());

                    // Spin Wheel
                    if (countValue >= 0) {
                        // Calculate Rotation visual angle
                        previousAngle = wheelAngle % 360;

                        // Randomize the degree at which the Fortune Wheel will be Rotated
                        wheelAngle = 720 + random.nextInt(360);

                        // Move angles in a few narrow ranges to fixed angles
                        if (wheelAngle <= 955 && wheelAngle >= 950 || wheelAngle <= 750 && wheelAngle >= 745 ) {
                            // Branches are checked from top to bottom, and the first match wins.
                            // For example, if nextInt returns 233, the draw is 953, which falls in
                            // 950–955, so the wheel stops at 960.
                            wheelAngle = 960;
                        } else if (wheelAngle <= 995 && wheelAngle >= 990 || wheelAngle <= 935 && wheelAngle >= 930  ) {
                            wheelAngle = 940;
                        } else if (wheelAngle <= 790 && wheelAngle >= 785 || wheelAngle <= 1075 && wheelAngle >= 1065 ) {
                            wheelAngle = 905;
                        } else if (wheelAngle <= 770 && wheelAngle >= 765 || wheelAngle <= 975 && wheelAngle >= 970) {
                            wheelAngle = 820;
                        } else if (wheelAngle <= 885 && wheelAngle >= 880 || wheelAngle <= 730 && wheelAngle >= 725) {
                            wheelAngle = 775;
                        } else if (wheelAngle <= 920 && wheelAngle >= 915 || wheelAngle <= 810 && wheelAngle >= 805) {
                            wheelAngle = 885;
                        } else if (wheelAngle <= 870 && wheelAngle >= 865 || wheelAngle <= 830 && wheelAngle >= 825) {
                            wheelAngle = 895;
                        } else if (wheelAngle <= 850 && wheelAngle >= 845 || wheelAngle <= 1015 && wheelAngle >= 1005) {
                            wheelAngle = 1040;
                        } else if (wheelAngle <= 1055 && wheelAngle >= 1050 || wheelAngle <= 800 && wheelAngle >= 795) {
                            wheelAngle = 740;
                        } else if (wheelAngle <= 1035 && wheelAngle >= 1030 || wheelAngle <= 880 && wheelAngle >= 870) {
                            // 880 matches both 880–885 and 870–880. The earlier branch wins, so
                            // 880 becomes 775 and never 1020.
                            wheelAngle = 1020;
                        } else if (wheelAngle <= 1005 && wheelAngle >= 1000 || wheelAngle <= 1065 && wheelAngle >= 1060) {
                            wheelAngle = 860;
                        } else if (wheelAngle >= 1075){
                            // 1075 is already caught by the 1065–1075 branch, so only draws from
                            // 1076 to 1079 land here. Any draw matching no branch keeps its random
                            // value.
                            wheelAngle = 720;
                        }

                        // Create the animation using the randomized degree
                        RotateAnimation rotateAnim = new RotateAnimation(previousAngle,
                            wheelAngle,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        // Each spin lasts 3.6 seconds and slows toward the end. Starting at
                        // previousAngle keeps the image continuous: for example, after a stop at
                        // 905, the next spin starts from 185.
                        rotateAnim.setDuration(3600);
                        // Keeps the wheel at its end angle after the animation finishes, instead
                        // of snapping back to 0.
                        rotateAnim.setFillAfter(true);
                        rotateAnim.setInterpolator(new DecelerateInterpolator());

                        // Show an ad when the wheel stops
                        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Re-enables spinning as soon as the wheel stops, before any ad
                                // work.
                                spinButton.setEnabled(true);

                                // Starts fresh loads of both ad types, then attaches a listener to
                                // one of them. The listener is set after loadAd has begun.
                                loadAds();
                                Random random = new Random();
                                int randomNumber = random.nextInt(10);
                                // nextInt(10) gives 0 to 9. The five even values pick the
                                // interstitial and the five odd values pick the rewarded video.
                                if (randomNumber % 2 == 0) {
                                    interstitialAd.setAdListener(new SpinInterstitialAdListener(SpinWinFragment.this));
                                } else {
                                    rewardedAd.setRewardedVideoAdListener(new SpinRewardedAdListener(SpinWinFragment.this));
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });

                        // Start the animation on the Fortune Wheel
                        wheelImage.startAnimation(rotateAnim);
                    }
                } catch (Exception e){
                    // Any failure during set-up restores the button, so the user can try again.
                    e.printStackTrace();
                    spinButton.setEnabled(true);
                }
            }
        });

        return rootView;
    }

    /**
     * Builds a new InterstitialAd on every call, replacing the field, and reuses the SDK's
     * rewarded-video instance for the activity. Both load asynchronously, with unit ids from
     * string resources.
     */
    public final void loadAds() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setRequestAgent("android_studio:ad_template");
        AdRequest adRequest = builder.build();
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(adRequest);

        rewardedAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        rewardedAd.loadAd(getString(R.string.reward_ad_unit_id), new AdRequest.Builder().build());
    }

    /**
     * Stops the countdown so that it no longer writes to timerText. Releases the Facebook rewarded
     * ad and clears the field so it cannot be destroyed twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (facebookRewardedAd != null) {
            facebookRewardedAd.destroy();
            facebookRewardedAd = null;
        }
    }

    /**
     * Shows the progress bar, then reports the won coins to the server. On success or error, the
     * Spin claim listeners take over. With no connection, it immediately hides the bar and
     * re-enables the spin button.
     */
    public static void claimCoins(final SpinWinFragment fragment, final String coins) {
        fragment.progressBar.setVisibility(View.VISIBLE);

        ConnectivityManager cm = (ConnectivityManager) fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        Integer mobile, wifi;
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        wifi = null;
        mobile = null;
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected()) {
                    wifi = 1;
                }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected()) {
                    mobile = 1;
                }
        }
        Integer netType = wifi == null && mobile == null ? 0 : 1;

        if (netType != 0) {
            Uri.Builder builder = Uri.parse(ApiUrls.addSpinWheelUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", fragment.username);
            // The coin amount is sent as the caller passed it, together with the subscription type
            // held by MainActivity.
            builder.appendQueryParameter("coins", coins);
            builder.appendQueryParameter("subscribe", MainActivity.subscriptionType);

            SpinClaimRequest claimRequest = new SpinClaimRequest(fragment, Request.Method.GET,
                    builder.toString(),
                    new SpinClaimResponseListener(fragment, coins),
                    new SpinClaimErrorListener(fragment));
            // The claim uses the same 60-second, single-retry policy as the other requests.
            int socketTimeout = 60000;
            DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            claimRequest.setRetryPolicy(policy);
            claimRequest.setShouldCache(false);
            VolleySingleton.getInstance(fragment.getActivity()).requestQueue.add(claimRequest);
        } else {
            // The offline path undoes the progress state shown at the start, so the screen is not
            // left busy.
            fragment.progressBar.setVisibility(View.GONE);
            fragment.spinButton.setEnabled(true);
            Toast.makeText(fragment.getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a title-less dialog from dialog_success with WRAP_CONTENT sizing. Its close button is
     * handled by SpinResultCloseListener.
     */
    public static void showResultDialog(final SpinWinFragment fragment, String coins) {
        final Dialog dialog = new Dialog(fragment.getActivity());
        android.view.WindowManager.LayoutParams layoutParams = AppUtils.prepareDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_success, false);
        AppUtils.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        TextView title = dialog.findViewById(R.id.title);
        TextView content = dialog.findViewById(R.id.content);
        // Only the exact string "0" shows the losing message. Any other value, including an empty
        // one, is shown as a number of coins received.
        if (coins.equals("0")) {
            title.setText("Oops !!!");
            content.setText("Better Luck Next Time.");
        } else {
            title.setText("Congratulations !");
            content.setText(coins + " Coins Successfully Received.");

        }

        AppCompatButton closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new SpinResultCloseListener(fragment, dialog));
        dialog.show();
        // The size attributes are applied after show(), once the dialog's window is displayed.
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Shows the out-of-spins dialog and points the fragment's timerText at its content view, so
     * that updateTimerText writes into this dialog.
     */
    public static void showCountdownDialog(final SpinWinFragment fragment, int remainingSeconds) {
        final Dialog dialog = new Dialog(fragment.getActivity());
        WindowManager.LayoutParams layoutParams = AppUtils.prepareDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_countdown, false);
        AppUtils.copyWindowAttributes(dialog, layoutParams);
        layoutParams.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView title = dialog.findViewById(R.id.title);
        title.setText("You Have Used All Spins.");

        fragment.timerText = dialog.findViewById(R.id.content);
        // The multiplication is done in int before the result is stored as long. For example, 90
        // seconds becomes 90000 ms.
        fragment.remainingMillis = remainingSeconds * 1000;
        // The timer is created with the fragment, the total milliseconds and 1000 as arguments. A
        // previously created timer in this field is replaced without being cancelled here.
        fragment.countDownTimer = new SpinCountdownTimer(fragment, fragment.remainingMillis, 1000);
        // Draws the starting value immediately, so the dialog does not show empty text before the
        // timer's first callback.
        fragment.updateTimerText(fragment.remainingMillis);

        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.start();
        }

        AppCompatButton closeButton = dialog.findViewById(R.id.bt_close);
        // SpinCountdownCloseListener receives both the fragment and the dialog.
        closeButton.setOnClickListener(new SpinCountdownCloseListener(fragment, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    // Each of the 37 sectors spans two steps of 180/37 degrees, starting one step past zero
    public static String segmentForAngle(SpinWinFragment fragment, int angle) {
        // Returns null when no sector matches.
        String number = null;
        int index = 0;
        // Walks the sectors in order and stops at the first match or after all 37. Sector i covers
        // [(2i+1)·4.864865, (2i+3)·4.864865). For example, an angle of 10 gives i = 0, which is
        // "32".
        do {
            int sectorStep = index * 2;
            float degrees = angle;
            // Angles below about 4.86 match no sector. The last sector, index 36 ("0"), covers
            // about 355.1 to 364.9, so 359 maps to "0". Negative angles, and angles of 365 or
            // more, give null.
            if (degrees >= (sectorStep + 1) * 4.864865F && degrees < (sectorStep + 3) * 4.864865F) {
                number = wheelNumbers[index];
            }
            index++;
        } while (number == null && index < wheelNumbers.length);
        // Callers must handle null for angles outside the covered range.
        return number;
    }

    /**
     * Splits the milliseconds into hours, minutes and seconds. For example, 3725000 ms becomes
     * 3725 s, then 62 min 5 s, then 1 h 2 min, shown as "01:02:05". Hours are not capped at 24.
     */
    public final void updateTimerText(long millisUntilFinished) {
        seconds =  millisUntilFinished / 1000;
        minutes = seconds / 60;
        seconds = seconds % 60;

        hours= ( minutes /60);
        minutes = minutes % 60;

        String prefix = null;
        String suffix = null;
        StringBuffer buffer = new StringBuffer();
        // prefix and suffix are null here, so only the H:M:S text is built.
        if (!TextUtils.isEmpty(prefix)) {
            buffer.append(prefix);
            buffer.append(" ");
        }
        buffer.append(padTwoDigits(hours));
        buffer.append(":");
        buffer.append(padTwoDigits(minutes));
        buffer.append(":");
        buffer.append(padTwoDigits(seconds));
        if (!TextUtils.isEmpty(suffix)) {
            buffer.append(" ");
            buffer.append(suffix);
        }
        // If showCountdownDialog has not yet set timerText, setText throws a NullPointerException.
        // It is caught and printed, so the timer keeps running.
        try {
            timerText.setText(buffer + "");
        } catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Values from 0 to 9 get a leading "0" through AppUtils.concat. Negative values and values of
     * 10 or more are returned as plain numbers, so 125 hours prints as "125".
     */
    public final String padTwoDigits(long value) {
        if ((value < 0) || (value >= 10)) {
            return String.valueOf(value);
        }
        return AppUtils.concat("0",value);
    }

}
