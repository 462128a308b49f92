/*
 * A ViewPager that reports it can never scroll horizontally, in either direction.
 */
package com.welravel.fbscore.matchfixtures;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MatchFixtureListPager extends ViewPager {

    public MatchFixtureListPager(Context context) {
        super(context);
    }

    public MatchFixtureListPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns false for every direction value, so any code that asks canScrollHorizontally treats
     * this pager as not scrollable.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}
