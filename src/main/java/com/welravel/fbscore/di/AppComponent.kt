package com.welravel.fbscore.di

import com.welravel.fbscore.App
import com.welravel.fbscore.features.article.ArticleBaseFragment
import com.welravel.fbscore.features.calendar.CalendarBottomSheetFragment
import com.welravel.fbscore.features.main.MainActivity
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

@Singleton
@Component
interface AppComponent {

    fun injectApp(app: App)

    /**
     * Android creates activities and fragments, not Dagger, so they get dependencies through these
     * members-injection methods instead of constructors.
     */
    fun injectSplashActivity(target: SplashActivity)
    fun injectMainActivity(target: MainActivity)
    fun injectOnboardingBottomSheetFragment(target: OnboardingBottomSheetFragment)
    fun injectCalendarBottomSheetFragment(target: CalendarBottomSheetFragment)
    fun injectMoreFragment(target: MoreFragment)
    fun injectSkyIDFragment(target: SkyIDFragment)
    fun injectNotificationSettingsFragment(target: NotificationSettingsFragment)
    fun injectMyFollowedCompetitionsFragment(target: MyFollowedCompetitionsFragment)
    fun injectMyFollowedTeamsFragment(target: MyFollowedTeamsFragment)
    fun injectMyFavouriteTeamFragment(target: MyFavouriteTeamFragment)

    // Scores
    fun injectScoresFragment(target: ScoresFragment)
    /**
     * Each match detail tab below is its own fragment class and has its own inject method.
     */
    fun injectMatchFragment(target: MatchFragment)
    fun injectMatchCommentaryFragment(target: MatchCommentaryFragment)
    fun injectMatchCommentaryKeyEventsFragment(target: MatchCommentaryKeyEventsFragment)
    fun injectMatchFullCommentaryFragment(target: MatchFullCommentaryFragment)
    fun injectMatchLineupsFragment(target: MatchLineupsFragment)
    fun injectMatchTableFragment(target: MatchTableFragment)
    fun injectMatchStatsFragment(target: MatchStatsFragment)
    /**
     * LineupFragment is a distinct type from MatchLineupsFragment, so each needs its own entry.
     */
    fun injectLineupFragment(target: LineupFragment)
    fun injectMatchNewsFragment(target: MatchNewsFragment)
    fun injectMatchVideoFragment(target: MatchVideoFragment)

    // News
    fun injectNewsFragment(target: NewsFragment)
    fun injectNewsPagerFragment(target: NewsPagerFragment)
    fun injectVideoFragment(target: VideoFragment)
    fun injectVideoPagerFragment(target: VideoPagerFragment)
    /**
     * Passing a subclass here injects only the fields declared on ArticleBaseFragment and its
     * supertypes, not the fields the subclass adds.
     */
    fun injectArticleBaseFragment(target: ArticleBaseFragment)

    // Competitions
    fun injectTablesFragment(target: TablesFragment)
    fun injectTableFragment(target: TableFragment)

    // Teams
    fun injectTeamFragment(target: TeamFragment)
    fun injectTeamFixturesResultsFragment(target: TeamFixturesResultsFragment)
    fun injectTeamFixturesResultsFilterBottomSheetFragment(target: TeamFixturesResultsFilterBottomSheetFragment)

    // Notifications
    fun injectNotificationsFragment(target: NotificationsFragment)
    /**
     * The settings and onboarding notification screens are separate classes and are injected
     * separately.
     */
    fun injectOnboardingNotificationsFragment(target: OnboardingNotificationsFragment)

    // Onboarding
    fun injectMarketingFragment(target: MarketingFragment)
    fun injectTeamsFragment(target: TeamsFragment)
    fun injectOnboardingFavouriteTeamFragment(target: OnboardingFavouriteTeamFragment)
    fun injectOnboardingFollowedTeamsFragment(target: OnboardingFollowedTeamsFragment)
    fun injectFollowedCompetitionsFragment(target: FollowedCompetitionsFragment)
    fun injectOnboardingFollowedCompetitionsFragment(target: OnboardingFollowedCompetitionsFragment)
}
