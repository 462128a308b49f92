package com.welravel.digitalcontentsdk.core.servicelocator;

/**
 * ServiceListener is the base marker interface to enable a class to register to a ServiceLocator.
 * A ServiceListener is registered to a ServiceLocator against a required provider type, the provider
 * type is the class type of the provider implementation. The ServiceLocator matches the class of the
 * provider against the listeners' required types when registerProvider is called in order to determine
 * which listeners (if any) are interested in the provider being registered. If a listener's requiredProviderType
 * is equal to a provider being registered the listeners' respective register or unregister provider
 * method will be called.
 * <p/>
 * If the intent of the ServiceListener is to manage instanced objects the registered method can be
 * analogous to some form of initialize call and the unregistered method can be analogous to of some
 * form of teardown method.
 * <p/>
 */
public interface ServiceListener {

    /**
     * Client callback when a provider has been registered.
     *
     * @param provider The provider that has been registered against the service locator.
     */
    void registerProvider(ServiceProvider provider);

    /**
     * Clients define the operability related to multi, single, and instances with history.
     *
     * @return The type of instancing this service listener requires.
     */
    ServiceProviderInstances requiredInstancing();

    /**
     * A listener should always define a provider type that it is interested in receiving. A listener's
     * requiredProvider type must be a class that implements the ServiceProvider interface.
     *
     * @return A Class object that implements the ServiceProvider interface.
     */
    Class requiredProviderType();

    /**
     * Client callback when a provider has been unregistered.
     *
     * @param provider The provider that has been unregistered from the service locator.
     */
    void unregisterProvider(ServiceProvider provider);
}
