package com.welravel.fbscore.features.tables

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.onboarding.teams.TeamsMapperFunction
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.functions.Function

/**
 * Labels the tabs of the tables pager and maps values to resources.
 *
 * As a tab strategy, [target] is the [TablesFragment.TablesPagerAdapter].
 * As a [Function], [mode] 2 delegates to a [CompetitionFilterLambda] held in [target],
 * any other mode to a [TeamsMapperFunction].
 */
class TabLabelStrategy(
    private val target: Any?,
    private val mode: Int
) : TabLayoutMediator.TabConfigurationStrategy,
    Function<Any, Any> {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = this.target as TablesFragment.TablesPagerAdapter
        val competitions = adapter.competitions
        // The short name is used when present, otherwise the full name. The position must lie
        // within the adapter's competitions.
        tab.setText(competitions[position].shortName ?: competitions[position].name)
    }

    /**
     * Whatever the delegate returns must be a Resource, otherwise the cast throws.
     */
    override fun apply(t: Any): Any {
        return when (mode) {
            // Mode 1 and any mode other than 2 behave the same.
            1 -> (this.target as TeamsMapperFunction).invoke(t) as Resource<*>
            2 -> (this.target as CompetitionFilterLambda).invoke(t) as Resource<*>
            else -> (this.target as TeamsMapperFunction).invoke(t) as Resource<*>
        }
    }
}
