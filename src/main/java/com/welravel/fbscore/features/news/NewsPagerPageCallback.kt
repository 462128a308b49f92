/*
 * Sends a screen-state tracking event each time the pager settles on a page. The page name, in
 * lower snake case, is appended to "news:" to build the menu path. That path is sent both as the
 * state name and as menu level 3, along with the host fragment's orientation and the current
 * timestamp.
 */
package com.welravel.fbscore.features.news

import androidx.viewpager2.widget.ViewPager2
import com.welravel.fbscore.features.news.NewsPagerFragment.NewsPagerAdapter
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.welravel.fbscore.utils.toLowerSnakeCase

class NewsPagerPageCallback(
    private val fragment: NewsPagerFragment,
    private val adapter: NewsPagerAdapter
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // A page with no name gives just "news:".
        val menuPath = "news:${adapter.pages[position].name?.toLowerSnakeCase() ?: ""}"
        AppTracker.trackState(
            menuPath,
            mapOf(
                "contentViewObject.pagetype" to "news",
                "contentViewObject.menuStructure.0" to "scorecentre",
                "contentViewObject.menuStructure.1" to "news",
                "contentViewObject.menuStructure.2" to "",
                "contentViewObject.menuStructure.3" to menuPath,
                "contentViewObject.viewportObject.mode" to fragment.getOrientationName(),
                "timestampObject.isoTimestamp" to currentTimestamp()
            )
        )
    }
}
