/*
 * A bus message carrying a log level plus a source and message text, the last two stored as named
 * values in MessageBase. The static postMessage helpers build a source of the form
 * component::method and post the message at once. The bridge reads the three values back through
 * the getters.
 */
package com.welravel.digitalcontentsdk.core.logging;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

public class LogMessage extends MessageBase {
    private LogMessageType messageType;

    public LogMessage() {

    }

    public LogMessage(LogMessageType messageType, String source, String message) {
        this();
        this.setMessageType(messageType);
        this.setSource(source);
        this.setMessage(message);
    }

    /**
     * Joins component and method into the source, so "Player" and "load" give "Player::load". The
     * last argument is stored as the message text unchanged.
     */
    public LogMessage(LogMessageType messageType, String component, String method, String format) {
        this(messageType, String.format("%s::%s", component, method), format);
    }

    public static void postMessage(LogMessageType messageType, String component, String method, String message) {
        new LogMessage(messageType, component, method, message).post();
    }

    /**
     * The arguments are applied here, so the posted message already holds the final text: format
     * "%d of %d" with 2 and 5 posts "2 of 5".
     */
    public static void postMessage(LogMessageType messageType, String component, String method, String format, Object... args) {
        format = String.format(format, args);

        new LogMessage(messageType, component, method, format).post();
    }

    public String getMessage() {
        return super.getValue("message");
    }

    public LogMessageType getMessageType() {
        return messageType;
    }

    public String getSource() {
        return super.getValue("source");
    }

    /**
     * Always throws, so a log message can only be posted non-sticky.
     */
    @Override
    public void postSticky() {
        throw new UnsupportedOperationException("Log Messages can't be sticky");
    }

    public void setMessage(String value) {
        super.setValue("message", value);
    }

    public void setMessageType(LogMessageType value) {
        messageType = value;
    }

    public void setSource(String value) {
        super.setValue("source", value);
    }
}
