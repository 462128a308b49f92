/*
 * Wraps a NavEntry as a composable function of a Composer and an int flag word. Both variant
 * branches run the same steps: they call the entry's a with the composer when composer.p allows,
 * or composer.F otherwise, and return Unit.
 */
package app.navigation.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.NavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that renders a {@link NavEntry}.
 */
public final class NavEntryContent implements Function2 {
    public final int variant;
    public final NavEntry entry;

    public NavEntryContent(NavEntry entry, int variant) {
        this.variant = variant;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flag word arrives boxed, so a null Integer would throw NullPointerException on
        // unboxing.
        int changed = (Integer) p2;
        switch (variant) {
            case 0:
                // Draw the content unless the composer lets this group be skipped
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    this.entry.a(composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                // This matches variant 0, so the variant value never changes the result.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    this.entry.a(composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
        }
    }
}
