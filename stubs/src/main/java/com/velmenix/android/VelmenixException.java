// Stand-in for the Velmenix player SDK's VelmenixException (the SDK is not served by any registry).
package com.velmenix.android;

public class VelmenixException extends Exception {
    public VelmenixException(String message) {
        super(message);
    }
}
