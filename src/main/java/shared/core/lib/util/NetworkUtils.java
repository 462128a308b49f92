package shared.core.lib.util;

import android.content.Context;

/**
 * Connectivity check under the name the sign-in dialog uses.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        return core.common.base.utils.NetworkUtils.isNetworkAvailable(context);
    }
}
