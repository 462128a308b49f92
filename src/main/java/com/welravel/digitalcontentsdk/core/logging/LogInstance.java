/*
 * Declares a deprecated logging contract: five level methods named by single letters, each taking
 * a tag, a message and optional extra objects to log, plus a getter and setter for the underlying
 * Logger.
 */
package com.welravel.digitalcontentsdk.core.logging;

/**
 * For logging
 */
@Deprecated
public interface LogInstance {

	public abstract void d(String TAG, String message,
			Object... extraObjectsToLog);

	public abstract void e(String TAG, String message,
			Object... extraObjectsToLog);

	public abstract Logger getLogger();

	public abstract void i(String TAG, String message,
			Object... extraObjectsToLog);

	public abstract void setLogger(Logger sLogger);

	public abstract void v(String TAG, String message,
			Object... extraObjectsToLog);

	public abstract void w(String TAG, String message,
			Object... extraObjectsToLog);

}
