/*
 * Text view that sets its typeface to Lato Medium, loaded from the app's assets in every
 * constructor.
 */
package com.welvofen.watchandearn.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextView_Lato extends AppCompatTextView {

    public TextView_Lato(Context context) {
        super(context);
        applyLatoFont();
    }

    public TextView_Lato(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLatoFont();
    }

    public TextView_Lato(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyLatoFont();
    }

    public final void applyLatoFont(){
        // Skipped in the layout editor preview. Each other instance loads the font file again with
        // createFromAsset.
        if(!isInEditMode()){
            Typeface tf=Typeface.createFromAsset(getContext().getAssets(),"fonts/Lato-Medium.ttf");
            setTypeface(tf);
        }

    }
}
