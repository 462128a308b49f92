package com.welravel.digitalcontentsdk.core.servicelocator;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * MultiServiceLocator is the default implementation for Multi and Single service provider types.
 * MultiServiceLocator is thread safe and will not call any ServiceProvider or ServiceListener member method whilst
 * inside of a lock. This prevents dead lock scenarios when registration and unregistration is requested within service
 * provider member methods or service listener member methods.
 */
public class MultiServiceLocator implements ServiceLocator {
    /**
     * The maximum number of times an unregister will sleep if an element is not found.
     */
    private final static int UNREGISTER_ATTEMPT_COUNT = 20;
    /**
     * All listener that are to receive multiple providers.
     */
    private ConcurrentMap<Class, List<ServiceListener>> multi = new ConcurrentHashMap<>();
    /**
     * All listeners that are to receive one provider.
     */
    private ConcurrentMap<Class, List<ServiceListener>> single = new ConcurrentHashMap<>();
    /**
     * All providers that are "sticky", meaning that historically they need telling the listeners, use this list to register
     * any new listener.
     */
    private ConcurrentMap<Class, List<ServiceProvider>> stickyProviders = new ConcurrentHashMap<>();
    /**
     * Single static instance of MultiServiceLocator.
     */
    private static MultiServiceLocator instance = new MultiServiceLocator();

    /**
     * Singleton constructor implementation.
     */
    private MultiServiceLocator() {
    }

    /**
     * @param listener The listener to check arguments against.
     * @return the listener required type.
     */
    private Class checkListener(ServiceListener listener) {
        // Rejects a null listener, a null required type, and a type that does not implement
        // ServiceProvider.
        if (listener == null) {
            throw new IllegalArgumentException("listener must be supplied");
        }
        Class required = listener.requiredProviderType();
        if (required == null) {
            throw new IllegalArgumentException("listener.requiredProviderType() must be supplied.");
        }
        if (!ServiceProvider.class.isAssignableFrom(required)) {
            throw new IllegalArgumentException("listener.requiredProviderType() requests a type that does not " +
                "implement the ServiceProvider interface");
        }

        return required;
    }

    /**
     * Used to retrieve a singleton instance of MultiServiceLocator
     *
     * @return Singleton established at instance var.
     */
    public static MultiServiceLocator getInstance() {
        return instance;
    }

    /**
     * A listener and required provider type have been checked and need to be registered to the specific map.
     *
     * @param listener            The listener to register.
     * @param required            The provider type in which a listener is requesting.
     * @param inspect             The map in which the listener should be registered; multi, or single map.
     * @param enforceSingle       If set to true and more than one sticky provider of the type is already registered an exception is thrown.
     * @param getStickyProviders If set to true the listener will be notified of any sticky providers that have been registered before this listener.
     */
    private void registerValidatedListener(ServiceListener listener, Class required, ConcurrentMap<Class, List<ServiceListener>> inspect,
                                           boolean enforceSingle, boolean getStickyProviders) {
        List<ServiceListener> listeners;
        // Entries are never removed from these maps, so get after containsKey returns a list. If
        // another thread inserts first, putIfAbsent returns its list and that one is used, so no
        // listener is lost.
        if (inspect.containsKey(required)) {
            listeners = inspect.get(required);
        } else {
            listeners = new CopyOnWriteArrayList<>();

            List<ServiceListener> old = inspect.putIfAbsent(required, listeners);

            if (old != null) {
                listeners = old;
            }
        }

        // The listener is added before the sticky check below, so it stays registered even if that
        // check throws.
        listeners.add(listener);

        // Hand previously registered sticky providers of the required type to the new listener.
        if (this.stickyProviders.containsKey(listener.requiredProviderType())) {
            List<ServiceProvider> providers = this.stickyProviders.get(listener.requiredProviderType());

            // With zero or one sticky provider a single listener proceeds and receives it; two or
            // more throw.
            if (enforceSingle && providers.size() > 1) {
                throw new IllegalStateException(String.format("Listener %s requested a single registration for provider " +
                        "%s, but multiple providers are already registered",
                    listener.getClass().getCanonicalName(), required.getCanonicalName()));
            }

            if (getStickyProviders) {
                // Callbacks run with no lock held; CopyOnWriteArrayList iteration uses a snapshot,
                // so a callback may register or unregister without
                // ConcurrentModificationException.
                for (ServiceProvider provider : providers) {
                    listener.registerProvider(provider);
                }
            }
        }
    }

