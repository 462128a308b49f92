package core.app.base.prefs;

import android.content.Context;

/**
 * The older app's key-value store under the name the league tables use.
 */
public class PreferenceStore extends core.common.base.storage.PreferenceStore {

    protected PreferenceStore(Context context) {
        super(context);
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }
}
