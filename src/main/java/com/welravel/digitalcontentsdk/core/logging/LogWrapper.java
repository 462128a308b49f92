package com.welravel.digitalcontentsdk.core.logging;

/**
 * Static helpers that post a LogMessage on the event bus rather than logging directly; what gets
 * written depends on the bus subscribers, such as EventBusLogInstanceBridge.
 */
public class LogWrapper {
    /**
     * <p>
     * Send a {@link LogMessageType#DEBUG} log message.
     * </p>
     *
     * @param source The source attribute of the log type.
     * @param msg    The message you would like logged.
     */
    public static void d(String source, String msg) {
        // The message is never run through String.format, so '%' characters reach the logger as
        // written.
        new LogMessage(LogMessageType.DEBUG, source, msg).post();
    }

    /**
     * <p>
     * Send an {@link LogMessageType#ERROR} log message.
     * </p>
     *
     * @param source The source attribute of the log type.
     * @param msg    The message you would like logged.
     */
    public static void e(String source, String msg) {
        // Only the level differs between these methods; it picks which Logger method the bridge
        // calls.
        new LogMessage(LogMessageType.ERROR, source, msg).post();
    }

    /**
     * <p>
     * Send an {@link LogMessageType#INFO} log message.
     * </p>
     *
     * @param source The source attribute of the log type.
     * @param msg    The message you would like logged.
     */
    public static void i(String source, String msg) {
        new LogMessage(LogMessageType.INFO, source, msg).post();
    }

    /**
     * <p>
     * Send a {@link LogMessageType#VERBOSE} log message.
     * </p>
     *
     * @param source The source attribute of the log type.
     * @param msg    The message you would like logged.
     */
    public static void v(String source, String msg) {
        new LogMessage(LogMessageType.VERBOSE, source, msg).post();
    }

    /**
     * <p>
     * Send a {@link LogMessageType#WARNING} log message.
     * </p>
     *
     * @param source The source attribute of the log type.
     * @param msg    The message you would like logged.
     */
    public static void w(String source, String msg) {
        new LogMessage(LogMessageType.WARNING, source, msg).post();
    }

    /**
     * <p>
     * Send a {@link LogMessageType#DEBUG} log message.
     * </p>
     *
     * @param component Used to create a source attribute of the log type.
     * @param method    Used to create a source attribute of the log type.
     * @param msg       The message you would like logged.
     */
    public static void d(String component, String method, String msg) {
        // The three-argument forms build the source as "component::method", e.g. "Catalog" and
        // "load" give "Catalog::load".
        new LogMessage(LogMessageType.DEBUG, component, method, msg).post();
    }

    /**
     * <p>
     * Send an {@link LogMessageType#ERROR} log message.
     * </p>
     *
     * @param component Used to create a source attribute of the log type.
     * @param method    Used to create a source attribute of the log type.
     * @param msg       The message you would like logged.
     */
    public static void e(String component, String method, String msg) {
        new LogMessage(LogMessageType.ERROR, component, method, msg).post();
    }

    /**
     * <p>
     * Send an {@link LogMessageType#INFO} log message.
     * </p>
     *
     * @param component Used to create a source attribute of the log type.
     * @param method    Used to create a source attribute of the log type.
     * @param msg       The message you would like logged.
     */
    public static void i(String component, String method, String msg) {
        new LogMessage(LogMessageType.INFO, component, method, msg).post();
    }

    /**
     * <p>
     * Send a {@link LogMessageType#VERBOSE} log message.
     * </p>
     *
     * @param component Used to create a source attribute of the log type.
     * @param method    Used to create a source attribute of the log type.
     * @param msg       The message you would like logged.
     */
    public static void v(String component, String method, String msg) {
        new LogMessage(LogMessageType.VERBOSE, component, method, msg).post();
    }

    /**
     * <p>
     * Send a {@link LogMessageType#WARNING} log message.
     * </p>
     *
     * @param component Used to create a source attribute of the log type.
     * @param method    Used to create a source attribute of the log type.
     * @param msg       The message you would like logged.
     */
    public static void w(String component, String method, String msg) {
        new LogMessage(LogMessageType.WARNING, component, method, msg).post();
    }
}
