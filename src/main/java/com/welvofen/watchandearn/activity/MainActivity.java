/*
 * Drives the app's home screen: it wires the toolbar, navigation drawer, home tiles and referral
 * share icons to listener objects, shows one of two banner ads, and starts requests for server
 * settings and a welcome dialog at creation. Each time the screen resumes it requests the user
 * profile and the image slider again. Network replies go either to inline Volley listeners or to
 * listener classes built with this activity. The static helpers take the activity as an argument
 * and work only through its public fields, so those fields are the state every helper and listener
 * shares. Dialogs, check-in, feature screens and logout all run through those helpers.
 */
package com.welvofen.watchandearn.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.auth.api.Auth;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import app.callbacks.MainCheckinNavClick;
import app.callbacks.MainSpinNavClick;
import app.callbacks.MainScratchNavClick;
import app.callbacks.MainSlotNavClick;
import app.callbacks.MainDiceNavClick;
import app.callbacks.MainReferNavClick;
import app.callbacks.MainCheckinTileClick;
import app.callbacks.MainSpinTileClick;
import app.callbacks.MainScratchTileClick;
import app.callbacks.MainSlotTileClick;
import app.callbacks.MainDiceTileClick;
import app.callbacks.MainReferTileClick;
import app.callbacks.CopyCodeClickListener;
import app.callbacks.WelcomeDialogLoadListener;
import app.callbacks.ReferTelegramClickListener;
import app.callbacks.ReferWhatsAppClickListener;
import app.callbacks.ReferShareClickListener;
import app.callbacks.AdTimerTask;
import app.callbacks.MainWelcomeDialogErrorListener;
import app.callbacks.MainWalletNavClick;
import app.callbacks.MainWelcomeViewErrorListener;
import app.callbacks.MainProfileClick;
import app.callbacks.MainMoreClick;
import app.callbacks.MainLeaderboardClick;
import app.callbacks.MainWelcomeViewRequest;
import app.callbacks.MainNotificationClick;
import app.callbacks.MainRateClick;
import app.callbacks.MainBalanceClick;
import app.callbacks.MainDrawerToggle;
import app.callbacks.MainLogoutNavClick;
import app.callbacks.MainDrawerClick;
import app.callbacks.MainLimitsResponseListener;
import app.callbacks.MainWelcomeDialogRequest;
import app.callbacks.MainSettingsErrorListener;
import app.callbacks.MainSettingsRequest;
import app.callbacks.CoinUpdateListener;
import app.callbacks.LogoutDialogCloseListener;
import app.callbacks.LogoutConfirmClickListener;
import app.callbacks.SuccessDialogCloseListener;
import app.callbacks.CountdownDialogCloseListener;
import app.callbacks.InterstitialLoadedListener;
import app.callbacks.MainCountdownTimer;
import app.callbacks.MainCheckinResponseListener;
import app.callbacks.MainCheckinErrorListener;
import app.callbacks.HomeSliderResponseListener;
import app.callbacks.HomeSliderErrorListener;
import app.callbacks.MainCheckinRequest;
import app.adapter.SliderAdapter;
import app.api.ApiUrls;
import app.model.transaction.HomeItem;
import app.model.transaction.SliderItem;
import app.session.SessionManager;
import app.network.VolleySingleton;

