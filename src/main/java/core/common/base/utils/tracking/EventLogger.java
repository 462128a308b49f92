package core.common.base.utils.tracking;

import android.util.Log;

/**
 * Logs the older app's background events (widget updates and the like) under their name.
 */
public class EventLogger {

    public void log(String event, String value) {
        Log.i("EventLogger", event + ": " + value);
    }
}
