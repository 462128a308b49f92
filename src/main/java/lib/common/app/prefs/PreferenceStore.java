package lib.common.app.prefs;

import android.content.Context;

/**
 * The older app's preferences under the name onboarding uses.
 */
public class PreferenceStore extends core.common.base.storage.PreferenceStore {

    protected PreferenceStore(Context context) {
        super(context);
    }

    public static PreferenceStore get(Context context) {
        return new PreferenceStore(context);
    }
}
