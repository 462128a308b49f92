package com.welravel.digitalcontentsdk.core.servicelocator;

/**
 * Enumerates the types of instancing a provider can have. The enumeration and implementation should
 * keep self contained documentation on how the Type affects the registration system.
 */
public enum ServiceProviderInstances {
    /**
     * Defines that a listener is only interested in a single provider.
     */
    SINGLE,
    /**
     * Defines that a listener is only interested receiving providers that are registered after the
     * listener has registered. Aka this listener will not receive any providers that have been
     * registered historically.
     */
    MULTI_NO_HISTORY,
    /**
     * Define that a listener is interested in receiving any providers that are registered
     * historically or registered since this listener has registered.
     */
    MULTI_WITH_HISTORY
}
