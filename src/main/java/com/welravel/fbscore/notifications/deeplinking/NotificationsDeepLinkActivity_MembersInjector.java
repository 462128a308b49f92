/*
 * A static helper that writes the given controller straight into the activity's field, so that
 * field must be reachable from this package.
 */
package com.welravel.fbscore.notifications.deeplinking;

/**
 * Sets NotificationsDeepLinkActivity's injected controller from the component.
 */
public final class NotificationsDeepLinkActivity_MembersInjector {

    private NotificationsDeepLinkActivity_MembersInjector() {
    }

    public static void injectController(NotificationsDeepLinkActivity instance,
            DeepLinkController controller) {
        instance.controller = controller;
    }
}
