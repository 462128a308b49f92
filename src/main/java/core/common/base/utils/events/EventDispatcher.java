package core.common.base.utils.events;

/**
 * Posts the older app's events on the default event bus (network.bus.EventDispatcher) under the name the Outbrain footer uses.
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static void post(Object event) {
        com.welravel.fbscore.network.bus.EventDispatcher.post(event);
    }
}
