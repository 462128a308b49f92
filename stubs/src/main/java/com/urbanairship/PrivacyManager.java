// Stand-in for Airship's PrivacyManager (not served here): the enabled features as a set of names, switched on and
// off the way MainActivity applies the consent.
package com.urbanairship;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PrivacyManager {
    /**
     * The features live only in memory and start empty. Airship's PrivacyManager keeps them in its
     * preference store across launches.
     */
    private volatile Feature enabled = new Feature(new LinkedHashSet<>());

    public Feature getEnabledFeatures() {
        return enabled;
    }

    public void setEnabledFeatures(Feature features) {
        enabled = features;
    }

    public void disable(Feature feature) {
        Set<String> left = new LinkedHashSet<>(enabled.names);
        left.removeAll(feature.names);
        enabled = new Feature(left);
    }

    public boolean isEnabled(Feature feature) {
        return enabled.names.containsAll(feature.names);
    }

    public static final class Feature {
        public static final Feature ANALYTICS = new Feature(Set.of("analytics"));

        final Set<String> names;

        Feature(Set<String> names) {
            this.names = names;
        }

        public static Feature combine(Collection<Feature> features) {
            Set<String> all = new LinkedHashSet<>();
            for (Feature f : features) all.addAll(f.names);
            return new Feature(all);
        }

        public Feature combine(Feature other) {
            Set<String> all = new LinkedHashSet<>(names);
            all.addAll(other.names);
            return new Feature(all);
        }
    }
}
