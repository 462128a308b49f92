package com.welravel.fbscore.utils

import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import java.time.Instant

// Gets the fragment orientation for analytics usage.
fun Fragment.getOrientationName(): String {
    // Any orientation other than portrait, including undefined, is reported as "landscape".
    return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        "portrait"
    } else {
        "landscape"
    }
}

// Gets the current timestamp to use for analytics purposes (ISO format).
@RequiresApi(Build.VERSION_CODES.O)
fun currentTimestamp(): String = Instant.now().toString()

/**
 * Only spaces become underscores, so "Match Report" gives "match_report".
 */
inline fun String.toLowerSnakeCase(): String = replace(" ", "_").lowercase()
