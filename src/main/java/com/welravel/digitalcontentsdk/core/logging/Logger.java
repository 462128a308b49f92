package com.welravel.digitalcontentsdk.core.logging;

/**
 * Use this interface to setup custom logging behaviour i.e. logs to a file or the java
 * console.
 */
public interface Logger {

    /**
     * Send a debug log message
     *
     * @param source Value used to create a source attribute of the log type. The source should be used to indicate where the SDK code is that is logging.
     * @param msg    The message given to the {@link LogWrapper} method
     */
    public void d(String source, String msg);

    /**
     * Send a error log message
     *
     * @param source Value used to create a source attribute of the log type. The source should be used to indicate where the SDK code is that is logging.
     * @param msg    The message given to the {@link LogWrapper} method
     */
    public void e(String source, String msg);

    /**
     * Send an info log message
     *
     * @param source Value used to create a source attribute of the log type. The source should be used to indicate where the SDK code is that is logging.
     * @param msg    The message given to the {@link LogWrapper} method
     */
    public void i(String source, String msg);

    /**
     * Send a verbose log message
     *
     * @param source Value used to create a source attribute of the log type. The source should be used to indicate where the SDK code is that is logging.
     * @param msg    The message given to the {@link LogWrapper} method
     */
    public void v(String source, String msg);

    /**
     * Send a warning log message
     *
     * @param source Value used to create a source attribute of the log type. The source should be used to indicate where the SDK code is that is logging.
     * @param msg    The message given to the {@link LogWrapper} method
     */
    public void w(String source, String msg);
}
