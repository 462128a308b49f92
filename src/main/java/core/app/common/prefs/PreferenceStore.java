package core.app.common.prefs;

import android.content.Context;

/**
 * The older app's preferences under the name AnalyticsBridge uses.
 */
public class PreferenceStore extends core.common.base.storage.PreferenceStore {

    protected PreferenceStore(Context context) {
        super(context);
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }
}
