/*
 * Implements Logger by passing each message straight to Android's Log at the matching level, with
 * a null source replaced by a fixed tag.
 */
package com.welravel.digitalcontentsdk.core.logging;

import android.util.Log;

public class DefaultLogger implements Logger {

    @Override
    public void d(String source, String msg) {
        Log.d(getSource(source), msg);
    }

    @Override
    public void e(String source, String msg) {
        Log.e(getSource(source), msg);

    }

    @Override
    public void i(String source, String msg) {
        Log.i(getSource(source), msg);

    }

    @Override
    public void v(String source, String msg) {
        Log.v(getSource(source), msg);

    }

    @Override
    public void w(String source, String msg) {
        Log.w(getSource(source), msg);
    }

    private String getSource(String source) {
        // A null source would leave Log without a tag, so it is replaced by the fixed default tag;
        // any other source passes through unchanged.
        if (source == null) {
            return "Content_Platform";
        }
        return source;
    }
}
