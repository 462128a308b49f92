package shared.core.app.prefs;

import android.content.Context;

/**
 * The older app's favourites under the name the fixture rows use.
 */
public class WebCorePrefs extends core.app.common.prefs.WebCorePrefs {

    public WebCorePrefs(Context context) {
        super(context);
    }
}