    /**
     * Used to remove a listener from a given provider map. If a listener is not immediately
     * found to unregister a thread will sleep up to {@link #UNREGISTER_ATTEMPT_COUNT} times.
     * This should be used in threaded situations where the caller cannot guarantee if a listener
     * is registered at a specific point in time.
     *
     * @param listener The listener to remove.
     * @param required Provider type
     * @param inspect  Map containing listeners to be removed.
     */
    private void unregisterValidatedListener(ServiceListener listener, Class required, ConcurrentMap<Class, List<ServiceListener>> inspect) {
        List<ServiceListener> listeners = inspect.get(required);

        if (listeners == null) {
            // Waits 4, 8, ... 80 ms, up to 840 ms in total, for a racing registration to create
            // the list. An interrupt ends the wait after one final lookup.
            for (int x = 0; x < UNREGISTER_ATTEMPT_COUNT; ++x) {
                try {
                    Thread.sleep((x + 1) * 4);
                    listeners = inspect.get(required);

                    if (listeners != null) {
                        break;
                    }
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    listeners = inspect.get(required);
                    break;
                }
            }
        }

        if (listeners == null) {
            throw new IllegalStateException(String.format("No listeners returned for Provider type %s", required.getCanonicalName()));
        }

        if (!listeners.contains(listener)) {
            // A second wait of up to 840 ms for the listener itself, so one call can block for
            // about 1.7 s.
            for (int x = 0; x < UNREGISTER_ATTEMPT_COUNT; ++x) {
                try {
                    Thread.sleep((x + 1) * 4);

                    if (listeners.contains(listener)) {
                        break;
                    }
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }

        // Unregistering the same listener twice throws here.
        if (!listeners.remove(listener)) {
            throw new IllegalStateException(String.format("The listener %s was not registered", listener.getClass().getCanonicalName()));
        }
    }

    @Override
    public void registerListener(ServiceListener listener) {

        Class required = this.checkListener(listener);

        // SINGLE enforces one sticky provider and delivers history; MULTI_NO_HISTORY receives only
        // providers registered later.
        switch (listener.requiredInstancing()) {
            case SINGLE:
                registerValidatedListener(listener, required, this.single, true, true);
                break;
            case MULTI_NO_HISTORY:
                registerValidatedListener(listener, required, this.multi, false, false);
                break;
            case MULTI_WITH_HISTORY:
                registerValidatedListener(listener, required, this.multi, false, true);
                break;
        }
    }

    @Override
    public void registerProvider(ServiceProvider provider) {

        if (provider == null) {
            throw new IllegalArgumentException("Provider must be supplied");
        }

        // Matching uses the exact runtime class, so a listener asking for a superclass or
        // interface never receives this provider.
        Class type = provider.getClass();

        if (provider.isSticky()) {
            List<ServiceProvider> sticky;

            // Same putIfAbsent pattern as for listeners, so concurrent first registrations share
            // one list.
            if (this.stickyProviders.containsKey(type)) {
                sticky = this.stickyProviders.get(type);
            } else {
                sticky = new CopyOnWriteArrayList<>();

                List<ServiceProvider> old = this.stickyProviders.putIfAbsent(type, sticky);

                if (old != null) {
                    sticky = old;
                }
            }

            boolean isMulti = provider.isMulti();

            synchronized (sticky) {
                // A non-multi sticky provider may be registered only once per class.
                if (!isMulti && sticky.size() >= 1) {
                    throw new IllegalStateException(String.format("Provider type %s is not defined as multi, but an element already exists",
                        type.getCanonicalName()));
                }

                // Added before the conflict checks below, so the provider stays sticky even if one of
                // them throws.
                sticky.add(provider);
            }
        }

        List<ServiceListener> list;

        // A class cannot have listeners in both maps: a multi provider conflicts with single
        // listeners and a single provider with multi listeners.
        if (provider.isMulti()) {
            if (this.single.containsKey(type)) {
                throw new IllegalStateException(String.format("Provider type %s allows multiple instances but one or more listeners are registered for a single instance",
                    type.getCanonicalName()));
            }

            list = this.multi.get(type);
        } else {
            if (this.multi.containsKey(type)) {
                throw new IllegalStateException(String.format("Provider type %s does not allow multiple instance but one or more listeners are registered for a multi instance",
                    type.getCanonicalName()));
            }

            list = this.single.get(type);
        }

        // Having no listeners yet is not an error; sticky providers still reach later listeners
        // that ask for history.
        if (list != null) {
            for (ServiceListener listener : list) {
                listener.registerProvider(provider);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unregisterListener(ServiceListener listener) {

        Class required = this.checkListener(listener);

        switch (listener.requiredInstancing()) {
            case SINGLE:
                unregisterValidatedListener(listener, required, this.single);
                break;
            case MULTI_NO_HISTORY:
            case MULTI_WITH_HISTORY:
                unregisterValidatedListener(listener, required, this.multi);
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unregisterProvider(ServiceProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("Provider must be supplied");
        }

        List<ServiceProvider> sticky;

        if (provider.isSticky()) {
            sticky = this.stickyProviders.get(provider.getClass());

            if (sticky == null) {
                // Same backoff as listener removal, up to 840 ms, waiting for a racing sticky
                // registration.
                for (int x = 0; x < UNREGISTER_ATTEMPT_COUNT; ++x) {
                    try {
                        Thread.sleep((x + 1) * 4);
                        sticky = this.stickyProviders.get(provider.getClass());

                        if (sticky != null) {
                            break;
                        }
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        sticky = this.stickyProviders.get(provider.getClass());
                        break;
                    }
                }
            }

            if (sticky == null) {
                throw new IllegalStateException(String.format("No sticky providers for Provider type %s to unregister",
                    provider.getClass().getCanonicalName()));
            }

            // An absent provider is ignored here; only a missing list throws.
            sticky.remove(provider);
        }

        List<ServiceListener> list;

        // Non-sticky providers skip the sticky list and are only announced to current listeners of
        // the map chosen by isMulti.
        if (provider.isMulti()) {
            list = this.multi.get(provider.getClass());
        } else {
            list = this.single.get(provider.getClass());
        }

        if (list != null) {
            for (ServiceListener listener : list) {
                listener.unregisterProvider(provider);
            }
        }
    }
}
