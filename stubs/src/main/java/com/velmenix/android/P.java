// Stand-in for the Velmenix player SDK's notification helper (class P, not served by any registry):
// a() gives the name of the notification a player handed to its observers. The stand-in player notifies
// with the name itself, so callers may compare it with == against the same literal.
package com.velmenix.android;

public final class P {
    public static String a(Object notification) {
        return notification instanceof String ? (String) notification : null;
    }
}
