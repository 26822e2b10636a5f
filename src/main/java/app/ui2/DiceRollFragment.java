/*
 * Runs an eight-dice roll screen that earns coins. On view creation it checks the account flag and
 * connectivity, then queues two Volley requests whose listeners receive this fragment. A click
 * plays a short image animation on the main thread, and 1200 ms later a Timer task posts a
 * message. That message's callback picks each die's final face, sums them into diceTotal and loads
 * an interstitial and a rewarded ad, attaching a listener to one of them at random. awardCoins
 * maps the total to a coin string and submitCoins sends it, and the reply shows either a wait
 * countdown or updated labels with a result dialog. State moves between these steps through public
 * fields, and the static helpers reach them through a fragment argument.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.RewardedVideoAd;
import app.api.ApiUrls;
import app.network.VolleySingleton;
import app.session.SessionManager;
import app.util.AppUtils;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.R.drawable;
import com.welvofen.watchandearn.R.layout;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.common.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment holding all roll state in public fields, so the separate listener, timer and request
 * classes built with a reference to it can read and change that state.
 */
public class DiceRollFragment extends Fragment {

    /**
     * One Timer serves the whole fragment lifetime and is cancelled in onDestroy; a cancelled
     * Timer rejects further schedule calls.
     */
    public Timer timer = new Timer();
    public int coinTotal;
    /**
     * Guards against starting a second roll while one is animating; set true on click and cleared
     * only at the end of rollCallback.
     */
    public boolean isRolling = false;
    /**
     * One generator per die; each is read once per roll through nextInt(6) + 1, giving a face from
     * 1 to 6.
     */
    public Random dieRandom1 = new Random();
    public Random dieRandom2 = new Random();
    public Random dieRandom3 = new Random();
    public Random dieRandom4 = new Random();
    public Random dieRandom5 = new Random();
    public Random dieRandom6 = new Random();
    public Random dieRandom7 = new Random();
    public Random dieRandom8 = new Random();

    /**
     * Last face shown on each die, 1 to 6 after any roll and 0 before the first one.
     */
    public int face1 = 0;
    public int face2 = 0;
    public int face3 = 0;
    public int face4 = 0;
    public int face5 = 0;
    public int face6 = 0;
    public int face7 = 0;
    public int face8 = 0;


    /**
     * Sum of the eight faces, so it lies between 8 (all ones) and 48 (all sixes) after a roll and
     * is 0 before; awardCoins and the result dialog read it.
     */
    public int diceTotal = 0;

    public RewardedVideoAd facebookRewardedAd;
    public InterstitialAd interstitialAd;

    public com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;

    public MainActivity.CountdownListener countdownListener;

    public long hours = 0;
    public long minutes = 0;
    public long seconds = 0;
    /**
     * Countdown length in milliseconds, set from the server's wait seconds in showCountdownDialog
     * and handed to the countdown timer.
     */
    public long remainingMillis = 0;

    /**
     * Text view inside the countdown dialog; it stays null until showCountdownDialog assigns it,
     * which is why updateCountdown guards its setText.
     */
    public TextView countdownTv;

    /**
     * Created by showCountdownDialog and cancelled in onDestroy so that it stops ticking after the
     * fragment is gone.
     */
    public CountDownTimer countDownTimer;

    public View rootView;

    public ImageView diceView1, diceView2, diceView3, diceView4,
               diceView5, diceView6, diceView7, diceView8;

    public Button rollButton;

    public TextView countTv, totalTv, coinTv;

    public ProgressBar progressBar;

    public SessionManager userPrefs;

    /**
     * Created in onCreateView on the main thread, so messages sent from the Timer's background
     * thread run rollCallback on the main thread where views may be touched.
     */
    public Handler handler;
    public String username;
    public String statusTitle;
    public String statusMessage;
    // animation frames: dice faces alternating with the rolling image
    public int[] diceFaceIds = {drawable.one, drawable.dice3droll, drawable.three, drawable.dice3droll,
            drawable.five,drawable.dice3droll, drawable.two,drawable.dice3droll,
            drawable.four,drawable.dice3droll, drawable.six,drawable.dice3droll};



