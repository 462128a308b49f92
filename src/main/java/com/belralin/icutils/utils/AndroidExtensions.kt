package com.belralin.icutils.utils

import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import kotlin.math.roundToInt

/**
 * Shows the view (VISIBLE) or removes it from the layout (GONE); with [animate] it fades in or out.
 */
fun View.setVisible(show: Boolean, animate: Boolean = false) {
    val target = if (show) View.VISIBLE else View.GONE
    if (!animate) {
        visibility = target
        return
    }
    animate().cancel()
    if (visibility == target) {
        if (show) alpha = 1f
        return
    }
    alpha = if (show) 0f else 1f
    visibility = View.VISIBLE
    animate().alpha(if (show) 1f else 0f).withEndAction { visibility = target }
}

fun View.visible(show: Boolean, animate: Boolean = false) = setVisible(show, animate)

fun View.visibleIf(condition: Boolean, animate: Boolean = false) = setVisible(condition, animate)

fun View.goneIf(condition: Boolean, animate: Boolean = false) = setVisible(!condition, animate)

fun toggleVisibility(view: View, show: Boolean, animate: Boolean = false) = view.setVisible(show, animate)

fun setViewVisibility(view: View, show: Boolean, animate: Boolean = false) = view.setVisible(show, animate)

/**
 * A disabled view is dimmed so that it reads as such.
 */
fun View.setEnabledState(enabled: Boolean, animate: Boolean = false) {
    isEnabled = enabled
    val targetAlpha = if (enabled) 1f else 0.5f
    if (animate) animate().alpha(targetAlpha) else alpha = targetAlpha
}

/**
 * Marks the view as a heading for accessibility services; [focusable] also lets them stop on it.
 */
fun setViewAccessibilityHeader(view: View, heading: Boolean, focusable: Boolean = false) {
    ViewCompat.setAccessibilityHeading(view, heading)
    if (focusable) view.isFocusable = true
}

/** Density-independent pixels to pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Int.dpToPx(): Int = dp

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dp

fun Int.toPx(): Int = dp

/** The ordinal suffix of the number: "st", "nd", "rd" or "th". */
val Int.ordinalSuffix: String
    get() = getOrdinalSuffix(this)

fun Int.ordinalSuffix(): String = getOrdinalSuffix(this)

@JvmName("ordinalSuffixOf")
fun ordinalSuffix(number: Int): String = getOrdinalSuffix(number)

/** Shows or hides the view, as [setVisible]; the form the state views are called with. */
fun View.toggle(show: Boolean, animate: Boolean = false) = setVisible(show, animate)

/**
 * Busy state of a confirm button: while progress shows it is shrunk and disabled; when progress
 * ends it is enabled again, and extended back to its label only if canRevertButton.
 */
fun com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton.setProgressVisible(
    visible: Boolean,
    canRevertButton: Boolean = true
) {
    isEnabled = !visible
    if (visible) shrink() else if (canRevertButton) extend()
}

/** A step's navigation button (close/help): shown and clickable only when [show]. */
fun View.setupDefaultNavigationButton(show: Boolean, animate: Boolean = false) {
    setVisible(show, animate)
    isEnabled = show
}
