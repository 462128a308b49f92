package com.welravel.fbscore.util.slidingactivity;

import android.os.Bundle;

import com.welravel.fbscore.R;
import com.welravel.fbscore.base.BaseActivity;

/**
 * An older-app screen that slides in from the right over the one below it (and slides back out
 * when it finishes, which each screen does in finish()).
 */
public abstract class SlidingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.old_enter_from_right, R.anim.old_exit_to_left);
    }
}
