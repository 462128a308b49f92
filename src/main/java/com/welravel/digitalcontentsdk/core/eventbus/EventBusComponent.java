/*
 * Declares a singleton-scoped Dagger component over EventBusModule and LoggerModule that hands out
 * one EventBusWrapper.
 */
package com.welravel.digitalcontentsdk.core.eventbus;

import com.welravel.digitalcontentsdk.core.logging.LoggerModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {EventBusModule.class, LoggerModule.class})
public interface EventBusComponent {

  EventBusWrapper getEventBusWrapper();
}
