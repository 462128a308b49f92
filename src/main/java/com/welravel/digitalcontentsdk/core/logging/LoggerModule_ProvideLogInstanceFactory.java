/*
 * Dagger factory that gets the LogInstance by calling the module's provider method on each get,
 * and turns a null result into a NullPointerException carrying the given message.
 */
package com.welravel.digitalcontentsdk.core.logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvideLogInstanceFactory implements Factory<LogInstance> {
	private final LoggerModule module;

	public LoggerModule_ProvideLogInstanceFactory(LoggerModule module) {
		// Checked only when assertions are enabled; otherwise a null module surfaces later, when
		// get is called.
		assert (module != null);
		this.module = module;
	}

	public final LogInstance get() {
		return Preconditions.checkNotNull(this.module.provideLogInstance(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<LogInstance> create(LoggerModule module) {
		return new LoggerModule_ProvideLogInstanceFactory(module);
	}
}
