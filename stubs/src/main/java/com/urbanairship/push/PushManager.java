// Stand-in for Airship's (Urban Airship 8/9) PushManager: records the channel's tags instead of
// sending them to Airship.
package com.urbanairship.push;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class PushManager {

    private Set<String> tags = new LinkedHashSet<>();

    public Set<String> getTags() {
        return Collections.unmodifiableSet(tags);
    }

    public void setTags(Set<String> tags) {
        this.tags = new LinkedHashSet<>(tags);
    }

    /** Nothing is sent to Airship; the tags stay recorded here. */
    public void updateRegistration() {
    }
}
