package com.welravel.fbscore.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.welravel.fbscore.R
import com.welravel.fbscore.entities.StringResourceItem
import com.welravel.fbscore.entities.TeamItem
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import timber.log.Timber

// Sets the action word for the view, so screen readers identify actions as this instead of 'double
// tap to activate'
fun View.setAccessibilityActionWord(actionLabel: String) {
    // This replaces any accessibility delegate already set on the view.
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(v, info)
            // Reusing the ACTION_CLICK id with a label changes only how the existing click action
            // is announced.
            info.addAction(
                AccessibilityNodeInfo.AccessibilityAction(
                    AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.id,
                    actionLabel
                )
            )
        }
    }
}


// Places a snackbar in an activity with the given [message] and [anchorView].
fun Activity.showActivitySnackbar(message: String, anchorView: View) {
    val activityRootView = findViewById<View>(android.R.id.content)
    Snackbar.make(activityRootView, message, Snackbar.LENGTH_SHORT).let {
        it.setAnchorView(anchorView) // anchor the snackbar to a view
        it.show() // show the snackbar
    }
}

// Places a snackbar in a fragment with the given [message], [view] and [anchorView].
fun Fragment.showFragmentSnackbar(
    message: String,
    view: ViewGroup = requireActivity().findViewById(android.R.id.content),
    anchorView: View? = null
) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).let {
        it?.setAnchorView(anchorView) // anchor the snackbar to a view
        it?.show() // show the snackbar
    }
}

// Gets theme attribute string
fun Context.getThemeAttributeString(): String? {
    val typedArray = theme.obtainStyledAttributes(intArrayOf(R.attr.app_theme_name))
    val name = typedArray.getString(0)
    // The TypedArray is recycled after the value is read, because it must not be used once
    // recycled.
    typedArray.recycle()
    return name
}

// Get the appropriate teamImageUrl for the team based off the current theme
fun TeamItem.getTeamImageUrl(context: Context): String? {
    // The alternative image is used only under the cherry theme, and imageUrl is the fallback when
    // it is null.
    return if (context.getThemeAttributeString() == context.getString(R.string.theme_cherry)) {
        altImageUrl ?: imageUrl
    } else {
        imageUrl
    }
}

// Gets the drawable stored in the given theme attribute
fun Context.getThemeDrawable(themeParameter: Int): Drawable? {
    val typedArray = theme.obtainStyledAttributes(intArrayOf(themeParameter))
    val drawable = typedArray.getDrawable(0)
    typedArray.recycle()
    return drawable
}

// Get the formatted String pertaining to the [StringResourceItem]'s resId with its formatArgs
fun StringResourceItem.getFormattedString(context: Context): String =
    context.getString(resId, *formatArgs)

/**
 * Load a JavaScript file from the application's assets directory, and evaluate it in this WebView.
 *
 * @param context A context whose AssetManager is used to open the file
 * @param assetPath A relative path to JS script file on the assets folder
 */
fun WebView.loadAssetScript(context: Context, assetPath: String) {
    var inputStream: InputStream? = null
    var reader: BufferedReader? = null
    var jsCode: String? = null
    try {
        inputStream = context.assets.open(assetPath)

        val stringBuilder = StringBuilder()
        // readLine drops line terminators, so the lines are joined with no line breaks between
        // them.
        reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
        var str: String? = reader.readLine()
        while (str != null) {
            stringBuilder.append(str)
            str = reader.readLine()
        }
        jsCode = stringBuilder.toString()
    } catch (e: IOException) {
        Timber.e(e, "IoException while loading JS files from assets")
    } finally {
        try {
            inputStream?.close()
            reader?.close()
        } catch (e: IOException) {
            Timber.e(e, "IoException while performing cleanup")
        }
    }
    // The result callback is null, so whatever the script returns is discarded.
    jsCode?.let { this.evaluateJavascript(it, null) }
}

/**
 * Checks whether the [AppBarLayout] is fully expanded, i.e. its behavior has no vertical offset.
 * */
fun AppBarLayout.isAppBarExpanded(): Boolean {
    // The cast throws unless this bar's layout params are CoordinatorLayout params.
    val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
    val behavior = layoutParams.behavior
    if (behavior is AppBarLayout.Behavior) {
        return behavior.topAndBottomOffset == 0
    }
    // A bar without an AppBarLayout.Behavior is reported as not expanded.
    return false
}

fun Context.performHapticFeedback() {
    // Vibrates only when the system haptic setting is on. A missing setting counts as off, because
    // the default is 0.
    if (Settings.System.getInt(
            contentResolver,
            Settings.System.HAPTIC_FEEDBACK_ENABLED,
            0
        ) != 0
    ) {
        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).apply {
            // The predefined click effect needs API 29. Older devices get a fixed 100 ms
            // vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
            } else {
                vibrate(100)
            }
        }
    }
}