    public DiceRollFragment() {
        // Required empty public constructor
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stops the shared Timer, any running countdown and the Facebook rewarded ad so none of them
     * keep working against a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        if (countDownTimer != null)
            countDownTimer.cancel();
        if(facebookRewardedAd !=null){
            facebookRewardedAd.destroy();
            facebookRewardedAd = null;
        }
    }

    /**
     * Inflates the layout, binds the views, reads the username from the session, then issues the
     * limit and profile requests before wiring the roll button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_roll_dice, container, false);
        // Initializes the Google Mobile Ads SDK with the app id on each view creation, before
        // loadAds builds ad objects.
        MobileAds.initialize(getActivity(), getString(R.string.admob_appId));
        diceView1 =  rootView.findViewById(R.id.dice1);
        diceView2 = rootView.findViewById(R.id.dice2);
        diceView3 =  rootView.findViewById(R.id.dice3);
        diceView4 = rootView.findViewById(R.id.dice4);
        diceView5 =  rootView.findViewById(R.id.dice5);
        diceView6 = rootView.findViewById(R.id.dice6);
        diceView7 =  rootView.findViewById(R.id.dice7);
        diceView8 = rootView.findViewById(R.id.dice8);
           rollButton =rootView.findViewById(R.id.rollButton);

        countTv = rootView.findViewById(R.id.countTv);
        totalTv = rootView.findViewById(R.id.totalTv);
        coinTv = rootView.findViewById(R.id.coinTv);

        progressBar = rootView.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        userPrefs = new SessionManager(getActivity());

        HashMap<String,String> user = userPrefs.getUserCredentials();
        username = user.get("username");

        // Only an account whose shared flag equals "1" gets the limit request; otherwise only a
        // toast is shown.
        if (MainActivity.isActive.equals("1")) {
            String subscribed = MainActivity.subscriptionType;
            ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
            // Integer flags left null mean "not connected"; any WIFI or MOBILE entry that reports
            // connected sets its flag to 1.
            Integer wifi = null, mobile = null;
            for (NetworkInfo networkInfo : netInfo) {
                if (networkInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                    if (networkInfo.isConnected())
                        wifi = 1;
                }
                if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                    if (networkInfo.isConnected())
                        mobile = 1;
                }
            }
            // At least one connected interface is enough to send the request.
            if (wifi != null || mobile != null) {

                // All parameters travel in the query string, including the fixed type "Dice Roll
                // Credit" and the subscription type read from the activity.
                Uri.Builder builder = Uri.parse(ApiUrls.getLimitUrl).buildUpon();
                builder.appendQueryParameter("access_key", Config.accessKey);
                builder.appendQueryParameter("username", username);
                builder.appendQueryParameter("type", "Dice Roll Credit");
                builder.appendQueryParameter("subscribe", subscribed);

                // The response listener receives the subscription type as well as the fragment.
                DiceLimitRequest stringRequest = new DiceLimitRequest(this, Request.Method.GET, builder.toString(),
                        new DiceLimitResponseListener(this, subscribed), new DiceLimitErrorListener(this));

                // Sixty-second timeout with a single retry.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                // Caching is turned off so each call reaches the server instead of replaying a
                // stored limit.
                stringRequest.setShouldCache(false);
                VolleySingleton.getInstance(getActivity()).requestQueue.add(stringRequest);

            } else {
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();

            }
        }
         else {
            Toast.makeText(getActivity(), "You account is not active. Please contact us.", Toast.LENGTH_SHORT).show();

        }

        // This second connectivity check and profile request run whether or not the account is
        // active, so an inactive account still fetches its profile.
        ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService (Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
        Integer wifi = null, mobile = null;
        for (NetworkInfo networkInfo : netInfo) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (networkInfo.isConnected())
                    wifi = 1;
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (networkInfo.isConnected())
                    mobile = 1;
        }
        // With no connection while the account is active, the "No internet connection" toast
        // appears twice, once from each check.
        if (wifi !=null || mobile !=null) {

            Uri.Builder builder = Uri.parse(ApiUrls.userProfileUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);

            // Sent as POST, but the access key and username are in the URL query just as for the
            // GET requests.
            DiceCoinTotalRequest stringRequest = new DiceCoinTotalRequest(this, Request.Method.POST, builder.toString(),
                    new DiceCoinTotalResponseListener(this), new DiceCoinTotalErrorListener(this));
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            VolleySingleton.getInstance(getActivity()).requestQueue.add(stringRequest);
        }
        else{
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }



        // The listener is attached only after the labels it parses are bound.
        rollButton.setOnClickListener(new RollClickListener());


         // rollCallback is a field initializer, so it is already set when this handler is built.
         handler = new Handler(rollCallback);
        return rootView;
    }

    /**
     * Builds a fresh interstitial and loads it together with the shared rewarded video instance;
     * it runs once per roll, from rollCallback.
     */
    public final void loadAds(){
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.setRequestAgent("android_studio:ad_template");
        AdRequest adRequest = adRequestBuilder.build();

        // Each call replaces the previous interstitial object, so only the latest one receives the
        // listener set in rollCallback.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(adRequest);
            // The rewarded ad comes from the SDK's instance for this activity rather than a new
            // object, and it is reloaded with a plain request.
            rewardedAd = MobileAds.getRewardedVideoAdInstance(getActivity());

                rewardedAd.loadAd(getString(R.string.reward_ad_unit_id),
                        new AdRequest.Builder().build());

        }
    /**
     * Runs on the main thread when DiceTimerTask fires, after the click animation has ended; it
     * settles the faces, computes the total, prepares ads and unlocks the button.
     */
    public Handler.Callback rollCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {

            // Each of the eight switches draws one face, shows its image and stores the value; for
            // example a draw of nextInt(6) = 3 gives 4, showing drawable.four and setting face1 =
            // 4.
            switch (dieRandom1.nextInt(6) + 1) {

                case 1:
                    diceView1.setImageResource(drawable.one);
                    face1 = 1;
                    break;

                case 2:
                    diceView1.setImageResource(drawable.two);
                    face1 = 2;
                    break;

                case 3:
                    diceView1.setImageResource(drawable.three);
                    face1 = 3;
                    break;

                case 4:
                    diceView1.setImageResource(drawable.four);
                    face1 = 4;
                    break;

                case 5:
                    diceView1.setImageResource(drawable.five);
                    face1 = 5;
                    break;

                case 6:
                    diceView1.setImageResource(drawable.six);
                    face1 = 6;
                    break;

            }

            switch (dieRandom2.nextInt(6) + 1) {

                case 1:
                    diceView2.setImageResource(drawable.one);
                    face2 = 1;
                    break;

                case 2:
                    diceView2.setImageResource(drawable.two);
                    face2 = 2;
                    break;

                case 3:
                    diceView2.setImageResource(drawable.three);
                    face2 = 3;
                    break;

                case 4:
                    diceView2.setImageResource(drawable.four);
                    face2 = 4;
                    break;

                case 5:
                    diceView2.setImageResource(drawable.five);
                    face2 = 5;
                    break;

                case 6:
                    diceView2.setImageResource(drawable.six);
                    face2 = 6;
                    break;

            }

            switch (dieRandom3.nextInt(6) + 1) {

                case 1:
                    diceView3.setImageResource(drawable.one);
                    face3 = 1;
                    break;

                case 2:
                    diceView3.setImageResource(drawable.two);
                    face3 = 2;
                    break;

                case 3:
                    diceView3.setImageResource(drawable.three);
                    face3 = 3;
                    break;

                case 4:
                    diceView3.setImageResource(drawable.four);
                    face3 = 4;
                    break;

                case 5:
                    diceView3.setImageResource(drawable.five);
                    face3 = 5;
                    break;

                case 6:
                    diceView3.setImageResource(drawable.six);
                    face3 = 6;
                    break;

            }

            switch (dieRandom4.nextInt(6) + 1) {

                case 1:
                    diceView4.setImageResource(drawable.one);
                    face4 = 1;
                    break;

                case 2:
                    diceView4.setImageResource(drawable.two);
                    face4 = 2;
                    break;

                case 3:
                    diceView4.setImageResource(drawable.three);
                    face4 = 3;
                    break;

                case 4:
                    diceView4.setImageResource(drawable.four);
                    face4 = 4;
                    break;

                case 5:
                    diceView4.setImageResource(drawable.five);
                    face4 = 5;
                    break;

                case 6:
                    diceView4.setImageResource(drawable.six);
                    face4 = 6;
                    break;
            }

            switch (dieRandom5.nextInt(6) + 1) {

                case 1:
                    diceView5.setImageResource(drawable.one);
                    face5 = 1;
                    break;

                case 2:
                    diceView5.setImageResource(drawable.two);
                    face5 = 2;
                    break;

                case 3:
                    diceView5.setImageResource(drawable.three);
                    face5 = 3;
                    break;

                case 4:
                    diceView5.setImageResource(drawable.four);
                    face5 = 4;
                    break;

                case 5:
                    diceView5.setImageResource(drawable.five);
                    face5 = 5;
                    break;

                case 6:
                    diceView5.setImageResource(drawable.six);
                    face5 = 6;
                    break;

            }

            switch (dieRandom6.nextInt(6) + 1) {

                case 1:
                    diceView6.setImageResource(drawable.one);
                    face6 = 1;
                    break;

                case 2:
                    diceView6.setImageResource(drawable.two);
                    face6 = 2;
                    break;

                case 3:
                    diceView6.setImageResource(drawable.three);
                    face6 = 3;
                    break;

                case 4:
                    diceView6.setImageResource(drawable.four);
                    face6 = 4;
                    break;

                case 5:
                    diceView6.setImageResource(drawable.five);
                    face6 = 5;
                    break;

                case 6:
                    diceView6.setImageResource(drawable.six);
                    face6 = 6;
                    break;
            }

            switch (dieRandom7.nextInt(6) + 1) {

                case 1:
                    diceView7.setImageResource(drawable.one);
                    face7 = 1;
                    break;

                case 2:
                    diceView7.setImageResource(drawable.two);
                    face7 = 2;
                    break;

                case 3:
                    diceView7.setImageResource(drawable.three);
                    face7 = 3;
                    break;

                case 4:
                    diceView7.setImageResource(drawable.four);
                    face7 = 4;
                    break;

                case 5:
                    diceView7.setImageResource(drawable.five);
                    face7 = 5;
                    break;

                case 6:
                    diceView7.setImageResource(drawable.six);
                    face7 = 6;
                    break;

            }

            switch (dieRandom8.nextInt(6) + 1) {

                case 1:
                    diceView8.setImageResource(drawable.one);
                    face8 = 1;
                    break;

                case 2:
                    diceView8.setImageResource(drawable.two);
                    face8 = 2;
                    break;

                case 3:
                    diceView8.setImageResource(drawable.three);
                    face8 = 3;
                    break;

                case 4:
                    diceView8.setImageResource(drawable.four);
                    face8 = 4;
                    break;

                case 5:
                    diceView8.setImageResource(drawable.five);
                    face8 = 5;
                    break;

                case 6:
                    diceView8.setImageResource(drawable.six);
                    face8 = 6;
                    break;

            }

            // Example: faces 1, 2, 3, 4, 5, 6, 6, 6 give diceTotal 33.
            diceTotal = face1 + face2 + face3 + face4 + face5 + face6 + face7 + face8;

            // Ads are loaded before a listener is chosen, so both interstitialAd and rewardedAd
            // are non-null in the branches below.
            loadAds();

            Random random = new Random();
            // nextInt(10) yields 0 to 9, and five of those ten values are even, so each ad type
            // gets a listener about half the time; coins are not submitted in this callback.
            int randomNumber = random.nextInt(10);
            // pick an interstitial or a rewarded video ad at random
            if (randomNumber%2 == 0) {
                interstitialAd.setAdListener(new DiceInterstitialAdListener(DiceRollFragment.this));
            } else {

                rewardedAd.setRewardedVideoAdListener(new
                        DiceRewardedAdListener(DiceRollFragment.this));
            }
            // The button stays disabled from the click until here, so a roll cannot be restarted
            // mid-animation.
            rollButton.setEnabled(true);

            isRolling = false;

            return true;
        }

    };

    /**
     * Pads 0 to 9 with a leading zero for clock display: 7 gives "07", while 12 stays "12" and a
     * negative value such as -3 stays "-3".
     */
    public final String padTwoDigits(long number) {
        if (number >= 0 && number < 10) {
            return "0" + number;
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * Shows the "used all spins" dialog and starts a countdown of waitSeconds, ticking every 1000
     * ms, that is drawn into the dialog's content view.
     */
    public static void showCountdownDialog(DiceRollFragment fragment, int waitSeconds) {
        final Dialog dialog = new Dialog(fragment.getActivity());
        final WindowManager.LayoutParams layoutParams = AppUtils.prepareDialog(dialog, Window.FEATURE_NO_TITLE,
                layout.dialog_countdown, false);
        AppUtils.copyWindowAttributes(dialog, layoutParams);

        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView title = dialog.findViewById(R.id.title);
        title.setText("You Have Used All Spins.");
        // The view is stored on the fragment before updateCountdown runs, so the first value
        // appears at once instead of waiting for the first tick.
        fragment.countdownTv = dialog.findViewById(R.id.content);


        // Seconds become milliseconds; for example a wait of 90 gives 90000 ms, shown as 00:01:30.
        long startMillis = fragment.remainingMillis = waitSeconds * 1000;
        fragment.countDownTimer = new DiceCountdownTimer(fragment, fragment.remainingMillis, 1000);

        fragment.updateCountdown(startMillis);

        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.start();
        }

        AppCompatButton closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DiceCountdownCloseListener(fragment, dialog));

        dialog.show();
        // Window attributes are applied after show, when the dialog's window exists, so the
        // wrap-content size takes effect.
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and writes them as HH:MM:SS; for example
     * 3725000 ms gives 3725 s, then 62 min and 5 s, then 1 h and 2 min, shown as "01:02:05". Hours
     * are not capped, so 100 hours prints "100".
     */
    public final void updateCountdown(long millis) {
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
        sb.append(padTwoDigits(hours));
        sb.append(":");
        sb.append(padTwoDigits(minutes));
        sb.append(":");
        sb.append(padTwoDigits(seconds));
        if (!TextUtils.isEmpty(null)) {
            sb.append(" ");
            sb.append((CharSequence) null);
        }

        // A null countdownTv only logs the exception instead of crashing the tick.
        try {
            countdownTv.setText(sb + "");
        } catch (NullPointerException npEx) {
            npEx.printStackTrace();
        }
    }

    /**
     * Reports a submitted reward along with the dice total; the close listener receives both the
     * fragment and the dialog.
     */
    public static void showResultDialog(final DiceRollFragment fragment , String reward) {
        final Dialog dialog = new Dialog(fragment.getActivity());
        final WindowManager.LayoutParams layoutParams = AppUtils.prepareDialog(dialog, Window.FEATURE_NO_TITLE,
                layout.dialog_success, false);
        AppUtils.copyWindowAttributes(dialog, layoutParams);

        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView title = dialog.findViewById(R.id.title);
        TextView content = dialog.findViewById(R.id.content);

        // A reward of "0" takes the consolation text; any other string is shown as the number of
        // coins received.
        if (reward.equals("0")){
            title.setText("Oops !!!");
            content.setText("Better Luck Next Time.\n Dice no is:"+fragment.diceTotal);
        }
        else {
            title.setText("Congratulations !");
            content.setText(reward + " Coins Successfully Received.\n Dice no is:"+fragment.diceTotal);
        }

        AppCompatButton closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DiceResultCloseListener(fragment,dialog));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Starts a roll: it checks the remaining count in countTv, then runs a frame animation and
     * schedules the final result on the Timer.
     */
    public class RollClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        try {

            // The button is disabled before parsing, so a negative count leaves it disabled and no
            // roll starts.
            rollButton.setEnabled(false);
            // A non-numeric label throws NumberFormatException, which the catch below handles by
            // re-enabling the button.
            int count = Integer.parseInt(countTv.getText().toString().trim());
            if (count >=0 ) {

                // If a roll is already in progress the click does nothing except re-enable the
                // button.
                if (!isRolling) {

                    rollButton.setEnabled(false);
                    isRolling = true;


                    // A one-element array lets the anonymous Runnable advance the frame index,
                    // since captured locals must be effectively final.
                    final int[] frameNumber = {0};

                    final Handler delayHandler = new Handler();
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The animation stops once the index reaches length - 2 = 10, so
                            // frames 0 to 9 are shown every 100 ms and the last one appears at
                            // about 1000 ms.
                            if (frameNumber[0] == diceFaceIds.length - 2) {
                                delayHandler.removeCallbacks(this);
                                Log.d("Runnable", "ok");
                            } else {
                                diceView1.setImageResource(diceFaceIds[frameNumber[0]]);
                                diceView2.setImageResource(diceFaceIds[frameNumber[0]]);
                                diceView3.setImageResource(diceFaceIds[frameNumber[0]]);
                                diceView4.setImageResource(diceFaceIds[frameNumber[0]]);
                                diceView5.setImageResource(diceFaceIds[frameNumber[0]]);
                                diceView6.setImageResource(diceFaceIds[frameNumber[0]]);
                                diceView7.setImageResource(diceFaceIds[frameNumber[0]]);
                                diceView8.setImageResource(diceFaceIds[frameNumber[0]]);
                                frameNumber[0]++;
                                if (frameNumber[0] > diceFaceIds.length - 1)
                                    frameNumber[0] = 0;
                                // Reposting itself every 100 ms drives the animation until the
                                // stop condition above is met.
                                delayHandler.postDelayed(this, 100);
                            }
                        }
                    }, 100);

                    // At 1200 ms the animation has already stopped, so the final faces set by
                    // rollCallback are not overwritten by a late frame.
                    timer.schedule(new DiceTimerTask(), 1200);
                } else
                    rollButton.setEnabled(true);

            }

        } catch (Exception e) {
            e.printStackTrace();
        // Any failure during setup, including a cancelled Timer rejecting schedule, leaves the
        // button usable again.
        rollButton.setEnabled(true);

        }
    }
}
    /**
     * Posts the final roll to the handler once the animation delay has passed.
     */
    public class DiceTimerTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's background thread, so it only sends a message; view work happens
            // in rollCallback on the main thread.
            handler.sendEmptyMessage(0);
        }
    }
    /**
     * Sends the earned coin string to the server and acts on the reply: a wait countdown when the
     * limit is reached, or updated labels and a result dialog when the coins are accepted.
     */
    public final void submitCoins(final String coins) {
        progressBar.setVisibility(View.VISIBLE);
        ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
        Integer wifi = null, mobile = null;
        // Connectivity is checked the same way as in onCreateView: any connected WIFI or MOBILE
        // interface counts.
        for (NetworkInfo networkInfo : netInfo) {

            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                if (networkInfo.isConnected()) {
                    wifi = 1;
                }
            }
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (networkInfo.isConnected()) {
                    mobile = 1;
                }
            }
        }
        if (wifi != null || mobile != null) {
            // The coins, username, access key and subscription type all go in the query string of
            // a GET request.
            Uri.Builder builder = Uri.parse(ApiUrls.addDiceRollUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", username);
            builder.appendQueryParameter("coins", coins);
            builder.appendQueryParameter("subscribe", MainActivity.subscriptionType);

            StringRequest stringRequest = new StringRequest(Request.Method.GET, builder.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The reply is expected as an object whose "result" array holds at
                                // least one entry with string fields "success" and "msg"; a
                                // missing field throws JSONException and leads to the error toast.
                                JSONArray resultArray = jsonObject.getJSONArray("result");
                                JSONObject result = resultArray.getJSONObject(0);
                                String success = result.getString("success");
                                String msg = result.getString("msg");

                                // With success "0", msg is parsed as the wait in seconds; a
                                // non-numeric msg would throw NumberFormatException, which the
                                // JSONException catch does not handle.
                                if (success.equals("0")) {
                                    showCountdownDialog(DiceRollFragment.this, Integer.parseInt(msg));
                                } else if (success.equals("1")) {

                                    // The local labels are updated from the reply instead of
                                    // refetching: for example coinTv "120" with coins "25" becomes
                                    // "145", and countTv drops by one.
                                    int totalCoins = Integer.parseInt(coinTv.getText().toString().trim()) + Integer.parseInt(coins);
                                    coinTv.setText(String.valueOf(totalCoins));


                                    int count = Integer.parseInt(countTv.getText().toString().trim()) - 1;
                                    countTv.setText(String.valueOf(count));

                                    showResultDialog(DiceRollFragment.this, coins);
                                } else {
                                    Toast.makeText(getActivity(), "ERROR_UNKNOWN", Toast.LENGTH_LONG).show();
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "ERROR_UNKNOWN", Toast.LENGTH_LONG).show();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Toast.makeText(getActivity(), "ERROR_UNKNOWN", Toast.LENGTH_LONG).show();


                }
            }) {
                // Returns no body parameters; everything is already carried in the URL.
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    return params;
                }
            };
            // Same timeout, single retry and no-cache settings as the other requests.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            stringRequest.setShouldCache(false);

            VolleySingleton.getInstance(getActivity()).requestQueue.add(stringRequest);

            progressBar.setVisibility(View.GONE);
        }
        else{
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps diceTotal to a fixed coin amount and submits it. For example, eight ones give 8, which
     * maps to "35", and a total of 24 maps to "0". A total outside 8 to 48, such as the initial 0,
     * returns without any request.
     */
    public static void awardCoins(DiceRollFragment fragment) {
                    int diceTotal = fragment.diceTotal;
                    String coins;

                    // The table is not monotonic: both ends, 8 to 9 and 47 to 48, pay 35, while
                    // many middle totals pay 0, 1 or 5.
                    if (diceTotal == 8 || diceTotal == 9)
                        coins = "35";

                    else if (diceTotal == 10 || diceTotal == 11)
                        coins = "25";

                    else if (diceTotal == 12)
                        coins = "10";

                    else if (diceTotal == 13)
                        coins = "15";

                    else if (diceTotal == 14)
                        coins = "5";

                    else if (diceTotal == 15)
                        coins = "10";

                    else if (diceTotal == 16)
                        coins = "20";

                    else if (diceTotal == 17)
                        coins = "15";

                    else if (diceTotal == 18)
                        coins = "1";

                    else if (diceTotal == 19)
                        coins = "10";

                    else if (diceTotal == 20)
                        coins = "1";

                    else if (diceTotal == 21)
                        coins = "5";

                    else if (diceTotal == 22)
                        coins = "15";

                    else if (diceTotal == 23)
                        coins = "20";

                    else if (diceTotal == 24)
                        coins = "0";

                    else if (diceTotal == 25)
                        coins = "0";

                    else if (diceTotal == 26)
                        coins = "5";

                    else if (diceTotal == 27)
                        coins = "0";

                    else if (diceTotal == 28)
                        coins = "0";

                    else if (diceTotal == 29)
                        coins = "15";

                    else if (diceTotal == 30)
                        coins = "0";

                    else if (diceTotal == 31)
                        coins = "0";

                    else if (diceTotal == 32)
                        coins = "0";

                    else if (diceTotal == 33)
                        coins = "0";

                    else if (diceTotal == 34)
                        coins = "0";

                    else if (diceTotal == 35)
                        coins = "1";

                    else if (diceTotal == 36)
                        coins = "5";

                    else if (diceTotal == 37)
                        coins = "1";

                    else if (diceTotal == 38)
                        coins = "20";

                    else if (diceTotal == 39)
                        coins = "0";

                    else if (diceTotal == 40)
                        coins = "10";

                    else if (diceTotal == 41)
                        coins = "1";

                    else if (diceTotal == 42)
                        coins = "5";

                    else if (diceTotal == 43)
                        coins = "10";

                    else if (diceTotal == 44)
                        coins = "5";

                    else if (diceTotal == 45)
                        coins = "25";

                    else if (diceTotal == 46)
                        coins = "25";

                    else if (diceTotal == 47)
                        coins = "35";

                    else if (diceTotal == 48)
                        coins = "35";

                    else
                        return;

            // A "0" reward is still submitted; when the server accepts it, coinTv is unchanged,
            // countTv still drops by one and the result dialog shows the consolation text.
            fragment.submitCoins(coins);

        }
}
