/*
 * Runs when a More menu row is chosen. It hands the row's navigation event to the view model's
 * navigator and, for web destinations, then records a click carrying the row's section, label and
 * link text.
 */
package com.welravel.fbscore.features.more

import com.welravel.fbscore.R
import com.welravel.fbscore.entities.MoreMenuItem
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.WebEvent
import com.welravel.fbscore.utils.WebViewEvent
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.toLowerSnakeCase

/**
 * A More row's action: sends its event through the navigator and tracks web links.
 */
class MoreMenuFunction(
    private val fragment: MoreFragment,
    private val navigationLink: MoreMenuItem.NavigationLink
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.navigator.navigate(navigationLink.navigationEvent)
        // Navigation always happens, but tracking only covers web links.
        if (navigationLink.navigationEvent is WebEvent || navigationLink.navigationEvent is WebViewEvent) {
          // For a WebEvent the tracked text is the string resource held in its url, and for a
          // WebViewEvent it is the about URL resource. Unlike the section and name, this text is
          // not converted to lower snake case.
          val title = when (val navigationEvent = navigationLink.navigationEvent) {
            is WebEvent -> fragment.resources.getString(navigationEvent.url)
            is WebViewEvent -> fragment.resources.getString(R.string.about_url)
            else -> return
          }
          // The timestamp is taken when tracking runs, after navigate has returned.
          AppTracker.trackAction(
            mapOf(
              "contentClickObject.componentObject.locatorComponentObject.section" to navigationLink.section.name
                .toLowerSnakeCase(),
              "contentClickObject.componentObject.name" to fragment.resources.getString(navigationLink.text)
                .toLowerSnakeCase(),
              "contentClickObject.componentObject.text" to title,
              "timestampObject.isoTimestamp" to currentTimestamp(),
            )
          )
        }
    }
}
