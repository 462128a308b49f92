/*
 * Binds one FixtureItem to a view click listener, so that a click hands that item to a Kotlin
 * callback.
 */
package com.welravel.fbscore.common;

import android.view.View;

import com.welravel.fbscore.entities.FixtureItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FixtureItemClickListener implements View.OnClickListener {

    public final int variant;
    public final FixtureItem item;
    public final Function1<FixtureItem, Unit> callback;

    /**
     * The parameters come in the order callback, item, variant, which differs from the field
     * order. The item is captured once here, so every click passes that same item.
     */
    public FixtureItemClickListener(Function1<FixtureItem, Unit> callback, FixtureItem item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Here variant 0 is the null-tolerant case, the reverse of ActionClickListener, where it
        // is 1. Any other value calls the callback without a check.
        switch (variant) {
            case 0:
                // This variant tolerates a missing callback.
                if (callback != null) {
                    callback.invoke(item);
                }
                return;
            default:
                callback.invoke(item);
        }
    }
}
