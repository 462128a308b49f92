package com.welravel.fbscore.application;

import android.content.Context;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * The older app's application context, as its component holds it.
 */
public final class ScoreCentreApplication {

    private ScoreCentreApplication() {
    }

    public static Context getAppContext() {
        return ComponentFactory.getComponent().context();
    }
}
