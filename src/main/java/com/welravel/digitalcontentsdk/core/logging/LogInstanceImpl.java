/*
 * Formats a message with String.format when arguments are given and passes it at the chosen level
 * to a Logger that is created lazily. All five level methods share the same formatting rule and
 * the single logger field, which setLogger can replace at any time.
 */
package com.welravel.digitalcontentsdk.core.logging;

/*package*/ class LogInstanceImpl implements LogInstance {

    /**
     * Stays null until getLogger or setLogger fills it; getLogger replaces null with a
     * DefaultLogger.
     */
    private Logger logger;

    /*package*/ LogInstanceImpl() {
        this(null);
    }

    /*package*/ LogInstanceImpl(Logger implementation) {
        logger = implementation;

    }

    public void d(String source, String format, Object... args) {
        String msg;
        // With no arguments the format is used verbatim, so "100% done" is not parsed as a format
        // string. With arguments, d(src, "%d items", 3) logs "3 items".
        if (args.length != 0) {
            msg = String.format(format, args);
        } else {
            msg = format;
        }
        getLogger().d(source, msg);
    }

    public void e(String source, String format, Object... args) {
        String msg;
        if (args.length != 0) {
            msg = String.format(format, args);
        } else {
            msg = format;
        }
        getLogger().e(source, msg);
    }

    /**
     * Synchronized with setLogger, so concurrent callers create at most one DefaultLogger and see
     * the latest logger set. After setLogger(null), the next call creates a fresh DefaultLogger.
     */
    public synchronized Logger getLogger() {
        if (logger == null) {
            logger = new DefaultLogger();
        }
        return logger;
    }

    public void i(String source, String format, Object... args) {
        String msg;
        if (args.length != 0) {
            msg = String.format(format, args);
        } else {
            msg = format;
        }
        getLogger().i(source, msg);
    }

    public void v(String source, String format, Object... args) {
        String msg;
        if (args.length != 0) {
            msg = String.format(format, args);
        } else {
            msg = format;
        }
        getLogger().v(source, msg);
    }

    public void w(String source, String format, Object... args) {
        String msg;
        if (args.length != 0) {
            msg = String.format(format, args);
        } else {
            msg = format;
        }
        getLogger().w(source, msg);
    }

    public synchronized void setLogger(Logger logger) {
        this.logger = logger;
    }
}
