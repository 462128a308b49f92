package app.core.common.storage;

import android.content.Context;

/**
 * The older app's key-value store under the name the web view screen uses.
 */
public class PreferenceStore extends core.common.base.storage.PreferenceStore {

    protected PreferenceStore(Context context) {
        super(context);
    }

    public static PreferenceStore from(Context context) {
        return new PreferenceStore(context);
    }
}
