package app.core.common.network;

import android.content.Context;

/**
 * Connectivity check of the older app under the name the web view screen uses.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        return core.common.base.utils.NetworkUtils.isNetworkAvailable(context);
    }
}
