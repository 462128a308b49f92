/*
 * Dialog button listener that runs a Kotlin no-argument callback and then closes the dialog.
 */
package com.welravel.fbscore.common;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {

    public final int variant;
    public final Function0<Unit> action;

    public DialogActionClickListener(int variant, Function0<Unit> action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The action runs before dismiss(), while the dialog is still showing. The index of the
        // clicked button is ignored.
        action.invoke();
        dialog.dismiss();
    }
}
