package com.obdanix.jzsp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The like area of a MyMainActivity feed page (item_video_play). Taps pass through it to the page,
 * where VideoFragment tells a single tap from a double tap.
 */
public class VideoLikeView extends RelativeLayout {

    /**
     * This view adds no touch handling, so taps go to whatever click listener the page sets on it.
     */
    public VideoLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
