// Stand-in for Google Play services basement's GooglePlayServicesNotAvailableException (Play services are not served here).
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
    public GooglePlayServicesNotAvailableException(String message) {
        super(message);
    }
}
