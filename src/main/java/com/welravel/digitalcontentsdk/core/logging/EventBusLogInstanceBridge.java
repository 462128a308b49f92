/*
 * Registers itself on an event bus when constructed and turns each MessageBase it receives into a
 * call on a LogInstanceImpl. That instance hands the text to the given Logger or, if none was
 * given, to a DefaultLogger. A LogMessage is logged at its own level. Any other event is logged at
 * debug under the source "Event", using its logMessage() text. closeBridge undoes the
 * registration.
 */
package com.welravel.digitalcontentsdk.core.logging;

import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;
import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

import org.greenrobot.eventbus.Subscribe;

public class EventBusLogInstanceBridge {

    private EventBusWrapper eventBusWrapper;
    private LogInstanceImpl logInstance;

    public EventBusLogInstanceBridge(EventBusWrapper eventBusWrapper) {
        // Passing null leaves the LogInstanceImpl without a logger, so it creates a DefaultLogger
        // on first use.
        this(eventBusWrapper, null);
    }

    public EventBusLogInstanceBridge(EventBusWrapper eventBusWrapper, Logger implementation) {
        this.eventBusWrapper = eventBusWrapper;
        this.logInstance = new LogInstanceImpl(implementation);
        // Registration happens inside the constructor, so the bridge can receive events before the
        // constructor returns.
        initEventBus();
    }

    private void initEventBus() {
        eventBusWrapper.register(this);
    }

    public void closeBridge() {
        // closeBridge can be called repeatedly, because only a bridge that is still registered
        // gets unregistered.
        if(eventBusWrapper.isRegistered(this)) {
            eventBusWrapper.unregister(this);
        }
    }

    public EventBusWrapper getEventBusWrapper() {
        return eventBusWrapper;
    }

    LogInstanceImpl getLogInstance() {
        return logInstance;
    }

    @Subscribe
    public void onEvent(MessageBase event) {
        if (event instanceof LogMessage) {
            LogMessage logMessage = (LogMessage) event;
            String src = logMessage.getSource();
            String msg = logMessage.getMessage();

            // Each level maps to the LogInstance method of the same level. The text is passed as
            // the format with no arguments, so it is never run through String.format.
            switch (logMessage.getMessageType()) {
                case ERROR:
                    logInstance.e(src, msg);
                    break;
                case VERBOSE:
                    logInstance.v(src, msg);
                    break;
                case WARNING:
                    logInstance.w(src, msg);
                    break;
                case INFO:
                    logInstance.i(src, msg);
                    break;
                case DEBUG:
                    logInstance.d(src, msg);
                    break;
                default:
            }

        } else {
            // Log the same thing using the Log instance class
            String message = event.logMessage();
            // Non-log events still appear in the log, at debug level under the fixed source
            // "Event", so general bus traffic can be traced.
            logInstance.d("Event", message);
        }
    }
}
