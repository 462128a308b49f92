/*
 * Wraps EntitlementChecker.needsFullAccess as a CollectionUtils.Predicate, so getMatchingIds can
 * keep the in-game items of a video list and gather their ids.
 */
package com.welravel.fbscore.entitlements;

import com.welravel.fbscore.network.model.video.Item;
import com.welravel.fbscore.util.collection.CollectionUtils;

/**
 * Items that partial access does not cover.
 */
public final class EntitlementChecker$1 implements CollectionUtils.Predicate<Item> {

    private final EntitlementChecker checker;

    public EntitlementChecker$1(EntitlementChecker checker) {
        this.checker = checker;
    }

    @Override
    public boolean apply(Item item) {
        return checker.needsFullAccess(item);
    }
}
