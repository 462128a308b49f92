package com.welravel.fbscore.utils

import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.welravel.fbscore.R

/**
 * Enables uniform auto-sizing of the text of the given [ExtendedFloatingActionButton]
 */
fun ExtendedFloatingActionButton.configureAutoSizeText() {
    // Sizes are read in pixels, hence COMPLEX_UNIT_PX and a one-pixel step below.
    val minTextSize: Int = resources.getDimensionPixelSize(R.dimen.fab_min_text_size)
    val maxTextSize: Int = resources.getDimensionPixelSize(R.dimen.fab_max_text_size)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setAutoSizeTextTypeUniformWithConfiguration(
            minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_PX
        )
    } else {
        setAutoSizeTextTypeUniformWithConfiguration(
            minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_PX
        )
    }
}

/**
 * Configures the [TabLayout] to show the currently selected tab in [android.graphics.Typeface.BOLD].
 */
fun TabLayout.boldSelectedTab() {
    // The listener fires only on later changes, so the tab selected now is bolded here.
    addOnTabSelectedListener(BoldSelectedTabListener(this))
    updateTabTypeface(selectedTabPosition, true)
}

/**
 * Updates the [android.graphics.Typeface] of a specific tab at the provided [position]
 *
 * @param position the position of the target tab
 * @param isBold toggles the newly applied tab from [android.graphics.Typeface.BOLD] to normal
 */
fun TabLayout.updateTabTypeface(position: Int, isBold: Boolean) {
    (getChildAt(0) as? ViewGroup)?.getChildAt(position)?.let { tab: View ->
        ((tab as? LinearLayout)?.getChildAt(1) as? TextView)?.run {
            // Tab views sit in child 0 and each label is child 1; another structure or an
            // out-of-range position leaves the text unchanged.
            when {
                isBold -> setTypeface(typeface, Typeface.BOLD)
                else -> typeface = Typeface.create(typeface, Typeface.NORMAL)
            }
        }
    }
}

/**
 * Clones the [LayoutInflater] with the given theme applied, if any
 */
fun LayoutInflater.cloneWithThemeOverlay(@StyleRes themeResId: Int?): LayoutInflater {
    return when {
        // A null theme returns this inflater itself, not a clone.
        themeResId != null -> {
            cloneInContext(ContextThemeWrapper(context, themeResId)) // Clone inflater inside the theme wrapper
        }

        else -> this
    }
}
