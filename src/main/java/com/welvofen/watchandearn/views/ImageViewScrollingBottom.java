/*
 * Animates one slot-machine reel cell through a run of symbols and stops it on a chosen one. Each
 * spinTo step slides currentImage up and out of the cell while nextImage slides in from below, and
 * each step's end callback starts the next step until position reaches final_spin. The chosen
 * index is kept as both the drawable and the tag of nextImage, and getValue reads it back from the
 * tag.
 */
package com.welvofen.watchandearn.views;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui2.SlotMachineFragment;
import app.reel.BottomScrollListener;

import com.welvofen.watchandearn.R;

public class ImageViewScrollingBottom extends FrameLayout {

    /*UI*/
    public ImageView currentImage;
    public ImageView nextImage;

    /*Data*/
    public int spinCount;

    public int position=0;

    public BottomScrollListener eventEnd;

    public ImageViewScrollingBottom(Context context) {
        super(context);
        initViews(context);
    }

    public ImageViewScrollingBottom(Context context,AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Runs final_spin + 1 steps of 150 ms each. With final_spin 3, steps end at positions 0, 1, 2
     * and 3, and only the fourth end shows value. final_spin must be zero or more, because the
     * stop test needs an exact match.
     */
    public void spinTo(int value,int final_spin){

        currentImage.animate()
                .translationY(-getHeight())
                .setDuration(150)
                .start();

        // Starts nextImage one image height below the cell, so every step slides it up from the
        // same place.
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
                        // and snaps back to its resting place before the next step begins.
                        setCombinationImage(ImageViewScrollingBottom.this,currentImage,position%6);
                        currentImage.setTranslationY(0);
                        if(position!=final_spin){
                            // spinTo only starts the animations, so position is already
                            // incremented when that step's end callback reads it.
                            spinTo(value,final_spin);
                            position++;
                        }else{
                            spinCount=0;
                            position=0;

                            setCombinationImage(ImageViewScrollingBottom.this,nextImage,value);
                            // the listener is the slot machine screen; re-enable its spin button
                            ((SlotMachineFragment) eventEnd).spinButton.setEnabled(true);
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
        LayoutInflater.from(context).inflate(R.layout.list_item_scrolling_bottom,this);
        currentImage = getRootView().findViewById(R.id.current_image);
        nextImage = getRootView().findViewById(R.id.next_image);

        nextImage.setTranslationY(getHeight());
    }

    /**
     * Indices 0 to 4 show combination_1 to combination_5, and any other value shows combination_6.
     * The tag keeps the raw index that was passed. The first parameter is not read.
     */
    public static void setCombinationImage(ImageViewScrollingBottom bottom,ImageView iv,int img_val){
        iv.setImageResource(img_val == 0 ? R.drawable.combination_1 :
                img_val == 1 ? R.drawable.combination_2 :
                        img_val == 2 ? R.drawable.combination_3 :
                                img_val == 3 ? R.drawable.combination_4 :
                                        img_val == 4 ? R.drawable.combination_5 : R.drawable.combination_6);

        iv.setTag(img_val);
    }

    /**
     * Throws if nextImage has no tag or its tag is not a number. setCombinationImage always stores
     * an integer tag.
     */
    public int getValue(){
        return Integer.parseInt(nextImage.getTag().toString());
    }

    public void setEventEnd(BottomScrollListener eventEnd) {
        this.eventEnd = eventEnd;
    }
}
