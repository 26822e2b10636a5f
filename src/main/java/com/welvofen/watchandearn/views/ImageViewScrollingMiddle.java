/*
 * Animates a slot-machine reel cell through a run of symbols and stops it on a chosen one, using
 * the same two-image slide steps driven by animation end callbacks. When this reel stops, it also
 * drives a three-stop cycle on the listening fragment. The fragment's spin button stays disabled
 * for two stops. On the third stop the button is enabled again, ads are loaded and one of two ad
 * listeners is attached at random.
 */
package com.welvofen.watchandearn.views;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui2.SlotInterstitialAdListener;
import app.ui2.SlotRewardedAdListener;
import app.ui2.SlotMachineFragment;
import app.reel.MiddleScrollListener;

import com.welvofen.watchandearn.R;

import java.util.Random;

public class ImageViewScrollingMiddle extends FrameLayout {

    /*UI*/
    public ImageView currentImage;
    public ImageView nextImage;

    /*Data*/
    public int spinCount;

    public int position=0;

    public MiddleScrollListener eventEnd;

    public ImageViewScrollingMiddle(Context context) {
        super(context);
        initViews(context);
    }

    public ImageViewScrollingMiddle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Runs final_spin + 1 slide steps of 150 ms each and shows value only on the last one.
     * final_spin must be zero or more, or position never equals it.
     */
    public void spinTo(int value,int final_spin){

        currentImage.animate()
                .translationY(-getHeight())
                .setDuration(150)
                .start();

        nextImage.setTranslationY(nextImage.getHeight());
        nextImage.animate()
                .translationY(0)
                .setDuration(150)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // currentImage takes this step's symbol, cycling through indices 0 to 5,
                        // and is reset to its resting place before the next step.
                        setCombinationImage(ImageViewScrollingMiddle.this,currentImage,position%6);
                        currentImage.setTranslationY(0);
                        if(position!=final_spin){
                            // position is incremented before the started step ends, so each end
                            // callback sees the next count.
                            spinTo(value,final_spin);
                            position++;
                        }else{
                            spinCount=0;
                            position=0;

                            setCombinationImage(ImageViewScrollingMiddle.this,nextImage,value);
                            // The cast throws ClassCastException unless the registered listener is
                            // a SlotMachineFragment. That fragment also supplies the counter,
                            // button and ads used below.
                            SlotMachineFragment fragment = (SlotMachineFragment) eventEnd;
                            // every third stop the button is re-enabled and an ad is shown
                            if (fragment.spinCounter < 2) {
                                fragment.spinButton.setEnabled(false);
                                fragment.spinCounter++;
                            } else {
                                fragment.spinCounter = 0;
                                fragment.spinButton.setEnabled(true);
                                fragment.loadAds();
                                // nextInt(10) returns 0 to 9. The five even values pick the
                                // interstitial listener and the five odd values pick the rewarded
                                // listener, so each has an even chance.
                                if (new Random().nextInt(10) % 2 == 0) {
                                    fragment.interstitialAd.setAdListener(new SlotInterstitialAdListener(fragment));
                                } else {
                                    fragment.rewardedAd.setRewardedVideoAdListener(new SlotRewardedAdListener(fragment));
                                }
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.list_item_scrolling_middle,this);
        currentImage = getRootView().findViewById(R.id.current_image);
        nextImage = getRootView().findViewById(R.id.next_image);

        nextImage.setTranslationY(getHeight());
    }

    /**
     * Indices 0 to 4 map to combination_1 to combination_5, and anything else maps to
     * combination_6. The tag stores the raw index for getValue. The first parameter is not read.
     */
    public static void setCombinationImage(ImageViewScrollingMiddle middle,ImageView iv,int img_val){
        iv.setImageResource(img_val == 0 ? R.drawable.combination_1 :
                img_val == 1 ? R.drawable.combination_2 :
                        img_val == 2 ? R.drawable.combination_3 :
                                img_val == 3 ? R.drawable.combination_4 :
                                        img_val == 4 ? R.drawable.combination_5 : R.drawable.combination_6);

        iv.setTag(img_val);
    }

    /**
     * Fails with an exception when nextImage has no tag or its tag is non-numeric.
     * setCombinationImage stores a valid integer tag.
     */
    public int getValue(){
        return Integer.parseInt(nextImage.getTag().toString());
    }

    public void setEventEnd(MiddleScrollListener eventEnd) {
        this.eventEnd = eventEnd;
    }
}
