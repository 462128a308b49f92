/*
 * An AppCompatButton that adds no behaviour of its own. Its three constructors pass straight to
 * the superclass, so the view can be built in code, inflated from XML, or inflated with a default
 * style attribute.
 */
package com.welravel.fbscore.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The older screens' button.
 */
public class SkyButtonView extends AppCompatButton {

    public SkyButtonView(Context context) {
        super(context);
    }

    public SkyButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkyButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
