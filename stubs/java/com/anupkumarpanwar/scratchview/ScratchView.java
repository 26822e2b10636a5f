package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

/**
 * Stand-in for ScratchView (com.anupkumarpanwar:scratchview, not served): a grey cover over what lies
 * beneath; dragging a finger clears the cells of a grid it passes, and once half of them are clear the
 * card is revealed and the listener told. mask() covers it again.
 */
public class ScratchView extends View {
    static final int GRID = 8;

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    final boolean[] cleared = new boolean[GRID * GRID];
    final Paint cover = new Paint();
    IRevealListener listener;
    boolean revealed;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.LTGRAY);
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }

    public void mask() {
        Arrays.fill(cleared, false);
        revealed = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int col = (int) (event.getX() * GRID / Math.max(1, getWidth()));
        int row = (int) (event.getY() * GRID / Math.max(1, getHeight()));
        if (revealed || col < 0 || row < 0 || col >= GRID || row >= GRID || cleared[row * GRID + col]) return true;
        cleared[row * GRID + col] = true;
        invalidate();
        int count = 0;
        for (boolean c : cleared) if (c) count++;
        float percent = count / (float) cleared.length;
        if (listener != null) listener.onRevealPercentChangedListener(this, percent);
        if (percent >= 0.5f) {
            revealed = true;
            if (listener != null) listener.onRevealed(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) GRID, h = getHeight() / (float) GRID;
        for (int i = 0; i < cleared.length; i++) {
            if (!cleared[i]) canvas.drawRect(i % GRID * w, i / GRID * h, (i % GRID + 1) * w, (i / GRID + 1) * h, cover);
        }
    }
}
