/*
 * Insets reach this layout through fitSystemWindows, which copies them, enables drawing only if a
 * scrim drawable was configured and schedules a redraw. draw then paints the drawable into four
 * edge strips sized from those insets, on top of the content. Until the first insets arrive,
 * drawing stays disabled. An optional InsetsCallback receives each new set of insets.
 */
package com.welvofen.watchandearn.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.welvofen.watchandearn.R;

/**
 * A FrameLayout that records the incoming window insets and draws
 * a scrim drawable over the inset areas on each side.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public Drawable statusBarScrim;
    public Rect lastInsets;
    public Rect scrimBounds = new Rect();
    public InsetsCallback insetsCallback;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
        initAttributes(context,null,0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context,attrs,0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context,attrs,defStyle);
    }

    /**
     * Reads the drawable from the insetForeground attribute, then disables the view's own drawing
     * until fitSystemWindows supplies insets.
     */
    public final void initAttributes(Context context,AttributeSet attrs,int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ScrimInsetsView, defStyle, 0);
        if (a == null) {
            return;
        }
        statusBarScrim = a.getDrawable(R.styleable.ScrimInsetsView_insetForeground);
        a.recycle();
        setWillNotDraw(true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        final int width = getWidth();
        final int height = getHeight();
        // Painting needs both stored insets and a drawable; without either, only the normal
        // content is drawn.
        if (lastInsets != null && statusBarScrim != null) {
            final int sc = canvas.save();
            // Shifting by the scroll offset keeps the strips on the visible edges while content
            // scrolls, and restoreToCount removes the shift again.
            canvas.translate(getScrollX(), getScrollY());

            // Top
            scrimBounds.set(0, 0, width, lastInsets.top);
            statusBarScrim.setBounds(scrimBounds);
            statusBarScrim.draw(canvas);

            // Bottom
            scrimBounds.set(0, height - lastInsets.bottom, width, height);
            statusBarScrim.setBounds(scrimBounds);
            statusBarScrim.draw(canvas);

            // Left
            scrimBounds.set(0, lastInsets.top, lastInsets.left, height - lastInsets.bottom);
            statusBarScrim.setBounds(scrimBounds);
            statusBarScrim.draw(canvas);

            // Right
            scrimBounds.set(width - lastInsets.right, lastInsets.top, width,
                    height - lastInsets.bottom);
            statusBarScrim.setBounds(scrimBounds);
            statusBarScrim.draw(canvas);
            canvas.restoreToCount(sc);
        }
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // Keeps its own copy, so later changes to the caller's Rect do not move the strips.
        lastInsets = new Rect(insets);
        setWillNotDraw(statusBarScrim == null);
        ViewCompat.postInvalidateOnAnimation(this);
        if (insetsCallback != null) {
            insetsCallback.onInsetsChanged(insets);
        }
        // super is not called and true is returned, so the default inset handling, such as
        // applying padding, is skipped.
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (statusBarScrim != null) {
            // Registering as the drawable's callback lets its invalidations redraw this view;
            // detaching clears the callback again.
            statusBarScrim.setCallback(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (statusBarScrim != null) {
            statusBarScrim.setCallback(null);
        }
    }

    public interface InsetsCallback {
        abstract void onInsetsChanged(Rect insets);
    }

    public void setOnInsetsCallback(InsetsCallback insetsCallback) {
        this.insetsCallback = insetsCallback;
    }
}
