/*
 * Wraps EntitlementChecker.isCheckable as a CollectionUtils.Predicate. It keeps only non-null
 * items with a non-empty id, so null or id-less videos drop out.
 */
package com.welravel.fbscore.entitlements;

import com.welravel.fbscore.network.model.video.Item;
import com.welravel.fbscore.util.collection.CollectionUtils;

/**
 * Items that take part in a check.
 */
public final class EntitlementChecker$3 implements CollectionUtils.Predicate<Item> {

    private final EntitlementChecker checker;

    public EntitlementChecker$3(EntitlementChecker checker) {
        this.checker = checker;
    }

    @Override
    public boolean apply(Item item) {
        return checker.isCheckable(item);
    }
}
