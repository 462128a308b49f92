// Stand-in for the Velmenix player SDK's embed-token callback (x, not served by any registry).
package com.velmenix.android;

public interface x {
    void a(String token);
}
