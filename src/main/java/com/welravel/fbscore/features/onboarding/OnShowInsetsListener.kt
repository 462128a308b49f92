/*
 * Sizes the onboarding bottom sheet to the window once the dialog is shown. When the dialog
 * appears and the fragment is still attached, it finds the sheet's frame and its
 * BottomSheetBehavior, and it reads the activity decor view's measured height. It hands these to a
 * WindowInsetsAdjuster, installs that as the decor view's insets listener and requests an insets
 * pass. The type value picks the branch and is passed on unchanged to the adjuster.
 */
package com.welravel.fbscore.features.onboarding

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnShowInsetsListener(
  private val fragment: BottomSheetDialogFragment,
  private val type: Int,
) : DialogInterface.OnShowListener {

  override fun onShow(dialog: DialogInterface?) {
    // The cast throws ClassCastException if this listener is attached to any dialog other than a
    // BottomSheetDialog.
    val dialog = dialog as BottomSheetDialog
    val isAdded = fragment.isAdded
    when (type) {
    // When the fragment is detached, nothing is installed, so requireActivity below is never
    // reached without an activity.
    0 -> if (isAdded) {
      val bottomSheet =
        dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
      val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
      val decorView = fragment.requireActivity().window.decorView
      // The height is read once, at show time, and the adjuster keeps this value for its
      // calculation.
      val screenHeight = decorView.measuredHeight

      val listener =
        WindowInsetsAdjuster(screenHeight, bottomSheet, bottomSheetBehavior, decorView, 0)

      decorView.setOnApplyWindowInsetsListener(listener)
      // This forces an insets dispatch, so the new listener runs even when the system insets have
      // not changed.
      decorView.requestApplyInsets()
    }
    else -> if (isAdded) {
      val bottomSheet =
        dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
      val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
      val decorView = fragment.requireActivity().window.decorView
      val screenHeight = decorView.measuredHeight

      val listener =
        WindowInsetsAdjuster(screenHeight, bottomSheet, bottomSheetBehavior, decorView, 1)

      decorView.setOnApplyWindowInsetsListener(listener)
      decorView.requestApplyInsets()
    }}
  }
}
