/*
 * Turns a fling gesture into a vertical swipe on the page navigator. The swipe is upward when the
 * gesture ends above where it started and downward otherwise, and no gesture is reported as
 * consumed.
 */
package app.webview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.payment.easypay.assist.core.PageNavigator;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public PageNavigator navigator;
    public SwipeGestureListener(PageNavigator pageNavigator) {
        super();
        this.navigator = pageNavigator;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Screen y grows downward, so a smaller end y means an upward swipe; an equal y counts as
        // a downward swipe.
        if(e1.getY() > e2.getY())
            navigator.onSwipeUp();
        else
            navigator.onSwipeDown();

        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }
}
