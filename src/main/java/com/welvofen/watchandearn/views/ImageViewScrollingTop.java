/*
 * Animates one slot-machine reel cell through a run of symbols and settles on a chosen one. spinTo
 * slides currentImage up and out while nextImage slides in from below, and each slide's end
 * callback starts the next slide until position equals final_spin. After the last slide, the
 * chosen index is stored in nextImage's drawable and tag for getValue, and the listening
 * fragment's spin button is enabled.
 */
package com.welvofen.watchandearn.views;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui2.SlotMachineFragment;
import app.reel.TopScrollListener;

import com.welvofen.watchandearn.R;

public class ImageViewScrollingTop extends FrameLayout {

    /*UI*/
    public ImageView currentImage;
    public ImageView nextImage;

    /*Data*/
    public int spinCount;

    public int position=0;

    public TopScrollListener eventEnd;

    public ImageViewScrollingTop(Context context) {
        super(context);
        initViews(context);
    }

    public ImageViewScrollingTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Makes final_spin + 1 slides of 150 ms each. For final_spin 2, slides end at positions 0, 1
     * and 2, and the third end shows value and resets position. A negative final_spin is never
     * matched.
     */
    public void spinTo(int value,int final_spin){

        currentImage.animate()
                .translationY(-getHeight())
                .setDuration(150)
                .start();

        // Resets nextImage to one image height below the cell before each slide, because the
        // previous slide left it at 0.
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

                        // Shows the symbol for position modulo 6 on currentImage and moves it back
                        // into view for the next slide.
                        setCombinationImage(ImageViewScrollingTop.this,currentImage,position%6);
                        currentImage.setTranslationY(0);
                        if(position!=final_spin){
                            // The recursive call only starts animations, so the increment below
                            // happens before that slide's end callback runs.
                            spinTo(value,final_spin);
                            position++;
                        }else{
                            spinCount=0;
                            position=0;

                            setCombinationImage(ImageViewScrollingTop.this,nextImage,value);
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
        LayoutInflater.from(context).inflate(R.layout.list_item_scrolling_top,this);
        currentImage = getRootView().findViewById(R.id.current_image);
        nextImage = getRootView().findViewById(R.id.next_image);

        nextImage.setTranslationY(getHeight());
    }

    /**
     * Values 0 to 4 choose combination_1 to combination_5, and every other value chooses
     * combination_6. The tag keeps the index exactly as given. The first parameter is not read.
     */
    public static void setCombinationImage(ImageViewScrollingTop top,ImageView iv,int img_val){
        iv.setImageResource(img_val == 0 ? R.drawable.combination_1 :
                img_val == 1 ? R.drawable.combination_2 :
                        img_val == 2 ? R.drawable.combination_3 :
                                img_val == 3 ? R.drawable.combination_4 :
                                        img_val == 4 ? R.drawable.combination_5 : R.drawable.combination_6);

        iv.setTag(img_val);
    }

    /**
     * Parses nextImage's tag, so it throws when there is no tag or the tag is not an integer.
     */
    public int getValue(){
        return Integer.parseInt(nextImage.getTag().toString());
    }

    public void setEventEnd(TopScrollListener eventEnd) {
        this.eventEnd = eventEnd;
    }
}
