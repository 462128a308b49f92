/*
 * Adapts a Kotlin no-argument function to a view click listener; the variant number decides
 * whether a null action is skipped.
 */
package com.welravel.fbscore.common;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final int variant;
    public final Function0<Unit> action;

    public ActionClickListener(int variant, Function0<Unit> action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Only variant 1 checks for null. Any other variant, including 0, invokes the action
        // directly.
        switch (variant) {
            case 1:
                // This variant tolerates a missing action.
                if (action != null) {
                    action.invoke();
                }
                return;
            default:
                action.invoke();
        }
    }
}
