package com.obdanix.jzsp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The feed's like, comment and share buttons: an icon_* string, coloured through setTextColor.
 */
public class IconFontTextView extends AppCompatTextView {

    /**
     * Layout inflation calls this two-argument constructor, so inflating the view from XML needs
     * it.
     */
    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
