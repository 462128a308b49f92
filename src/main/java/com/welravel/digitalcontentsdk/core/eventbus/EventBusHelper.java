/*
 * Keeps one process-wide EventBusComponent in a static field, built with default modules when the
 * class loads. setEventBusComponent swaps it, and getEventBusWrapper asks whichever component is
 * current on each call, so wrappers fetched earlier stay tied to the old component.
 */
package com.welravel.digitalcontentsdk.core.eventbus;

public final class EventBusHelper {
    private static EventBusComponent eventBusComponent;

    static {
        initRoot();
    }

    public static void setEventBusComponent(EventBusComponent eventBusComponent) {
        EventBusHelper.eventBusComponent = eventBusComponent;
    }

    private static void initRoot() {
        eventBusComponent = getEventBusComponentBuilder().build();
    }

    private static DaggerEventBusComponent.Builder getEventBusComponentBuilder() {
        return DaggerEventBusComponent.builder()
                .eventBusModule(new EventBusModule());
    }

    public static EventBusComponent getEventBusComponent() {
        return eventBusComponent;
    }

    public static EventBusWrapper getEventBusWrapper() {
        return getEventBusComponent().getEventBusWrapper();
    }

}
