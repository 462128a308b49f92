/*
 * Resizes the bottom sheet once to fill the window between the top and bottom system insets. The
 * available height is the stored decor height minus both insets. The frame's layout height and the
 * behavior's peek height are both set to that value, and the sheet is forced to expanded. The
 * listener then removes itself from the decor view. Both type branches run the same steps.
 */
package com.welravel.fbscore.features.onboarding

import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior

class WindowInsetsAdjuster(
  private val height: Int,
  private val layout: FrameLayout,
  private val behavior: BottomSheetBehavior<FrameLayout>,
  private val decorView: View,
  private val type: Int
) : View.OnApplyWindowInsetsListener {

  override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
    when (type) {
      0 -> {
        val displayHeightPx = height

        val nonScreenTopInsetsPx = insets.systemWindowInsetTop

        val totalBottomInsetsPx = insets.systemWindowInsetBottom

        // For example, a height of 2400 with a top inset of 100 and a bottom inset of 150 gives a
        // sheet height of 2150.
        val sheetHeight = displayHeightPx - nonScreenTopInsetsPx - totalBottomInsetsPx

        layout.updateLayoutParams { this.height = sheetHeight }

        // The peek height equals the full height, so the collapsed state shows the whole sheet as
        // well.
        behavior.peekHeight = sheetHeight

        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // After this runs once, later inset changes, such as a keyboard or rotation, no longer
        // resize the sheet.
        decorView.setOnApplyWindowInsetsListener(null)

        // The returned insets have their system window part marked consumed.
        return insets.consumeSystemWindowInsets()
      }
      else -> {
        val displayHeightPx = height

        val nonScreenTopInsetsPx = insets.systemWindowInsetTop

        val totalBottomInsetsPx = insets.systemWindowInsetBottom

        val sheetHeight = displayHeightPx - nonScreenTopInsetsPx - totalBottomInsetsPx

        layout.updateLayoutParams { this.height = sheetHeight }

        behavior.peekHeight = sheetHeight

        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        decorView.setOnApplyWindowInsetsListener(null)

        return insets.consumeSystemWindowInsets()
      }
    }
  }
}
