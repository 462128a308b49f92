package com.welravel.fbscore.entitlements;

import com.welravel.fbscore.network.model.video.Item;
import com.welravel.fbscore.util.collection.CollectionUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the policy from the entitlement server and collects the ids of the videos a status
 * applies to.
 */
public class EntitlementChecker {

    public final EntitlementPolicy policy;

    public EntitlementChecker(EntitlementPolicy policy) {
        this.policy = policy;
    }

    /** A video counts when it has an id. */
    boolean isCheckable(Item item) {
        return item != null && item.getId() != null && !item.getId().isEmpty();
    }

    /** Partial access does not cover in-game clips. */
    boolean needsFullAccess(Item item) {
        return item.isIngame();
    }

    /** The blackout covers footage of a match. */
    boolean isMatchFootage(Item item) {
        return item.isIngame() || item.getMatchTime() != null;
    }

    public Set<String> getMatchingIds(List<Item> items, CollectionUtils.Predicate<Item> predicate) {
        return getAllIds(CollectionUtils.filter(items, predicate));
    }

    public static Set<String> getAllIds(List<Item> items) {
        Set<String> ids = new LinkedHashSet<>();
        for (Item item : items) {
            ids.add(item.getId());
        }
        return ids;
    }
}
