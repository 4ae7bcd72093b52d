package com.obdanix.jzsp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The touch area of a feed page. A double tap reports a like to the listener; single taps stay
 * ordinary clicks.
 */
public class LikeView extends RelativeLayout {

    private final GestureDetector gestureDetector;
    private OnLikeListener onLikeListener;

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built once per view because the detector keeps gesture state from one event to the next.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // No listener is set when the page handles likes through clicks instead.
                if (onLikeListener != null) {
                    onLikeListener.onLikeListener();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is ignored and super still gets every event, so ordinary clicks
        // keep working alongside double taps.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    /**
     * The listener is called from onTouchEvent, so on the thread that delivers touches.
     */
    public interface OnLikeListener {
        void onLikeListener();
    }
}
