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
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        if(motionEvent.getY() > motionEvent1.getY())
            navigator.onSwipeUp();
        else
            navigator.onSwipeDown();

        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }
}
