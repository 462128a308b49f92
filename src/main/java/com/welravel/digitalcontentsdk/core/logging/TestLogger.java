/*
 * A Logger that passes each message, at the same level, to every listener registered with it, in
 * registration order. With no listeners, messages are dropped.
 */
package com.welravel.digitalcontentsdk.core.logging;

import java.util.List;
import java.util.Vector;

public class TestLogger implements Logger {

    /**
     * Vector synchronizes each add. Listeners are never removed, and a listener added twice
     * receives each message twice.
     */
    private List<Logger> logListeners = new Vector<>();

    @Override
    public void d(String source, String msg) {
        for (Logger log : logListeners) {
            log.d(source, msg);
        }
    }

    @Override
    public void e(String source, String msg) {
        for (Logger log : logListeners) {
            log.e(source, msg);

        }
    }

    @Override
    public void i(String source, String msg) {
        for (Logger log : logListeners) {
            log.i(source, msg);
        }
    }

    /**
     * Returns this so registrations can be chained, e.g. new
     * TestLogger().registerLogListener(a).registerLogListener(b).
     */
    public TestLogger registerLogListener(Logger log) {
        logListeners.add(log);
        return this;
    }

    @Override
    public void v(String source, String msg) {
        for (Logger log : logListeners) {
            log.v(source, msg);
        }
    }

    @Override
    public void w(String source, String msg) {
        for (Logger log : logListeners) {
            log.w(source, msg);
        }
    }
}
