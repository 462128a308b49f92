package lib.common.app.prefs;

import android.content.Context;

/**
 * Onboarding's settings in the older app's preferences: the last step shown and whether the user
 * skipped.
 */
public class AppPreferences {

    static final String ONBOARDING_SCREEN = "onboarding_screen";
    static final String SKIP_ENABLED = "onboarding_skip_enabled";

    protected AppPreferences() {
    }

    /** 0 before any step was shown. */
    public static int getOnboardingScreen(Context context) {
        return (int) PreferenceStore.get(context).getLong(ONBOARDING_SCREEN);
    }

    public static void setOnboardingScreen(Context context, int screen) {
        PreferenceStore.get(context).putLong(ONBOARDING_SCREEN, screen);
    }

    public static void setSkipEnabled(Context context, boolean skipped) {
        PreferenceStore.get(context).putBoolean(SKIP_ENABLED, skipped);
    }
}
