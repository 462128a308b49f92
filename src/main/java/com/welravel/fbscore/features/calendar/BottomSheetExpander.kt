package com.welravel.fbscore.features.calendar

import android.widget.FrameLayout
import com.welravel.fbscore.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Throws NullPointerException if run while the dialog is null or lacks the design_bottom_sheet
 * view.
 */
class BottomSheetExpander(
    private val fragment: CalendarBottomSheetFragment
): Runnable {
    override fun run() {
        // Fully expand the bottom sheet; the sheet view is expected to exist
        (fragment.dialog?.findViewById(R.id.design_bottom_sheet) as FrameLayout?)!!.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
