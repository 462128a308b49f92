package core.common.app.prefs;

import android.content.Context;

/**
 * The older app's settings under the name the home feed uses, with the dismissals of its prompts:
 * when each was dismissed and how often (its stage).
 */
public class AppPreferences extends lib.common.app.prefs.AppPreferences {

    protected AppPreferences() {
    }

    /** Stamps the dismissal; advanceStage counts it on, otherwise the stage is set to the first. */
    public static void recordDismissal(Context context, String stageKey, String timestampKey, boolean advanceStage) {
        PreferenceStore store = PreferenceStore.getInstance(context);
        store.putLong(stageKey, advanceStage ? store.getLong(stageKey) + 1 : 1L);
        store.putLong(timestampKey, System.currentTimeMillis());
    }

    /** 0 when never dismissed. */
    public static long getDismissedAt(Context context, String timestampKey) {
        return PreferenceStore.getInstance(context).getLong(timestampKey);
    }
}
