/*
 * Keeps one LogInstanceImpl in a static field that both the Dagger provider method and the static
 * getter return; initLogInstance replaces it, so references taken earlier keep the old instance.
 */
package com.welravel.digitalcontentsdk.core.logging;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class LoggerModule {
	private static LogInstance logInstance = new LogInstanceImpl();
	
	@Provides
	@Singleton
	public final LogInstance provideLogInstance() {
		return logInstance;
	}

	public static LogInstance getLogInstance() {
		return logInstance;
	}

	public static void initLogInstance() {
		logInstance = new LogInstanceImpl();

	}
}
