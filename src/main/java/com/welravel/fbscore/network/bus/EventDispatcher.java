package com.welravel.fbscore.network.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the older app's results (entitlements, network events) on the default event bus, where the
 * screens that asked for them are registered.
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
