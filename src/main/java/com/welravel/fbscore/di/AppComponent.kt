package com.welravel.fbscore.di

import com.welravel.fbscore.App
//PENDING import com.welravel.fbscore.features.article.ArticleBaseFragment
import com.welravel.fbscore.features.calendar.CalendarBottomSheetFragment
//PENDING import com.welravel.fbscore.features.main.MainActivity
//PENDING import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryFragment
//PENDING import com.welravel.fbscore.features.match.detail.commentary.events.MatchCommentaryKeyEventsFragment
//PENDING import com.welravel.fbscore.features.match.detail.commentary.full.MatchFullCommentaryFragment
//PENDING import com.welravel.fbscore.features.match.detail.lineups.LineupFragment
//PENDING import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsFragment
//PENDING import com.welravel.fbscore.features.match.detail.news.MatchNewsFragment
//PENDING import com.welravel.fbscore.features.match.detail.stats.MatchStatsFragment
//PENDING import com.welravel.fbscore.features.match.detail.table.MatchTableFragment
//PENDING import com.welravel.fbscore.features.match.detail.video.MatchVideoFragment
//PENDING import com.welravel.fbscore.features.match.master.MatchFragment
//PENDING import com.welravel.fbscore.features.more.MoreFragment
//PENDING import com.welravel.fbscore.features.news.NewsFragment
//PENDING import com.welravel.fbscore.features.news.NewsPagerFragment
//PENDING import com.welravel.fbscore.features.onboarding.OnboardingBottomSheetFragment
//PENDING import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsFragment
//PENDING import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsFragment
//PENDING import com.welravel.fbscore.features.onboarding.marketing.MarketingFragment
//PENDING import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsFragment
//PENDING import com.welravel.fbscore.features.onboarding.teams.OnboardingFavouriteTeamFragment
//PENDING import com.welravel.fbscore.features.onboarding.teams.OnboardingFollowedTeamsFragment
//PENDING import com.welravel.fbscore.features.onboarding.teams.TeamsFragment
import com.welravel.fbscore.features.scores.ScoresFragment
//PENDING import com.welravel.fbscore.features.settings.competitions.MyFollowedCompetitionsFragment
//PENDING import com.welravel.fbscore.features.settings.notifications.NotificationSettingsFragment
//PENDING import com.welravel.fbscore.features.settings.notifications.NotificationsFragment
//PENDING import com.welravel.fbscore.features.settings.teams.MyFavouriteTeamFragment
//PENDING import com.welravel.fbscore.features.settings.teams.MyFollowedTeamsFragment
//PENDING import com.welravel.fbscore.features.skyid.SkyIDFragment
//PENDING import com.welravel.fbscore.features.splash.SplashActivity
//PENDING import com.welravel.fbscore.features.tables.TableFragment
//PENDING import com.welravel.fbscore.features.tables.TablesFragment
//PENDING import com.welravel.fbscore.features.team.TeamFragment
//PENDING import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsFragment
//PENDING import com.welravel.fbscore.features.team.fixtures.filter.TeamFixturesResultsFilterBottomSheetFragment
//PENDING import com.welravel.fbscore.features.video.VideoFragment
//PENDING import com.welravel.fbscore.features.video.VideoPagerFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component
interface AppComponent {

    fun inject(app: App)

    /**
     * Android creates activities and fragments, not Dagger, so they get dependencies through these
     * members-injection methods instead of constructors.
     */
    //PENDING fun inject(target: SplashActivity)
    //PENDING fun inject(target: MainActivity)
    //PENDING fun inject(target: OnboardingBottomSheetFragment)
    fun inject(target: CalendarBottomSheetFragment)
    //PENDING fun inject(target: MoreFragment)
    //PENDING fun inject(target: SkyIDFragment)
    //PENDING fun inject(target: NotificationSettingsFragment)
    //PENDING fun inject(target: MyFollowedCompetitionsFragment)
    //PENDING fun inject(target: MyFollowedTeamsFragment)
    //PENDING fun inject(target: MyFavouriteTeamFragment)

    // Scores
    fun inject(target: ScoresFragment)
    /**
     * Each match detail tab below is its own fragment class and has its own inject method.
     */
    //PENDING fun inject(target: MatchFragment)
    //PENDING fun inject(target: MatchCommentaryFragment)
    //PENDING fun inject(target: MatchCommentaryKeyEventsFragment)
    //PENDING fun inject(target: MatchFullCommentaryFragment)
    //PENDING fun inject(target: MatchLineupsFragment)
    //PENDING fun inject(target: MatchTableFragment)
    //PENDING fun inject(target: MatchStatsFragment)
    /**
     //PENDING * LineupFragment is a distinct type from MatchLineupsFragment, so each needs its own entry.
     */
    //PENDING fun inject(target: LineupFragment)
    //PENDING fun inject(target: MatchNewsFragment)
    //PENDING fun inject(target: MatchVideoFragment)

    // News
    //PENDING fun inject(target: NewsFragment)
    //PENDING fun inject(target: NewsPagerFragment)
    //PENDING fun inject(target: VideoFragment)
    //PENDING fun inject(target: VideoPagerFragment)
    /**
     //PENDING * Passing a subclass here injects only the fields declared on ArticleBaseFragment and its
     * supertypes, not the fields the subclass adds.
     */
    //PENDING fun inject(fragment: ArticleBaseFragment)

    // Competitions
    //PENDING fun inject(target: TablesFragment)
    //PENDING fun inject(target: TableFragment)

    // Teams
    //PENDING fun inject(target: TeamFragment)
    //PENDING fun inject(target: TeamFixturesResultsFragment)
    //PENDING fun inject(target: TeamFixturesResultsFilterBottomSheetFragment)

    // Notifications
    //PENDING fun inject(target: NotificationsFragment)
    /**
     * The settings and onboarding notification screens are separate classes and are injected
     * separately.
     */
    //PENDING fun inject(target: OnboardingNotificationsFragment)

    // Onboarding
    //PENDING fun inject(target: MarketingFragment)
    //PENDING fun inject(target: TeamsFragment)
    //PENDING fun inject(target: OnboardingFavouriteTeamFragment)
    //PENDING fun inject(target: OnboardingFollowedTeamsFragment)
    //PENDING fun inject(target: FollowedCompetitionsFragment)
    //PENDING fun inject(target: OnboardingFollowedCompetitionsFragment)
}
