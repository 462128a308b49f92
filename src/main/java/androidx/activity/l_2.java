/*
 * Holds an OnBackPressedDispatcher in a, and the class adds no behavior beyond storing it.
 */
package androidx.activity;

import androidx.navigationevent.OnBackCompletedFallback;

public final class l_2 implements OnBackCompletedFallback {
    public final OnBackPressedDispatcher a;

    public l_2(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.a = onBackPressedDispatcher;
    }
}
