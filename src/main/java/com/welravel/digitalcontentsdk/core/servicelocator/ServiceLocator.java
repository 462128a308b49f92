package com.welravel.digitalcontentsdk.core.servicelocator;

/**
 * Forms the service locator sequence by registering it's service providers and then signalling to
 * the service locator's service listeners if they are interested in the provider type being
 * registered.
 */
public interface ServiceLocator {
    /**
     * Registers a service listener so that this gets informed about any providers registered.
     *
     * @param listener The listener to register.
     */
    void registerListener(ServiceListener listener);

    /**
     * Clients can make providers available by registering them with the ServiceLocator. It is the
     * responsibility of the implementing type to determine which listeners should receive the provider.
     *
     * @param provider The provider to register.
     */
    void registerProvider(ServiceProvider provider);

    /**
     * Unregisters a service listener so that it is not sent providers which are registered.
     *
     * @param listener The listener to unregister.
     */
    void unregisterListener(ServiceListener listener);

    /**
     * Unregisters a service provider so that it is not sent to listeners which may need to keep
     * track.
     *
     * @param provider The provider to unregister.
     */
    void unregisterProvider(ServiceProvider provider);
}
