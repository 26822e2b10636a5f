/*
 * Pager adapter for the home banner. instantiateItem inflates one slide, loads its image with
 * Glide and sets a tap handler. The handler opens FragmentsActivity with a "show" extra for a
 * known keyword, or WebViewActivity for any other link. The slide view is added to the pager and
 * returned as the page key. isViewFromObject matches that key by identity, and destroyItem removes
 * the same view when the pager drops the page.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvofen.watchandearn.R;
import com.welvofen.watchandearn.activity.FragmentsActivity;
import com.welvofen.watchandearn.activity.WebViewActivity;
import com.welvofen.watchandearn.common.Config;

import java.util.List;

import app.model.transaction.SliderItem;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

/**
 * Home banner pager. Each slide's image is the image path, link is a screen keyword or a web link,
 * and title is the link page's title.
 */
public class SliderAdapter extends PagerAdapter
{
    public Context context;

    /**
     * This field is fetched again on every instantiateItem call, so it only ever holds the
     * inflater of the latest call.
     */
    public LayoutInflater inflater;

    public List<SliderItem> slides;

    public SliderAdapter(List<SliderItem> slides, Context context)
    {
        this.slides = slides;
        this.context = context;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with a null parent means the root's layout params from the XML aren't applied.
        // The pager then lays the view out with its own params.
        final View v = inflater.inflate(R.layout.list_item_slider_home, null);

        final SliderItem slide = slides.get(position);

        ImageView image = v.findViewById(R.id.sliderImage);

        // The image URL is the image path joined directly to Config.imageBaseUrl. The horizontal
        // placeholder shows while the image loads and stays if the load fails.
        Glide
                .with(context)
                .load(Config.imageBaseUrl + slide.image)
                .apply(
                        new RequestOptions()
                                .placeholder(R.drawable.placeholder_horizontal)
                                .error(R.drawable.placeholder_horizontal))
                .into(image);

        // Known keywords open an in-app screen, anything else is treated as a web link
        image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent;
                // Keywords are compared ignoring case, so "Spin" and "SPIN" both open the spin
                // screen. "refer & earn" maps to the shorter "show" value "refer". A null link
                // throws a NullPointerException at this first comparison.
                if(slide.link.equalsIgnoreCase("spin")) {
                    intent = new Intent(context, FragmentsActivity.class);
                    intent.putExtra("show", "spin");
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that
                    // may not be an Activity. Every branch sets it.
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if(slide.link.equalsIgnoreCase("scratch")) {
                    intent = new Intent(context, FragmentsActivity.class);
                    intent.putExtra("show", "scratch");
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if(slide.link.equalsIgnoreCase("slot")) {
                    intent = new Intent(context, FragmentsActivity.class);
                    intent.putExtra("show", "slot");
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if(slide.link.equalsIgnoreCase("dice")) {
                    intent = new Intent(context, FragmentsActivity.class);
                    intent.putExtra("show", "dice");
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if(slide.link.equalsIgnoreCase("refer & earn")) {
                    intent = new Intent(context, FragmentsActivity.class);
                    intent.putExtra("show", "refer");
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if(slide.link.equalsIgnoreCase("wallet")) {
                    intent = new Intent(context, FragmentsActivity.class);
                    intent.putExtra("show", "wallet");
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // The fallback covers every link that matches no keyword, so a misspelled
                    // keyword opens as a web page.
                    intent = new Intent(context, WebViewActivity.class);
                    // Any other link value, empty text included, is passed as the link to
                    // WebViewActivity, with title as the page title.
                    intent.putExtra("LINK", slide.link);
                    intent.putExtra("TITLE", slide.title);
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

        // The container is cast to ViewPager, so this adapter works only with a ViewPager host.
        ViewPager vp = (ViewPager) container;
        // Adding at index 0 puts each new page view first among the container's children. The
        // ViewPager places pages by position, not by child order.
        vp.addView(v, 0);
        // The view itself is the key, which is why isViewFromObject is a plain identity check.
        return v;
    }

    @Override
    public int getCount()
    {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // The check is true only for the view that instantiateItem returned for that page.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        // The object is the view that instantiateItem returned, so removing it undoes the addView
        // above.
        vp.removeView(view);
    }
}
