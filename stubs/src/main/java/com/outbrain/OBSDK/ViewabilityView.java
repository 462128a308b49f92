// Stand-in for the Outbrain recommendation SDK's viewability view (not served by any registry): a plain
// FrameLayout the footer layout holds and the app registers with Outbrain.registerViewability.
package com.outbrain.OBSDK;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewabilityView extends FrameLayout {

    public ViewabilityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
