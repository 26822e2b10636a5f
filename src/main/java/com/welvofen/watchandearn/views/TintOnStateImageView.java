/*
 * Image view that recolours its image from the colour state list in its tint attribute each time
 * its drawable state, such as pressed or selected, changes.
 */
package com.welvofen.watchandearn.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welvofen.watchandearn.R;

public class TintOnStateImageView extends AppCompatImageView {

    public ColorStateList tint;

    /**
     * Leaves tint null, so a view built this way is never tinted.
     */
    public TintOnStateImageView(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public TintOnStateImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TintOnStateImageView, 0, 0);
        tint = a.getColorStateList(R.styleable.TintOnStateImageView_tint);
        a.recycle();
    }

    public TintOnStateImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TintOnStateImageView, defStyleAttr, 0);
        tint = a.getColorStateList(R.styleable.TintOnStateImageView_tint);
        a.recycle();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // Only a stateful list is used. The colour for the current state is picked, falling back
        // to nav_drawer_item_icon_normal when no state matches. SRC_IN keeps the image's shape and
        // alpha but replaces its colours.
        if (tint != null && tint.isStateful()) {
            int currentColor=getResources().getColor(R.color.nav_drawer_item_icon_normal);
            super.setColorFilter(tint.getColorForState(getDrawableState(), currentColor), PorterDuff.Mode.SRC_IN);
        }
    }
}
