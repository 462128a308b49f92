package com.welravel.digitalcontentsdk.core.servicelocator;

/**
 * A ServiceProvider is a class that is interested in providing access to a service.
 */
public interface ServiceProvider {

    /**
     * Define whether historic providers should be posted to registered listeners.
     *
     * @return true if service locator should remember a provider registration; otherwise, false.
     */
    boolean isSticky();

    /**
     * Define whether a service locator should allow multiple provider registrations if a request is
     * made to register a single implementation.
     *
     * @return true if service locator should allow multiple provider registrations; otherwise, false.
     */
    boolean isMulti();
}
