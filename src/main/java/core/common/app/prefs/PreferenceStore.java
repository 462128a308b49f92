package core.common.app.prefs;

import android.content.Context;

/**
 * The older app's preferences under the name the home feed uses.
 */
public class PreferenceStore extends core.common.base.storage.PreferenceStore {

    protected PreferenceStore(Context context) {
        super(context);
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }
}
