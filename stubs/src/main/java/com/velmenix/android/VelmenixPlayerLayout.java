// Stand-in for the Velmenix player SDK's VelmenixPlayerLayout (not served by any registry): the FrameLayout
// the player's video and controls live in, with the layout controller that manages them.
package com.velmenix.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velmenix.android.j.g_2;

public class VelmenixPlayerLayout extends FrameLayout {
    private g_2 layoutController;

    public VelmenixPlayerLayout(Context context) {
        super(context);
    }

    public VelmenixPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public g_2 getLayoutController() {
        return layoutController;
    }

    /** Called by the layout controller that takes charge of this layout. */
    public void setLayoutController(g_2 layoutController) {
        this.layoutController = layoutController;
    }
}