import com.facebook.ads.AdSize;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.MobileAds;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.common.Config;
import com.welvofen.watchandearn.views.ScrimInsetsFrameLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * sliderTimer rotates the slider pages and is cancelled whenever the screen pauses, stops or
     * is destroyed; adTimer runs one delayed ad task scheduled in onCreate.
     */
    public Timer sliderTimer, adTimer;
    public ViewPager sliderViewPager;
    public ArrayList<SliderItem> sliderItems;
    public com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;
    public InterstitialAd interstitialAd;
    public SharedPreferences prefs;
    public RewardedVideoAd facebookRewardedAd;
    public AdView adMobBanner;
    public com.facebook.ads.AdView facebookBanner;
    public int dialogCoins;
    /**
     * Index of the slider page now shown; SliderRotateTask advances it and wraps it back to 0
     * after the last page.
     */
    public int sliderIndex = 0;
    public ImageView[] bannerDots;
    public int bannerCount;
    public int coinTotal;
    public LinearLayout bannerDotsLayout;
    /**
     * Static, so these two toolbar views are shared by every instance and can be reached without
     * an activity reference; each onCreate overwrites them with the newest toolbar's views.
     */
    public static TextView walletText, counterBadgeText;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public ScrimInsetsFrameLayout navigationDrawerLayout;
    public LinearLayout dailyCheckinLayout,spinLayout,scratchLayout,slotLayout,diceLayout,referLayout;
    public FrameLayout dailyCheckinNav,spinWinNav,scratchWinNav,slotMachineNav,diceRollNav,myWalletNav,myProfileNav,
            moreNav,leaderboardNav,rateNav,referEarnNav,logoutNav,notificationIcon;
    public TextView referCodeText;
    public ImageView telegramIcon,whatsappIcon,shareIcon;
    public RecyclerView homeRecycler;
    public LinearLayout balanceLayout;
    /**
     * Either "free" or "paid"; loadUserProfile recomputes it from the expiry date, and
     * addDailyCheckin sends it to the server as the "subscribe" parameter.
     */
    public static String subscriptionType = "free";
    public SessionManager sessionManager;
    public Toolbar toolbar;
    public String phoneNo,countryCode,email,profilePicUrl,firstName,lastName;
    public TextView nameText,emailText;
    public CircularImageView avatarImage;
    public String userName;
    /**
     * Static strings that default to "0" so they hold a valid number before the settings request
     * answers; the "Sub" variants are the matching values for subscribed users.
     */
    public static String expireDate, subscribeDate, isActive,dailySpinLimit="0",dailyScratchLimit="0",dailyCheckinCoin="0",
            dailySlotLimit="0",dailyDiceLimit="0",dailyWatchLimit="0",dailySpinLimitSub="0",dailyScratchLimitSub="0",
            dailyCheckinCoinSub="0",dailySlotLimitSub="0",dailyDiceLimitSub="0",dailyWatchLimitSub="0";
    public GoogleApiClient googleApiClient;
    /**
     * Name of the private SharedPreferences file that holds the notification badge counter read in
     * onCreate.
     */
    public String prefsFileName = "Sky_Winner";
    public int counter = 0;
    public MainActivity activityInstance;
    public String dialogLink;
    public ArrayList<HomeItem> homeItems;
    public SliderAdapter sliderAdapter;
    public ProgressBar sliderProgressBar,loadingBar;
    /**
     * Set by the first back press and reset 1.5 s later; a second press while it is still true
     * closes the activity.
     */
    public boolean backPressedOnce = false;
    public CountdownListener menuCallback;

    public String dialogSeen,dialogTitle,dialogMessage,dialogId, dialogIconUrl,dialogButtonLabel;




    /**
     * Needs two back presses within 1500 ms to exit: the first only arms the flag and shows a
     * toast, the second, if it comes in time, calls finish().
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            finish();
            return;
        }

        activityInstance.backPressedOnce = true;
        Toast.makeText(activityInstance, getString(R.string.click_back_again), Toast.LENGTH_SHORT).show();

        // Clears the flag after 1500 ms, so a second press after that delay is treated as a new
        // first press.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 1500);
    }





    /**
     * Builds the whole screen in order: views and the drawer toggle, the drawer width, click
     * listeners, ads, the user name from the session, then the network requests that need that
     * name, and finally the badge counter from preferences.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activityInstance = this;
        sliderItems = new ArrayList<>();

        FirebaseAnalytics.getInstance(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        balanceLayout = toolbar.findViewById(R.id.toolbalance);
        walletText = toolbar.findViewById(R.id.toolwallet);
        notificationIcon = toolbar.findViewById(R.id.newNotiIcon);

        counterBadgeText= toolbar.findViewById(R.id.cart_badge);
        homeRecycler= findViewById(R.id.recycler_home);
        loadingBar=findViewById(R.id.progress_bar);
        homeRecycler.setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false));
        loadingBar.setVisibility(View.GONE);


        balanceLayout.setOnClickListener(new MainBalanceClick(this));
        notificationIcon.setOnClickListener(new MainNotificationClick(this));

        // View elevation exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(4);
        }



        sliderProgressBar = findViewById(R.id.progressBar1);
        sliderViewPager = findViewById(R.id.sliderViewPager1);
        bannerDotsLayout = findViewById(R.id.bannerDots1);

        nameText = findViewById(R.id.txtName);
        emailText = findViewById(R.id.txtEmail);

        avatarImage = findViewById(R.id.imgAvatar);


        drawerLayout = findViewById(R.id.main_activity_DrawerLayout);
        drawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.colorPrimary));
        navigationDrawerLayout= findViewById(R.id.navigation_drawer_Layout);

        // initialize toggle button and set up for actionbar icon
        drawerToggle = new MainDrawerToggle(this, activityInstance, drawerLayout, toolbar, R.string.navigation_drawer_opened, R.string.navigation_drawer_closed);
        // The toggle must be registered as a drawer listener so its icon follows the drawer as it
        // opens and closes.
        drawerLayout.addDrawerListener(drawerToggle);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setTitle(R.string.app_name);
        }

        drawerToggle.setDrawerIndicatorEnabled(true);

        drawerToggle.setToolbarNavigationClickListener(new MainDrawerClick(this));

        // Makes the toolbar icon match the drawer's current state, which matters when the activity
        // is recreated with the drawer already open.
        drawerToggle.syncState();




        // Screen width in pixels, used below to cap the drawer width.
        int width = this.getResources().getDisplayMetrics().widthPixels;

        // set the width of navigation drawer according to devices screen width
        TypedArray styledAttributes = null;
        int actionBarHeight;
        try {
            // Reads the theme's action bar height; getDimensionPixelSize returns 0 when the
            // attribute is missing, which leaves the full screen width as the limit.
            styledAttributes = activityInstance.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            actionBarHeight = styledAttributes.getDimensionPixelSize(0, 0);
        } finally {
            // TypedArray objects come from a shared pool and must be recycled; the finally block
            // does this even if reading the attribute throws.
            if (styledAttributes != null) {
                styledAttributes.recycle();
            }
        }
        int navDrawerWidth = this.getResources().getDimensionPixelSize(R.dimen.space280);
        // The drawer takes the smaller of the screen width minus the action bar height and the
        // fixed dimension, so a strip always stays visible. With a 720 px screen and a 112 px
        // action bar the limit is 608 px, so a 560 px dimension wins; on a 540 px screen the limit
        // of 428 px wins.
        navigationDrawerLayout.getLayoutParams().width = Math.min(width - actionBarHeight, navDrawerWidth);


        dailyCheckinLayout=findViewById(R.id.checkinLL);
        spinLayout=findViewById(R.id.spinLL);
        scratchLayout=findViewById(R.id.scratchLL);
        slotLayout=findViewById(R.id.slotLL);
        diceLayout=findViewById(R.id.diceLL);
        referLayout=findViewById(R.id.referLL);

        referCodeText=findViewById(R.id.referCodeTv);

        telegramIcon=findViewById(R.id.telegramIv);
        whatsappIcon=findViewById(R.id.whasappIv);
        shareIcon=findViewById(R.id.shareIv);

        dailyCheckinNav=findViewById(R.id.nav_daily_checkin);
        spinWinNav= findViewById(R.id.nav_spin_win);
        scratchWinNav=findViewById(R.id.nav_scratch_win);
        slotMachineNav =findViewById(R.id.nav_slot_machine);
        diceRollNav =findViewById(R.id.nav_dice_roll);
        myWalletNav=findViewById(R.id.nav_my_wallet);
        myProfileNav =findViewById(R.id.nav_my_profile);
        moreNav =findViewById(R.id.nav_more);
        leaderboardNav =findViewById(R.id.nav_leaderboard);
        rateNav =findViewById(R.id.nav_rate);
        referEarnNav=findViewById(R.id.nav_refer_earn);
        logoutNav=findViewById(R.id.nav_logout);

        CallbackManager.Factory.create();
        invalidateOptionsMenu();






        dailyCheckinNav.setOnClickListener(new MainCheckinNavClick(this));
        spinWinNav.setOnClickListener(new MainSpinNavClick(this));
        scratchWinNav.setOnClickListener(new MainScratchNavClick(this));
        slotMachineNav.setOnClickListener(new MainSlotNavClick(this));
        diceRollNav.setOnClickListener(new MainDiceNavClick(this));
        referEarnNav.setOnClickListener(new MainReferNavClick(this));
        myWalletNav.setOnClickListener(new MainWalletNavClick(this));
        myProfileNav.setOnClickListener(new MainProfileClick(this));
        moreNav.setOnClickListener(new MainMoreClick(this));
        leaderboardNav.setOnClickListener(new MainLeaderboardClick(this));
        rateNav.setOnClickListener(new MainRateClick(this));
        logoutNav.setOnClickListener(new MainLogoutNavClick(this));



        dailyCheckinLayout.setOnClickListener(new MainCheckinTileClick(this));
        spinLayout.setOnClickListener(new MainSpinTileClick(this));
        scratchLayout.setOnClickListener(new MainScratchTileClick(this));
        slotLayout.setOnClickListener(new MainSlotTileClick(this));
        diceLayout.setOnClickListener(new MainDiceTileClick(this));
        referLayout.setOnClickListener(new MainReferTileClick(this));



        referCodeText.setOnClickListener(new CopyCodeClickListener(this));

        telegramIcon.setOnClickListener(new ReferTelegramClickListener(this));
        whatsappIcon.setOnClickListener(new ReferWhatsAppClickListener(this));
        shareIcon.setOnClickListener(new ReferShareClickListener(this));

        // Initialises the ads SDK with the app id from resources before any ad view or
        // interstitial is loaded.
        MobileAds.initialize(this.activityInstance,getString(R.string.admob_appId));
        adMobBanner = findViewById(R.id.adViewAdMob);
        // This one request object is reused for the AdMob banner and the first interstitial below.
        AdRequest request = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        facebookBanner = new com.facebook.ads.AdView(this, Config.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.adViewFB);
        adContainer.addView(facebookBanner);
        // nextInt(2) returns 0 or 1 with equal chance, so each launch shows either the AdMob
        // banner (1) or the Facebook banner (0), and hides the other container.
        Random random = new Random();
        int number = random.nextInt(2);

        if (number == 1) {
            adMobBanner.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
            adMobBanner.loadAd(request);
        } else {
            adMobBanner.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
            facebookBanner.loadAd();
        }

        // Starts loading an interstitial at once; no listener is set here, so loading alone does
        // not display it.
        interstitialAd = new InterstitialAd(activityInstance);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(request);
        adTimer = new Timer();
        // Timer.schedule with a single delay runs AdTimerTask once, about 5 s later, on the
        // timer's own background thread, not the UI thread.
        adTimer.schedule(new AdTimerTask(this), 5000);

        sessionManager = new SessionManager(getApplicationContext());
        // The user name must be read before loadUserProfile and the welcome dialog request,
        // because both send it as the "username" query parameter; it also serves as the referral
        // code shown on the screen.
        final HashMap<String, String> user = sessionManager.getUserCredentials();
        userName = user.get("username");
        referCodeText.setText(userName);

        loadUserProfile();

        // Treats the device as online when any network of type WIFI or MOBILE reports connected;
        // the Integer flags stay null until such a network is seen. The same loop is repeated
        // before each request in this file.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo2 = cm.getAllNetworkInfo();
        Integer Wifi2 =null, Mobile2=null;
        for (NetworkInfo ni : netInfo2) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected()) {

                    Wifi2=1;

                }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    Mobile2=1;

        }
        boolean isInternetConnected2 = (Wifi2!=null) || (Mobile2!=null);

        if (isInternetConnected2) {
            final Uri.Builder builder = Uri.parse(ApiUrls.getSettingUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            // Settings are fetched by GET with the access key as a query parameter; the reply goes
            // to MainLimitsResponseListener and failures go to MainSettingsErrorListener.
            Request<String> settingsRequest = new MainSettingsRequest(this, Request.Method.GET,
                    builder.toString(),new MainLimitsResponseListener(this), new MainSettingsErrorListener(this));
            // 60 s timeout and one retry; because Volley grows the timeout by timeout ×
            // multiplier, the retry may wait up to 120 s.
            settingsRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1,
                    1.0f));
            // Turns off Volley's cache so every call reaches the server instead of replaying an
            // earlier reply.
            settingsRequest.setShouldCache(false);
            VolleySingleton.getInstance(getApplicationContext()).requestQueue.add(settingsRequest);
        }
        else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // Connectivity is checked again for the welcome dialog request, so an offline device shows
        // the "No internet connection" toast twice during onCreate.
        NetworkInfo[] netInfo3 = cm.getAllNetworkInfo();
        Integer Wifi3 =null, Mobile3=null;
        for (NetworkInfo ni : netInfo3) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected()) {

                    Wifi3=1;

                }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    Mobile3=1;

        }
        boolean isInternetConnected3 = (Wifi3!=null) || (Mobile3!=null);

        if (isInternetConnected3) {
            final Uri.Builder builder = Uri.parse(ApiUrls.loadWelcomeDialogUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            // Sent so the server can tell which welcome message this user should see; the reply is
            // handled by WelcomeDialogLoadListener.
            builder.appendQueryParameter("username", userName);
            Request welcomeDialogRequest = new MainWelcomeDialogRequest(this, Request.Method.GET,
                    builder.toString(),new WelcomeDialogLoadListener(this), new MainWelcomeDialogErrorListener(this));
            welcomeDialogRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1,
                    1.0f));
            welcomeDialogRequest.setShouldCache(false);
            VolleySingleton.getInstance(getApplicationContext()).requestQueue.add(welcomeDialogRequest);
        }
        else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // The badge shows the saved "counter" value, or 0 when nothing was stored yet.
        prefs = getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        counter = prefs.getInt("counter", 0);
        counterBadgeText.setText("" + counter);


    }

    /**
     * Runs after onCreate and on every return to this screen, so the profile and slider are
     * requested each time. The slider view stays hidden behind the progress bars until its request
     * answers.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserProfile();

        sliderProgressBar.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        sliderViewPager.setVisibility(View.GONE);

        final Uri.Builder builder = Uri.parse(ApiUrls.getSliderUrl).buildUpon();
        builder.appendQueryParameter("access_key", Config.accessKey);


        Request<?> sliderRequest =new JsonArrayRequest(Request.Method.GET,
                builder.toString(),
                null,new HomeSliderResponseListener(this),
                new HomeSliderErrorListener(this));

        sliderRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1,
                1.0f));
        sliderRequest.setShouldCache(false);
        VolleySingleton.getInstance(this).requestQueue.add(sliderRequest);

        // A cancelled java.util.Timer cannot take new tasks, so an existing timer is replaced with
        // a fresh one that first rotates after 2 s and then every 5 s; when the field is still
        // null nothing is scheduled here.
        try {
            if (sliderTimer != null) {
                sliderTimer.cancel();
                sliderTimer = new Timer();
                sliderTimer.scheduleAtFixedRate(new SliderRotateTask(), 2000, 5000);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }


    }

    /**
     * Loads an AdMob rewarded video and shows it as soon as it finishes loading, so calling this
     * method both fetches and plays the ad. Used by showSuccessDialog when coins were won.
     */
    public void loadRewardedVideoAd() {

        MobileAds.initialize(activityInstance,getString(R.string.admob_appId));
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.loadAd(getString(R.string.reward_ad_unit_id), new AdRequest.Builder().build());
        // Only the loaded callback acts; reward, close and failure callbacks are empty, so no
        // coins are granted from here.
        rewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

                // Checks isLoaded again before show(), because show() plays only an ad that is
                // ready.
                if ((rewardedAd != null) && rewardedAd.isLoaded()) {
                    rewardedAd.show();
                }

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

    }


    /**
     * Fetches the user's profile by user name and, when the server reports success, fills the
     * drawer header, the toolbar wallet and the static subscription fields. It then recomputes the
     * subscription type and logs the user out when the account is not active. It does nothing when
     * offline.
     */
    public final void loadUserProfile() {

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        Integer Wifi =null, Mobile=null;
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected()) {

                    Wifi=1;

                }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    Mobile=1;

        }
        boolean isInternetConnected = (Wifi!=null) || (Mobile!=null);

        if (isInternetConnected) {
            final Uri.Builder builder = Uri.parse(ApiUrls.userProfileUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", userName);

            // A GET StringRequest; everything the server needs travels in the query string built
            // above.
            Request<String> profileRequest = new StringRequest(Request.Method.GET,
                    builder.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {

                                // Expects an object whose "result" array holds the profile as its
                                // first element; a missing key or an empty array throws
                                // JSONException, which is only printed, leaving the screen
                                // unchanged.
                                JSONObject object = new JSONObject(response);
                                JSONArray result = object.getJSONArray("result");
                                JSONObject profileObj = result.getJSONObject(0);
                                String success = profileObj.getString("success");
                                // Fields are read only when "success" is the string "1"; any other
                                // value leaves every field and view as it was.
                                if(success.equals("1")) {
                                    firstName = profileObj.getString("first_name");
                                    lastName = profileObj.getString("last_name");
                                    email = profileObj.getString("email");
                                    countryCode = profileObj.getString("country_code");
                                    phoneNo = profileObj.getString("phone_no");
                                    profilePicUrl = profileObj.getString("prof_pic");
                                    coinTotal = profileObj.getInt("coin_total");
                                    subscribeDate = profileObj.getString("subscribe_date");
                                    expireDate = profileObj.getString("expire_date");
                                    isActive = profileObj.getString("is_active");
                                    // The server sends the text "null" for empty values, so the
                                    // header shows "first last", or only the first name when the
                                    // last is missing, or "Guest" when the first name is missing.
                                    if (!(firstName.equals("null")) && !(lastName.equals("null")))
                                        nameText.setText(firstName + " " + lastName);
                                    else if (!(firstName.equals("null")))
                                        nameText.setText(firstName);
                                    else
                                        nameText.setText("Guest");
                                    // Shows the user name under the name line, or hides that line
                                    // when the user name is the text "null".
                                    if (!(userName.equals("null")))
                                        emailText.setText(userName);
                                    else
                                        emailText.setVisibility(View.GONE);
                                    walletText.setText(String.valueOf(coinTotal));
                                    // Loads the avatar at 120×120 with a grey placeholder on load
                                    // or error; it is cached on disk but not in memory, so a
                                    // changed picture at the same address shows on the next load.
                                    if (!profilePicUrl.equals("null"))
                                        Glide.with(activityInstance).load(profilePicUrl).apply(new RequestOptions().override(120, 120)).apply(new RequestOptions().placeholder(R.drawable.default_user_icon_gray).error(R.drawable.default_user_icon_gray)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(RequestOptions.skipMemoryCacheOf(true)).into(avatarImage);
                                    // The single "d" still parses one- or two-digit days, since
                                    // SimpleDateFormat ignores field width when parsing numbers
                                    // that are not adjacent.
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-d");
                                    if (!expireDate.equals("null")) {
                                        try {
                                            Date strDate = dateFormat.parse(expireDate);
                                            Date todayDate = new Date();
                                            // The parsed date is midnight at the start of the
                                            // expiry day, and the comparison is with the current
                                            // moment, so on the expiry day itself the user is
                                            // already "free". A later date gives "paid"; an
                                            // unparsable date or the text "null" gives "free".
                                            if (strDate.before(todayDate))
                                                subscriptionType = "free";
                                            else
                                                subscriptionType = "paid";
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            subscriptionType = "free";
                                        }
                                    } else
                                        subscriptionType = "free";
                                    // Any value other than "1" ends the session: through Google
                                    // sign-out if that client is connected, else through Facebook
                                    // when a token exists, else by clearing the local session.
                                    if (!(isActive.equals("1"))) {
                                        if (googleApiClient != null && googleApiClient.isConnected()) {
                                            Auth.GoogleSignInApi.signOut(googleApiClient);
                                        } else if (AccessToken.getCurrentAccessToken() != null) {
                                            logoutFacebook();
                                        } else {
                                            sessionManager.logoutUser();
                                        }
                                    }
                                }
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }

                        }




                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                        }
                    }) {
                // Volley reads getParams only for POST or PUT bodies, so for this GET request the
                // empty map sends nothing.
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> parameters = new HashMap<>();
                    return parameters;
                }

            };

            // Same 60 s timeout, one retry and disabled cache as the other requests in this file.
            profileRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1,
                    1.0f));
            profileRequest.setShouldCache(false);
            VolleySingleton.getInstance(getApplicationContext()).requestQueue.add(profileRequest);
        }


    }

    /**
     * Timer task that moves the slider one page forward; it runs on the timer thread and posts the
     * page change to the UI thread, because views may only be touched there.
     */
    public class SliderRotateTask extends TimerTask {
        @Override
        public void run() {

            if(getApplicationContext()!=null) {

                runOnUiThread(new Runnable() {
                    public void run() {
                        // Wraps around at the end: with 3 pages the index runs 0, 1, 2, 0, and so
                        // on. The adapter must already be set before the timer fires.
                        if (sliderAdapter.getCount() - 1 == sliderIndex)
                            sliderIndex = 0;
                        else
                            sliderIndex++;
                        sliderViewPager.setCurrentItem(sliderIndex, true);
                    }
                });
            }


        }
    }
    /**
     * Callback shape for countdown ticks and completion; the menuCallback field is declared with
     * this type.
     */
    public interface CountdownListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }


    /**
     * Views of the most recently built subscribe and countdown dialogs; each new dialog overwrites
     * them.
     */
    public CountDownTimer countDownTimer;
    public TextView countdownContentText,titleText,descriptionText;
    public Button actionButton;
    public ImageView iconImage;
    /**
     * Last hour, minute and second split computed by updateCountdownText.
     */
    public long hours = 0, minutes = 0, seconds = 0;
    public long remainingMillis=0;


    /**
     * Splits milliseconds into hours, minutes and seconds and writes them as "HH:MM:SS" into the
     * countdown dialog. For 3,725,000 ms: 3725 s, 62 min 5 s, then 1 h 2 min, giving "01:02:05".
     * Hours are not wrapped at 24, so 90,000,000 ms shows "25:00:00".
     */
    public final void updateCountdownText(long longCountdownMillis) {
        seconds = longCountdownMillis / 1000;
        minutes = seconds / 60;
        seconds = seconds % 60;
        hours = minutes / 60;
        minutes = minutes % 60;
        final StringBuffer modifiedTimeStr = new StringBuffer();
        // startingStr is always null and endingStr is always empty, so neither the prefix nor the
        // suffix branch ever appends text.
        final String startingStr = null;
        if (!TextUtils.isEmpty(startingStr)) {
            modifiedTimeStr.append(startingStr);
            modifiedTimeStr.append(" ");
        }
        modifiedTimeStr.append(padTwoDigits(hours)).append(":")
                .append(padTwoDigits(minutes)).append(":")
                .append(padTwoDigits(seconds));
        final String endingStr = "";
        if (!TextUtils.isEmpty(endingStr)) {
            modifiedTimeStr.append(" ");
            modifiedTimeStr.append(endingStr);
        }
        // A NullPointerException here is caught and printed, so a tick before countdownContentText
        // is set leaves the text unchanged instead of crashing.
        try {
            countdownContentText.setText("" + modifiedTimeStr);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Static entry point that lets code holding only the activity refresh the countdown text.
     */
    public static void setCountdownTime(MainActivity activity, final long countdownMillis)
    {
        activity.updateCountdownText(countdownMillis);
    }

    /**
     * Pads 0 to 9 with a leading zero ("7" becomes "07"); 10 and above, and negative values such
     * as -3, are returned as plain digits.
     */
    public final String padTwoDigits(long num) {
        String str;
        if (num >= 0 && num < 10){
            str = "0" + num;
        }
        else{
            str = String.valueOf(num);
        }
        return str;
    }



    /**
     * Builds and shows the welcome or subscribe dialog from server values; the text "null" marks a
     * missing button label, icon or link. Tapping the card or the button records the view on the
     * server with the coin amount, closes the dialog and opens the link when one is given.
     */
    public void showSubscribeDialog(final String promoId,String iconLink,String title,String description,final String subscribeLink,String buttonText,final int coinAmount){
        AlertDialog.Builder builder = new AlertDialog.Builder(activityInstance);
        View view = getLayoutInflater().inflate(R.layout.dialog_subscribe, null);
        builder.setView(view);
        iconImage=view.findViewById(R.id.iconIv);
        titleText=view.findViewById(R.id.titleTv);
        descriptionText=view.findViewById(R.id.descTv);
        actionButton=view.findViewById(R.id.actionBt);
        LinearLayout welcomeLayout= view.findViewById(R.id.dialog_welcome);
        // The dialog is created before the listeners so both click handlers can dismiss the same
        // instance.
        final AlertDialog subscribeDialog = builder.create();
        titleText.setText(title);
        descriptionText.setText(description);
        // A missing label falls back to "OK".
        if(buttonText.equals("null"))
            actionButton.setText("OK");
        else
            actionButton.setText(buttonText);


        // The icon path is relative and is joined to the configured image base URL; without an
        // icon the layout's default image stays.
        if(!("null".equals(iconLink))){
            Glide.with(this).load(Config.imageBaseUrl+iconLink).apply(new RequestOptions().override(100, 100)).apply(new RequestOptions().placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(RequestOptions.skipMemoryCacheOf(true)).into(iconImage);
        }

        // The whole card is clickable and does the same as the action button.
        welcomeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addWelcomeView(activityInstance, promoId,userName,coinAmount);
                if (!subscribeLink.equals("null")) {
                    subscribeDialog.dismiss();
                    try {
                        // The dialog is dismissed first, then the link opens in whatever app
                        // handles it; when no app can, ActivityNotFoundException is caught and
                        // only printed.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(subscribeLink)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                else{
                    subscribeDialog.dismiss();
                }
            }
        });

        // Same steps as the card click: record the view, dismiss, then open the link if there is
        // one.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addWelcomeView(activityInstance, promoId,userName,coinAmount);
                if (!subscribeLink.equals("null")) {
                    subscribeDialog.dismiss();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(subscribeLink)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                else{
                    subscribeDialog.dismiss();
                }
            }
        });


        subscribeDialog.show();
    }



    /**
     * Tells the server this user has seen the given welcome message. The amount goes to
     * CoinUpdateListener, which receives the server reply, so the coin change is handled only once
     * the request answers.
     */
    public static void addWelcomeView(final MainActivity activity, String promoId,String username,final int amount) {

        final Uri.Builder builder = Uri.parse(ApiUrls.addWelcomeViewUrl).buildUpon();
        builder.appendQueryParameter("access_key", Config.accessKey);
        builder.appendQueryParameter("wlcm_id", promoId);
        builder.appendQueryParameter("username", username);

        // Uses the activity's user name only through the username parameter; an offline device is
        // not checked here, so Volley's error path reports the failure.
        Request<String> welcomeViewRequest = new MainWelcomeViewRequest(activity,Request.Method.GET,
                builder.toString(),new CoinUpdateListener(activity,amount), new MainWelcomeViewErrorListener(activity));
        welcomeViewRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1,
                1.0f));
        welcomeViewRequest.setShouldCache(false);
        VolleySingleton.getInstance(activity).requestQueue.add(welcomeViewRequest);


    }


    /**
     * Shows a countdown to the next daily reward. The dialog cannot be closed by back or by
     * tapping outside, only by its close button. Timer ticks go through MainCountdownTimer, built
     * with the activity, which holds the text view they update.
     */
    public static void showCountdownDialog(MainActivity activity, final int seconds) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_countdown);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView title = dialog.findViewById(R.id.title);
        title.setText("Daily Reward Taken Already.");

        activity.countdownContentText = dialog.findViewById(R.id.content);
        // The product is taken in int arithmetic before it is stored as a long, so it stays exact
        // only while seconds is at most 2,147,483.
        activity.remainingMillis = seconds * 1000;

        // One tick per 1000 ms; the text view must be set above before the timer starts, since
        // each tick writes to it.
        activity.countDownTimer =new MainCountdownTimer(activity,activity.remainingMillis,1000);
        // Writes the starting value at once so the dialog does not show empty text until the first
        // tick.
        activity.updateCountdownText(activity.remainingMillis);

        if (activity.countDownTimer != null)
            activity.countDownTimer.start();
        AppCompatButton bt_close = dialog.findViewById(R.id.bt_close);

        bt_close.setOnClickListener(new CountdownDialogCloseListener(activity,dialog));

        dialog.show();
        // The WRAP_CONTENT size is applied after show(), once the dialog's window is on screen.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Shows the result of a game round. An amount of exactly "0" means nothing was won and starts
     * loading an interstitial, which InterstitialLoadedListener handles; any other amount means
     * coins were credited and plays a rewarded video at once.
     */
    public static void showSuccessDialog(MainActivity activity,String amount) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView title, content;
        title = dialog.findViewById(R.id.title);
        content = dialog.findViewById(R.id.content);
        // Compares text, so "0" counts as a loss but "00" or "0.0" counts as a win.
        if(amount.equals("0")) {
            title.setText("Oops !!!");
            content.setText("Better Luck Next Time.");
            MobileAds.initialize(activity.activityInstance,activity.getString(R.string.admob_appId));
            AdRequest request = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
            // Replaces the interstitial built in onCreate with a new one that has a listener
            // attached.
            activity.interstitialAd = new InterstitialAd(activity);
            activity.interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
            activity.interstitialAd.loadAd(request);
            activity.interstitialAd.setAdListener(new InterstitialLoadedListener(activity));
        }
        else {
            title.setText("Congratulations !");
            content.setText(amount + " Coins Successfully Received.");
            activity.loadRewardedVideoAd();
        }

        AppCompatButton bt_close = dialog.findViewById(R.id.bt_close);
        bt_close.setOnClickListener(new SuccessDialogCloseListener(activity,dialog));


        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
    /**
     * Opens FragmentsActivity on its wallet page, chosen by the "show" extra, then re-enables the
     * wallet drawer item.
     */
    public static void openWallet(final MainActivity activity) {
        Intent intent=new Intent(activity.activityInstance,FragmentsActivity.class);
        intent.putExtra("show","wallet");
        activity.startActivity(intent);
        activity.myWalletNav.setEnabled(true);

    }


    /**
     * Sends the daily check-in request with the user name and the current subscription type; the
     * reply goes to MainCheckinResponseListener, which can then show the success or countdown
     * dialog.
     */
    public static void addDailyCheckin(final MainActivity activity) {

        ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        Integer Wifi =null, Mobile=null;
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected()) {

                    Wifi=1;

                }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    Mobile=1;

        }
        boolean isInternetConnected = (Wifi!=null) || (Mobile!=null);

        if (isInternetConnected) {
            final Uri.Builder builder = Uri.parse(ApiUrls.addCheckinUrl).buildUpon();
            builder.appendQueryParameter("access_key", Config.accessKey);
            builder.appendQueryParameter("username", activity.userName);
            // The value comes from the last profile load, so before that load answers the default
            // "free" is sent.
            builder.appendQueryParameter("subscribe", subscriptionType);

            Request<String> checkinRequest = new MainCheckinRequest(activity,Request.Method.GET,
                    builder.toString(),new MainCheckinResponseListener(activity), new MainCheckinErrorListener(activity));
            checkinRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1,
                    1.0f));
            checkinRequest.setShouldCache(false);
            VolleySingleton.getInstance(activity).requestQueue.add(checkinRequest);
        }
        else {
            // Re-enables both check-in controls when offline so the user can try again; in the
            // online path that is left to the response or error listener.
            activity.dailyCheckinNav.setEnabled(true);
            activity.dailyCheckinLayout.setEnabled(true);
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens FragmentsActivity on the spin page and re-enables the spin drawer item and tile; the
     * other open helpers below follow the same pattern with their own "show" value.
     */
    public static void openSpinActivity(MainActivity activity) {
        Intent intent=new Intent(activity.activityInstance,FragmentsActivity.class);
        intent.putExtra("show","spin");
        activity.startActivity(intent);
        activity.spinWinNav.setEnabled(true);
        activity.spinLayout.setEnabled(true);

    }


    /**
     * Same steps as openSpinActivity with the "scratch" page and its two controls.
     */
    public static void openScratchActivity(MainActivity activity) {
        Intent intent=new Intent(activity.activityInstance,FragmentsActivity.class);
        intent.putExtra("show","scratch");
        activity.startActivity(intent);
        activity.scratchWinNav.setEnabled(true);
        activity.scratchLayout.setEnabled(true);

    }

    /**
     * Same steps with the "slot" page and the slot controls.
     */
    public static void openSlotActivity(MainActivity activity) {
        Intent intent=new Intent(activity.activityInstance,FragmentsActivity.class);
        intent.putExtra("show","slot");
        activity.startActivity(intent);
        activity.slotMachineNav.setEnabled(true);
        activity.slotLayout.setEnabled(true);

    }


    /**
     * Same steps with the "dice" page and the dice controls.
     */
    public static void openDiceActivity(MainActivity activity) {
        Intent intent=new Intent(activity.activityInstance,FragmentsActivity.class);
        intent.putExtra("show","dice");
        activity.startActivity(intent);
        activity.diceRollNav.setEnabled(true);
        activity.diceLayout.setEnabled(true);

    }

    /**
     * Same steps with the "refer" page and the referral controls.
     */
    public static void openReferActivity(MainActivity activity) {
        Intent intent=new Intent(activity.activityInstance,FragmentsActivity.class);
        intent.putExtra("show","refer");
        activity.startActivity(intent);
        activity.referEarnNav.setEnabled(true);
        activity.referLayout.setEnabled(true);

    }



    /**
     * Shows the logout confirmation; the close button and the confirm button each get a listener
     * holding the dialog so they can dismiss it.
     */
    public static void showLogoutDialog(MainActivity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_logout);
        // Unlike the countdown and success dialogs, this one can be cancelled with back or an
        // outside tap.
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        AppCompatButton bt_close = dialog.findViewById(R.id.closeBt);
        bt_close.setOnClickListener(new LogoutDialogCloseListener(activity, dialog));
        AppCompatButton signout_bt = dialog.findViewById(R.id.logoutBt);

        signout_bt.setOnClickListener(new LogoutConfirmClickListener(activity, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Revokes the app's Facebook permissions through the Graph API, then logs out of Facebook and
     * clears the local session.
     */
    public void logoutFacebook(){
        // The callback runs whether the DELETE succeeds or fails, so the local logout always
        // follows a completed request.
        new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/me/permissions/",
                null,
                HttpMethod.DELETE,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        // Clears the Facebook login state before the session manager clears the
                        // app's own session.
                        LoginManager.getInstance().logOut();
                        sessionManager.logoutUser();
                    }
                }
        ).executeAsync();
    }
    /**
     * Cancels both timers so no task runs against a destroyed screen, and releases the Facebook
     * rewarded ad if one exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (sliderTimer != null)
                sliderTimer.cancel();
            // adTimer is always created in onCreate, so this cancel stops its one-shot task if it
            // has not run yet.
            adTimer.cancel();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The field is set to null after destroy() so later code cannot use a released ad object.
        if (facebookRewardedAd != null) {
            facebookRewardedAd.destroy();
            facebookRewardedAd = null;
        }
    }

    /**
     * Stops slider rotation while the screen is not in front; onResume builds a new timer, since a
     * cancelled one cannot be reused.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (sliderTimer != null)
                sliderTimer.cancel();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Cancels the slider timer again; Timer.cancel may be called more than once, so a timer
     * already cancelled in onPause is not a problem.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (sliderTimer != null)
                sliderTimer.cancel();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

}
