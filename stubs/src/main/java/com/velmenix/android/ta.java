// Stand-in for the Velmenix player SDK's player domain (class ta, not served by any registry).
package com.velmenix.android;

public class ta {
    private final String domain;

    public ta(String domain) {
        this.domain = domain;
    }

    @Override
    public String toString() {
        return domain;
    }
}
