/*
 * Dialog button listener that only dismisses the dialog, whatever button index it receives. The
 * stored variant does not affect this.
 */
package com.welravel.fbscore.common;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {

    public final int variant;

    public DialogDismissClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
