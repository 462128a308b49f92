/*
 * An AppCompatTextView that adds no behaviour of its own. Its three constructors pass straight to
 * the superclass, so the view can be built in code, inflated from XML, or inflated with a default
 * style attribute.
 */
package com.welravel.fbscore.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The older screens' text view.
 */
public class SkyTextView extends AppCompatTextView {

    public SkyTextView(Context context) {
        super(context);
    }

    public SkyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
