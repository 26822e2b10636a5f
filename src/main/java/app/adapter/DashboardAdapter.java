/*
 * Fills the home dashboard list, turns taps into new screens or a check-in call, and shows the
 * wait time when the check-in reward was already taken. RecyclerView asks getItemViewType, then
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it from the same
 * HomeItem. A check-in tile runs doCheckIn, whose Volley reply goes to CheckinResponseListener.
 * That listener may call showRewardTakenDialog, which stores the dialog's text view and timer on
 * this adapter for updateTimer to format. The static prefs field and the nativeAd field are shared
 * by all rows, and NativeAdBinder swaps nativeAd as ads arrive.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.MainActivity;
import com.welvofen.watchandearn.common.Config;

import app.api.ApiUrls;
import app.model.transaction.HomeItem;
import app.model.transaction.SliderItem;
import app.network.VolleySingleton;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Dashboard list adapter. Each HomeItem's viewType picks the row kind: 1 is the banner
 * slider, 2 is a category tile and 3 is a native ad. It also holds the state of the check-in
 * countdown dialog.
 */
public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so every adapter instance shares it. It is reloaded from the app's private
     * preferences file each time a tile or ad row binds, only to read the "dashed" key.
     */
    public static SharedPreferences prefs;
    /**
     * Held by reference, so after this list changes a RecyclerView notify call is needed before
     * the rows update.
     */
    public ArrayList<HomeItem> items;
    public Activity activity;
    /**
     * One slot for all ad rows. NativeAdBinder destroys whatever ad is here before storing the
     * newly loaded one, so only the most recent ad is kept.
     */
    public UnifiedNativeAd nativeAd = null;
    /**
     * Created by showRewardTakenDialog with the remaining time and a one-second interval. Each new
     * dialog replaces this reference.
     */
    public CountDownTimer countDownTimer;
    /**
     * The countdown dialog's content text, which updateTimer writes into. It stays null until
     * showRewardTakenDialog runs.
     */
    public TextView timerText;
    public MainActivity.CountdownListener callback;
    /**
     * Working fields that updateTimer overwrites on each call with the split of the given
     * milliseconds.
     */
    public long hours = 0L;
    public long minutes = 0L;
    public long seconds = 0L;
    /**
     * Remaining wait in milliseconds, set in showRewardTakenDialog from the seconds the server
     * sent.
     */
    public long totalMillis = 0L;

    /**
     * The activity serves Glide, intents, preferences, dialogs and Volley. Click handlers and
     * doCheckIn later cast it to MainActivity.
     */
    public DashboardAdapter(Activity activity, ArrayList<HomeItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // Each layout is inflated against the parent to get its layout params but is not attached,
        // because RecyclerView adds the view itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView;
        switch (viewType) {
            case 1:
                itemView = inflater.inflate(R.layout.banner_layout, parent, false);
                return new BannerViewHolder(itemView);
            case 2:
                itemView = inflater.inflate(R.layout.category_layout, parent, false);
                return new CategoryViewHolder(itemView);
            case 3:
                itemView = inflater.inflate(R.layout.ads_layout, parent, false);
                return new AdViewHolder(itemView);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // viewType 1 to 3 maps straight to the view type. Any other value gives -1.
        int viewType = items.get(position).viewType;
        switch (viewType) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeItem item = items.get(position);

        if (item != null) {

            // case 1 for the banner slider
            // case 2 for a category tile
            // case 3 for a native ad

            switch (item.viewType) {

                case 1:

                    final BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                    // Indicator dots sit at the bottom centre, and slide descriptions animate with
                    // DescriptionAnimation.
                    bannerViewHolder.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    bannerViewHolder.slider.setCustomAnimation(new DescriptionAnimation());
                    final ArrayList<SliderItem> slides = item.slides;
                    final SliderLayout slider = bannerViewHolder.slider;

                    // One slide is added per item. Its image path is Config.imageBaseUrl followed
                    // by the item's image.
                    for (int i = 0; i < slides.size(); i++) {

                        // Each slide gets its own DefaultSliderView, built on the activity and
                        // scaled to fit the slider.
                        BaseSliderView sliderView = new DefaultSliderView(activity);
                        sliderView.image(Config.imageBaseUrl + slides.get(i).image);
                        sliderView.setScaleType(BaseSliderView.ScaleType.Fit);

                        // add the slide to the slider's adapter and refresh it
                        slider.addSlider(sliderView);

                        sliderView.image(Config.imageBaseUrl + slides.get(i).image);
                        // The listener keeps the list and index i. The third slide, for example,
                        // gets index 2 and opens the target of slides.get(2).
                        sliderView.setOnSliderClickListener(new BannerClickListener(this, slides, i));

                    }

                    break;

                case 2:

                    final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                    // item.image is the image source for the tile's icon.
                    Glide.with(activity).load(item.image).into(categoryViewHolder.categoryImage);
                    categoryViewHolder.categoryName.setText(item.title);
                    categoryViewHolder.description.setText(item.description);

                    // This listener covers only the image view. The tile's own action is set on
                    // categoryLayout below.
                    categoryViewHolder.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(activity, "click", Toast.LENGTH_LONG).show();
                        }
                    });

                    // Background for the tile. Fill, corners and border all use item.color.
                    GradientDrawable gd = new GradientDrawable();

                    prefs = activity.getSharedPreferences("com.welvofen.watchandearn", Context.MODE_PRIVATE);
                    // A missing key gives "", which selects the solid border.
                    String tileDashed = prefs.getString("dashed", "");
                    if (tileDashed.equalsIgnoreCase("1")) {
                        // item.color must be a colour string that Color.parseColor accepts, such
                        // as "#RRGGBB", or it throws IllegalArgumentException.
                        gd.setColor(Color.parseColor(item.color));

                        // Corner radius and stroke sizes are in pixels, so they don't scale with
                        // screen density.
                        gd.setCornerRadius(10);
                        // Dashed border: 4 px wide, with 12 px dashes and 16 px gaps.
                        gd.setStroke(4, Color.parseColor(item.color), 12, 16);
                    } else {
                        gd.setColor(Color.parseColor(item.color));

                        gd.setCornerRadius(10);
                        // Solid 4 px border in the same colour as the fill.
                        gd.setStroke(4, Color.parseColor(item.color));
                    }

                    categoryViewHolder.categoryLayout.setBackground(gd);

                    categoryViewHolder.categoryLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The activity passed to the constructor must be a MainActivity, or
                            // this cast throws ClassCastException on every tile tap.
                            MainActivity mainActivity = (MainActivity) activity;
                            // item.linkType names the action, matched ignoring case, and must not be
                            // null. "checkin" calls the server here. spin, scratch, slot, dice and
                            // refer open FragmentsActivity with that word as the "show" extra. Any
                            // other value does nothing.
                            if (item.linkType.equalsIgnoreCase("checkin")) {
                                doCheckIn();
                            } else if (item.linkType.equalsIgnoreCase("spin")) {
                                Intent intent = new Intent(activity, FragmentsActivity.class);
                                intent.putExtra("show", "spin");
                                activity.startActivity(intent);
                            } else if (item.linkType.equalsIgnoreCase("scratch")) {
                                Intent intent = new Intent(activity, FragmentsActivity.class);
                                intent.putExtra("show", "scratch");
                                activity.startActivity(intent);
                            } else if (item.linkType.equalsIgnoreCase("slot")) {
                                Intent intent = new Intent(activity, FragmentsActivity.class);
                                intent.putExtra("show", "slot");
                                activity.startActivity(intent);
                            } else if (item.linkType.equalsIgnoreCase("dice")) {
                                Intent intent = new Intent(activity, FragmentsActivity.class);
                                intent.putExtra("show", "dice");
                                activity.startActivity(intent);
                            } else if (item.linkType.equalsIgnoreCase("refer")) {
                                Intent intent = new Intent(activity, FragmentsActivity.class);
                                intent.putExtra("show", "refer");
                                activity.startActivity(intent);
                            }
                        }
                    });

                    break;

                case 3:

                    final AdViewHolder adViewHolder = (AdViewHolder) holder;
                    // The same colour-string rule as the tile applies to item.color here.
                    adViewHolder.adPlaceholder.setBackgroundColor(Color.parseColor(item.color));

                    adViewHolder.adContainer.setBackgroundColor(Color.parseColor(item.color));

                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // Same "dashed" rule as the tile: "1" gives the 4/12/16 px dashed border, and
                    // anything else gives the solid one.
                    prefs = activity.getSharedPreferences("com.welvofen.watchandearn", Context.MODE_PRIVATE);
                    String adDashed = prefs.getString("dashed", "");
                    if (adDashed.equalsIgnoreCase("1")) {
                        gradientDrawable.setColor(Color.parseColor(item.color));

                        gradientDrawable.setCornerRadius(10);
                        gradientDrawable.setStroke(4, Color.parseColor(item.color), 12, 16);
                    } else {
                        gradientDrawable.setColor(Color.parseColor(item.color));

                        gradientDrawable.setCornerRadius(10);
                        gradientDrawable.setStroke(4, Color.parseColor(item.color));
                    }
                    adViewHolder.adContainer.setBackground(gradientDrawable);

                    UnifiedNativeAdView adView = adViewHolder.adView;
                    AdLoader.Builder builder = null;
                    try {
                        // The ad unit id comes from the native_ad_id string resource.
                        builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.native_ad_id));
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }

                    // NativeAdBinder fills this row's adView when an ad arrives, and
                    // AdFailureListener receives load failures.
                    NativeAdBinder nativeAdBinder = new NativeAdBinder(this, adView);
                    builder.forUnifiedNativeAd(nativeAdBinder);

                    AdFailureListener adFailureListener = new AdFailureListener(this);
                    builder.withAdListener(adFailureListener);

                    AdLoader adLoader = builder.build();
                    // A new request goes out on every bind. A recycled or re-scrolled ad row
                    // therefore loads a fresh ad, and NativeAdBinder releases the previous one.
                    adLoader.loadAd(new AdRequest.Builder().build());

                    break;
            }
        }
    }

    /**
     * Sends a GET to the check-in endpoint with the access key, username and subscription. A reply of
     * "already taken" opens the countdown dialog, and errors are only printed.
     */
    private void doCheckIn() {

        // Uri.Builder percent-encodes each value, giving
        // addCheckinUrl?access_key=…&username=…&subscribe=…. The activity must be a MainActivity
        // to supply userName, while subscriptionType is read statically from MainActivity.
        String url = Uri.parse(ApiUrls.addCheckinUrl)
                .buildUpon()
                .appendQueryParameter("access_key", Config.accessKey)
                .appendQueryParameter("username", ((MainActivity) activity).userName)
                .appendQueryParameter("subscribe", MainActivity.subscriptionType)
                .toString();

        // All three helpers receive this adapter. Only CheckinResponseListener keeps it, to reach
        // the activity and open the countdown dialog.
        Request request = new CheckinRequest(this, Request.Method.GET, url, new CheckinResponseListener(this), new CheckinErrorListener(this));
        // 60 second timeout, one retry
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        // always send a fresh request
        request.setShouldCache(false);
        // On a retry, DefaultRetryPolicy adds the current timeout multiplied by the backoff. With
        // 1.0, the single retry waits up to 120 s after a 60 s first try.
        VolleySingleton.getInstance(activity).requestQueue.add(request);
    }

    /**
     * Inner, non-static holder classes keep a reference to this adapter. This one holds the slider
     * from banner_layout.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public SliderLayout slider;

        public BannerViewHolder(View view) {
            super(view);
            slider = view.findViewById(R.id.slider_banner);
        }
    }

    /**
     * Views of one category tile. categoryImage shows the icon loaded by Glide, and image is the
     * separate view with the toast listener.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView categoryImage;
        public ImageView image;
        public TextView categoryName;
        public TextView description;
        public LinearLayout categoryLayout;

        public CategoryViewHolder(View view) {
            super(view);
            categoryImage = itemView.findViewById(R.id.imgCategory);
            image = itemView.findViewById(R.id.img);
            categoryName = itemView.findViewById(R.id.tvCategory);
            description = itemView.findViewById(R.id.tv_desc);
            categoryLayout = itemView.findViewById(R.id.cat_lay);
        }
    }

    /**
     * The constructor's parameter shadows the adView field, hence this.adView for the native ad
     * view found inside the row.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;
        public FrameLayout adPlaceholder;
        public LinearLayout adContainer;

        public AdViewHolder(View adView) {
            super(adView);
            adPlaceholder = adView.findViewById(R.id.fl_adplaceholder);
            adContainer = adView.findViewById(R.id.linerad);
            this.adView = adView.findViewById(R.id.adView);
        }
    }

    /**
     * Static, so it takes the adapter explicitly. CheckinResponseListener calls it with the
     * seconds still to wait. It builds the dialog, stores timerText and the timer on the adapter,
     * starts counting and shows the dialog.
     */
    public static void showRewardTakenDialog(DashboardAdapter adapter, int timeInSecs) {

        final Dialog dialog = new Dialog(adapter.activity);

        // AppUtils.prepareDialog returns the layout params that are sized below and applied to the
        // window only after dialog.show().
        WindowManager.LayoutParams layoutParams = AppUtils.prepareDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_countdown, false);
        AppUtils.copyWindowAttributes(dialog, layoutParams);

        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        ((TextView) dialog.findViewById(R.id.title)).setText("Daily Reward Taken Already.");
        // timerText is set before updateTimer runs, so the first call can write the start time at
        // once.
        adapter.timerText = dialog.findViewById(R.id.content);

        // 1000 * timeInSecs is computed in int before widening to long. 3600 s gives 3,600,000 ms,
        // but any value above 2,147,483 s overflows.
        adapter.totalMillis = 1000 * timeInSecs;

        // tick once a second
        final long countDownInterval = 1 * 1000;
        adapter.countDownTimer = new CheckinCountdownTimer(adapter, adapter.totalMillis, countDownInterval);
        // Draws the full time at once, before the timer's first tick.
        adapter.updateTimer(adapter.totalMillis);

        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.start();
        }

        AppCompatButton btCancel = dialog.findViewById(R.id.bt_close);
        btCancel.setOnClickListener(new CountdownDialogCloseListener(adapter, dialog));
        dialog.show();

        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Splits millis into hours, minutes and seconds and writes HH:MM:SS into timerText. For
     * example, 3,725,000 ms gives 3725 s, then 62 min and 5 s, then 1 h and 2 min, so "01:02:05".
     * Sub-second parts are dropped (1,999 ms shows "00:00:01"), and hours don't wrap at 24 (90,000
     * s shows "25:00:00").
     */
    public final void updateTimer(long millis) {
        seconds = millis / 1000;
        minutes = seconds / 60;
        seconds = seconds % 60;
        hours = minutes / 60;
        minutes = minutes % 60;


        StringBuffer timeBuffer = new StringBuffer();

        if (!TextUtils.isEmpty(null)) {
            timeBuffer.append((CharSequence) null).append(" ");
        }

        timeBuffer.append(padTwoDigits(hours)).append(":");
        timeBuffer.append(padTwoDigits(minutes)).append(":");
        timeBuffer.append(padTwoDigits(seconds));

        if (!TextUtils.isEmpty(null)) {
            timeBuffer.append(" ").append((CharSequence) null);
        }


        try {
            // If timerText is null, the NullPointerException is caught and printed, and no text is
            // written.
            timerText.setText("" + timeBuffer);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Values 0 to 9 get a "0" prefix through AppUtils.concat. Other values use String.valueOf, so 12
     * gives "12" and -3 gives "-3".
     */
    public final String padTwoDigits(long timeUnit) {

        if (timeUnit >= 0L && timeUnit < 10L) {
            return AppUtils.concat("0", timeUnit);
        } else {
            return String.valueOf(timeUnit);
        }
    }

}
