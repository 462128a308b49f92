package shared.core.common.storage;

import android.content.Context;

/**
 * The older app's favourites under the name the match screen uses.
 */
public class WebCorePrefs extends core.app.common.prefs.WebCorePrefs {

    public WebCorePrefs(Context context) {
        super(context);
    }
}
