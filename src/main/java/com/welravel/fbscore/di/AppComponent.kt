/*
 * Declares the app-wide Dagger component, whose generated implementation fills the @Inject fields
 * of the App, the two activities and each listed fragment or bottom sheet from the component's
 * bindings. Injection is explicit: a screen's injected fields stay unset until something calls its
 * overload, and a new screen class needs its own overload here before its own fields can be
 * injected. The @Singleton scope gives each @Singleton-scoped binding one instance, shared by all
 * targets of one component. The annotation lists no modules, so every binding a target needs must
 * come from an @Inject constructor.
 */
package com.welravel.fbscore.di

import com.welravel.fbscore.App
import com.welravel.fbscore.features.article.ArticleBaseFragment
import com.welravel.fbscore.features.calendar.CalendarBottomSheetFragment
import com.welravel.fbscore.features.main.MainActivity
import com.welravel.fbscore.features.match.detail.betting.MatchBettingFragment
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryFragment
import com.welravel.fbscore.features.match.detail.commentary.events.MatchCommentaryKeyEventsFragment
import com.welravel.fbscore.features.match.detail.commentary.full.MatchFullCommentaryFragment
import com.welravel.fbscore.features.match.detail.lineups.LineupFragment
import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsFragment
import com.welravel.fbscore.features.match.detail.news.MatchNewsFragment
import com.welravel.fbscore.features.match.detail.stats.MatchStatsFragment
import com.welravel.fbscore.features.match.detail.table.MatchTableFragment
import com.welravel.fbscore.features.match.detail.video.MatchVideoFragment
import com.welravel.fbscore.features.match.master.MatchFragment
import com.welravel.fbscore.features.more.MoreFragment
import com.welravel.fbscore.features.news.NewsFragment
import com.welravel.fbscore.features.news.NewsPagerFragment
import com.welravel.fbscore.features.onboarding.OnboardingBottomSheetFragment
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsFragment
import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsFragment
import com.welravel.fbscore.features.onboarding.marketing.MarketingFragment
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsFragment
import com.welravel.fbscore.features.onboarding.teams.OnboardingFavouriteTeamFragment
import com.welravel.fbscore.features.onboarding.teams.OnboardingFollowedTeamsFragment
import com.welravel.fbscore.features.onboarding.teams.TeamsFragment
import com.welravel.fbscore.features.scores.ScoresFragment
import com.welravel.fbscore.features.settings.competitions.MyFollowedCompetitionsFragment
import com.welravel.fbscore.features.settings.notifications.NotificationSettingsFragment
import com.welravel.fbscore.features.settings.notifications.NotificationsFragment
import com.welravel.fbscore.features.settings.teams.MyFavouriteTeamFragment
import com.welravel.fbscore.features.settings.teams.MyFollowedTeamsFragment
import com.welravel.fbscore.features.skyid.SkyIDFragment
import com.welravel.fbscore.features.splash.SplashActivity
import com.welravel.fbscore.features.tables.TableFragment
import com.welravel.fbscore.features.tables.TablesFragment
import com.welravel.fbscore.features.team.TeamFragment
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsFragment
import com.welravel.fbscore.features.team.fixtures.filter.TeamFixturesResultsFilterBottomSheetFragment
import com.welravel.fbscore.features.video.VideoFragment
import com.welravel.fbscore.features.video.VideoPagerFragment

import dagger.Component

import javax.inject.Singleton

/**
 * Ties the component to the Singleton scope, so scoped bindings live exactly as long as the
 * component object does.
 */
@Singleton
@Component
interface AppComponent {

    /**
     * Injects the Application subclass itself, separately from any screen or activity.
     */
    fun inject(app: App)

    /**
     * Kotlin picks the overload by the argument's static type, and a second overload for the same
     * class would not compile.
     */
    fun inject(target: SplashActivity)
    fun inject(target: MainActivity)
    fun inject(target: OnboardingBottomSheetFragment)
    fun inject(target: CalendarBottomSheetFragment)
    fun inject(target: MoreFragment)
    fun inject(target: SkyIDFragment)
    fun inject(target: NotificationSettingsFragment)
    fun inject(target: MyFollowedCompetitionsFragment)
    fun inject(target: MyFollowedTeamsFragment)
    fun inject(target: MyFavouriteTeamFragment)

    // Scores
    fun inject(target: ScoresFragment)
    /**
     * Each match screen, master or detail tab, has its own overload, and injecting MatchFragment
     * does not inject the tab fragments it hosts.
     */
    fun inject(target: MatchFragment)
    fun inject(target: MatchCommentaryFragment)
    fun inject(target: MatchCommentaryKeyEventsFragment)
    fun inject(target: MatchFullCommentaryFragment)
    fun inject(target: MatchLineupsFragment)
    fun inject(target: MatchTableFragment)
    fun inject(target: MatchStatsFragment)
    /**
     * LineupFragment is separate from MatchLineupsFragment, so each instance must call inject for
     * itself.
     */
    fun inject(target: LineupFragment)
    fun inject(target: MatchNewsFragment)
    fun inject(target: MatchVideoFragment)
    fun inject(target: MatchBettingFragment)

    // News
    fun inject(target: NewsFragment)
    fun inject(target: NewsPagerFragment)
    fun inject(target: VideoFragment)
    fun inject(target: VideoPagerFragment)
    fun inject(fragment: ArticleBaseFragment)

    // Competitions
    fun inject(target: TablesFragment)
    /**
     * TablesFragment and TableFragment are separate targets, and injecting one leaves the other
     * untouched.
     */
    fun inject(target: TableFragment)

    // Teams
    fun inject(target: TeamFragment)
    fun inject(target: TeamFixturesResultsFragment)
    fun inject(target: TeamFixturesResultsFilterBottomSheetFragment)

    // Notifications
    fun inject(target: NotificationsFragment)
    fun inject(target: OnboardingNotificationsFragment)

    // Onboarding
    fun inject(target: MarketingFragment)
    fun inject(target: TeamsFragment)
    fun inject(target: OnboardingFavouriteTeamFragment)
    fun inject(target: OnboardingFollowedTeamsFragment)
    fun inject(target: FollowedCompetitionsFragment)
    fun inject(target: OnboardingFollowedCompetitionsFragment)
}
