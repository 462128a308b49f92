/*
 * Log levels a LogMessage carries; the bridge maps each one to a Logger method.
 */
package com.welravel.digitalcontentsdk.core.logging;

public enum LogMessageType {
    ERROR, WARNING, INFO, VERBOSE, DEBUG

}
