/*
 * Recolours tags in whatever text is set: each setText call scans the text with one regex and lays
 * a colour span over every match before passing the text on.
 */
package com.obdanix.jzsp.utils.autolinktextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obdanix.jzsp.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Caption text in default_textcolor with each #topic and @name in highlight_textcolor.
 */
public class AutoLinkTextView extends AppCompatTextView {

    private static final Pattern LINK = Pattern.compile("[#@][^\\s#@]+");
    private int highlightColor;

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoLinkTextView);
        setTextColor(a.getColor(R.styleable.AutoLinkTextView_default_textcolor, getCurrentTextColor()));
        highlightColor = a.getColor(R.styleable.AutoLinkTextView_highlight_textcolor, getCurrentTextColor());
        a.recycle();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's constructor calls this before highlightColor is read, so text set in a layout
        // gets no highlight.
        SpannableString span = new SpannableString(text);
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) {
            span.setSpan(new ForegroundColorSpan(highlightColor), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The SpannableString is passed on even when nothing matched, so the TextView always
        // receives spannable text.
        super.setText(span, type);
    }
}
