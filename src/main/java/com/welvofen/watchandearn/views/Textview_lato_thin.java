/*
 * Text view that sets its typeface in every constructor to the Lato Regular font from the app's
 * assets.
 */
package com.welvofen.watchandearn.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Textview_lato_thin extends AppCompatTextView {

    public Textview_lato_thin(Context context) {
        super(context);
        applyLatoThinFont();
    }

    public Textview_lato_thin(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLatoThinFont();
    }

    public Textview_lato_thin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyLatoThinFont();
    }

    public final void applyLatoThinFont(){
        // Skipped in the layout editor preview, where isInEditMode is true. Every other instance
        // loads the font file anew.
        if(!isInEditMode()){
            Typeface tf=Typeface.createFromAsset(getContext().getAssets(),"fonts/Lato-Regular.ttf");
            setTypeface(tf);
        }

    }
}
