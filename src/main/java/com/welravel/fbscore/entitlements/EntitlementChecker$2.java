/*
 * Wraps EntitlementChecker.isMatchFootage as a CollectionUtils.Predicate. An item matches when it
 * is in-game or has a match time, and getMatchingIds collects those ids.
 */
package com.welravel.fbscore.entitlements;

import com.welravel.fbscore.network.model.video.Item;
import com.welravel.fbscore.util.collection.CollectionUtils;

/**
 * Items that the Saturday blackout covers.
 */
public final class EntitlementChecker$2 implements CollectionUtils.Predicate<Item> {

    private final EntitlementChecker checker;

    public EntitlementChecker$2(EntitlementChecker checker) {
        this.checker = checker;
    }

    @Override
    public boolean apply(Item item) {
        return checker.isMatchFootage(item);
    }
}
