package shared.core.lib.util.events;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the older app's events on the default bus.
 */
public final class AppEvents {

    private AppEvents() {
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
