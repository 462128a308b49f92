/*
 * Serves two roles through one target: as a tab strategy it titles each tab from the pager
 * adapter's item at that position, and as an Rx Function it runs a TeamsMapperFunction on the
 * input and casts the result to Resource.
 */
package com.welravel.fbscore.features.settings.notifications

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.onboarding.teams.TeamsMapperFunction
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.functions.Function

class NotificationsTabBinder(
    @JvmField val target: Any?
) : TabLayoutMediator.TabConfigurationStrategy, Function<Any, Any> {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = target as NotificationsFragment.NotificationsPagerAdapter
        tab.text = adapter.items!![position].title
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any): Any {
        val mapper = target as TeamsMapperFunction
        return (mapper as (Any) -> Any?).invoke(p0) as Resource<*>
    }
}
