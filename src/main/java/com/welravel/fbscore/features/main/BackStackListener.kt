/*
 * Restyles the main screen's chrome each time the fragment back stack changes, keyed on the type
 * of the primary navigation fragment and on whether the stack is empty. One pass sets several
 * things: header and scores view visibility, action bar visibility, the highlighted bottom nav
 * item, status bar colour, and the toolbar's background, height, title style and text. It also
 * sets the up button. Every value is recomputed from scratch on each call. The result depends only
 * on the current fragment, the stack depth and the headerEnabled flag given at construction.
 */
package com.welravel.fbscore.features.main

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import com.welravel.fbscore.R
import com.welravel.fbscore.features.article.ArticleFragment
import com.welravel.fbscore.features.match.master.MatchFragment
import com.welravel.fbscore.features.more.MoreFragment
import com.welravel.fbscore.features.news.NewsFragment
import com.welravel.fbscore.features.news.NewsPagerFragment
import com.welravel.fbscore.features.scores.ScoresFragment
import com.welravel.fbscore.features.settings.competitions.MyFollowedCompetitionsFragment
import com.welravel.fbscore.features.settings.notifications.NotificationsFragment
import com.welravel.fbscore.features.settings.teams.MyFavouriteTeamFragment
import com.welravel.fbscore.features.settings.teams.MyFollowedTeamsFragment
import com.welravel.fbscore.features.tables.TableFragment
import com.welravel.fbscore.features.tables.TablesFragment
import com.welravel.fbscore.features.team.TeamFragment
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsFragment
import com.welravel.fbscore.features.video.VideoPagerFragment
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.setVisible

class BackStackListener(private val activity: MainActivity, private val headerEnabled: Boolean) :
    FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val current = activity.supportFragmentManager.primaryNavigationFragment
        // An empty back stack counts as home, whatever the current fragment's type. The scores
        // view is then shown and the scores nav item is selected.
        val atHome = activity.supportFragmentManager.backStackEntryCount == 0
        with(activity.binding) {
            // The header shows only when the constructor flag is on and the fragment is one of the
            // six listed types. For example, a MatchFragment always hides it.
            val showHeader = headerEnabled && (current is ScoresFragment || current is TeamFragment ||
                    current is NewsPagerFragment || current is VideoPagerFragment ||
                    current is TableFragment || current is TeamFixturesResultsFragment)
            header.setVisible(showHeader, false)
            ((current is TeamFragment)).apply {
                // Team screens hide the action bar and get layout-fullscreen flags, so content can
                // draw behind the transparent status bar set further down.
                if (this) {
                    activity.supportActionBar?.hide()
                    activity.binding.root.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    activity.supportActionBar?.show()
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
            scoresView.setVisible(current is ScoresFragment || atHome, false)
            // The atHome check comes first, so an empty stack wins over any fragment type.
            // Fragments matched by no branch leave the current nav selection unchanged, for
            // example a MatchFragment on a non-empty stack.
            when {
                atHome -> activity.setSelectedNavItem(R.id.scoresFragment)
                current is NewsPagerFragment || current is ArticleFragment -> activity.setSelectedNavItem(
                    R.id.newsFragment
                )
                current is VideoPagerFragment -> activity.setSelectedNavItem(R.id.videosFragment)
                current is TeamFragment -> activity.setSelectedNavItem(R.id.myTeamFragment)
            }
            // Change status bar colour
            activity.window.statusBarColor =
                if ((current is TeamFragment)) Color.TRANSPARENT else activity.getColor(R.color.colorPrimaryDark)
            // Change toolbar background
            if (current is MatchFragment) {
                toolbar.setBackgroundResource(R.drawable.toolbar_background_match)
            } else {
                toolbar.setBackgroundResource(R.drawable.toolbar_background)
            }

            // Large toolbars are 80dp tall with a 24dp title inset, and regular ones are 56dp with
            // no inset. Both branches set all three values, so returning from a large screen
            // undoes its layout.
            val large = (current is VideoPagerFragment || current is NewsPagerFragment || current is MoreFragment)

            toolbar.apply {
                if (large) {
                    setTitleTextAppearance(activity, R.style.TextAppearance_Fbscore_ToolbarTitle_Large)
                    titleMarginStart = 24.dpToPx()
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        height = 80.dpToPx()
                    }
                } else {
                    setTitleTextAppearance(activity, R.style.TextAppearance_Fbscore_ToolbarTitle_Regular)
                    titleMarginStart = 0
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        height = 56.dpToPx()
                    }
                }
            }
            // Change title text
            val title = when {
                current is MoreFragment -> current.getString(R.string.toolbar_title_more)
                current is VideoPagerFragment -> current.getString(R.string.toolbar_title_video)
                current is NewsPagerFragment -> current.getString(R.string.toolbar_title_news)
                current is TablesFragment -> current.getString(R.string.toolbar_title_tables)
                current is NotificationsFragment -> current.getString(R.string.toolbar_title_notifications)
                current is MyFavouriteTeamFragment -> current.getString(R.string.toolbar_title_my_favourite_team)
                current is MyFollowedTeamsFragment -> current.getString(R.string.toolbar_title_my_followed_teams)
                current is MyFollowedCompetitionsFragment -> current.getString(R.string.toolbar_title_my_followed_competitions)
                current is NewsFragment -> current.getString(R.string.toolbar_title_team_news)
                current is ArticleFragment -> current.getString(R.string.toolbar_title_news)
                current is TeamFixturesResultsFragment -> current.getString(R.string.toolbar_title_team_fixtures_results)
                else -> null
            }
            // Fragments not listed above get a null title, which clears whatever title the
            // previous screen set.
            toolbar.setTitle(title)
            // The up arrow shows only off the home stack and on regular-height screens. For
            // example, a pushed TeamFragment shows it and a VideoPagerFragment does not.
            val showUp = !atHome && !large && !(current is NewsPagerFragment) && !(current is MoreFragment)
            activity.supportActionBar?.apply {
                // Both calls take the same flag, so the arrow's visibility and its click handling
                // stay in step.
                setDisplayHomeAsUpEnabled(showUp)
                setHomeButtonEnabled(showUp)
            }
        }
    }
}
