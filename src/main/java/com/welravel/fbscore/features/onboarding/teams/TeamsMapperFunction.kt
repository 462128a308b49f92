/*
 * One function object whose behaviour is chosen by kind; each branch casts its single argument to
 * the type it expects, so a mismatched `as` cast throws ClassCastException. Several branches take
 * a Resource and hand its data to a nested instance through mapData: 1 uses 2, 10 uses 11, 12 uses
 * 13, 15 uses 14 and 17 uses 18. The branches map remote config into video pages, competitions and
 * adverts, report when a resource has stopped loading, wrap throwables as error resources, build
 * event display names and cast coroutine dispatchers.
 */
package com.welravel.fbscore.features.onboarding.teams

import com.welravel.fbscore.data.utils.OptionalValue
import com.welravel.fbscore.domain.entities.AdvertFeature
import com.welravel.fbscore.domain.entities.ConfigCompetition
import com.welravel.fbscore.domain.entities.Event
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.entities.StandingsData
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.entities.NotificationItem
import com.welravel.fbscore.entities.VideoPage
import com.welravel.fbscore.features.scores.ScoresViewModel
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsAdapter
import com.welravel.fbscore.mappers.AdConfigItemMapper
import com.welravel.fbscore.mappers.CompetitionItemMapper
import com.welravel.fbscore.mappers.TableMapper
import com.welravel.fbscore.mappers.TeamItemMapper
import com.welravel.fbscore.utils.getManagerDisplayName
import com.welravel.fbscore.utils.getPlayerDisplayName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class TeamsMapperFunction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
                    // Reads baskets through editorial.scores.video and drops null baskets; a null
                    // anywhere on that path gives null rather than an empty list.
                    0 -> { val it = p1 as Resource<*>
            return it.mapData { it as RemoteConfig?
                it?.editorial
                        ?.scores
                        ?.video
                        ?.baskets
                        ?.mapNotNull { it?.let { VideoPage(it.label, it.id) } } } }
            1 -> { val it = p1 as Resource<*>
            // The nested kind-2 instance turns the config held in the resource into
            // ScoresRemoteConfigData.
            return it.mapData(TeamsMapperFunction(2)) }
            // Only competitions whose hidden equals false are kept, and the filter runs before
            // mapIndexed, so indices count visible competitions only: with A hidden, B and C
            // visible, B gets index 0 and C index 1. A null config gives an empty list through
            // orEmpty.
            2 -> { val it = p1 as RemoteConfig?
            val competitions = it
                    ?.competitions
                    ?.filter { it.hidden == false }
                    ?.mapIndexed { index, competition ->
                        Selectable(with(CompetitionItemMapper) { competition.toCompetitionItem(index) })
                    }.orEmpty()
            // Only the first advert with the SCORES feature is mapped; with no such advert this is
            // null.
            val adverts: AdConfigItem? = it
                    ?.adverts
                    ?.find { it.feature == AdvertFeature.SCORES }
                    ?.let { AdConfigItemMapper().map(it) }
            return ScoresViewModel.ScoresRemoteConfigData(competitions, adverts) }
            3 -> { val it = p1 as Resource<*>
            // Kinds 3, 5, 6, 21 and 23 all return true once the resource is no longer loading.
            return !it.isLoading() }
            4 -> { val it = p1 as Throwable
            // Wraps the throwable as an error resource with null data, as kind 20 also does.
            return Resource.error(null, it) }
            5 -> { val it = p1 as Resource<*>
            return !it.isLoading() }
            6 -> { val it = p1 as Resource<*>
            return !it.isLoading() }
            7 -> { val it = p1 as Resource<*>
            // Null data leaves every field null, and the basket id comes from the first scores
            // basket, so an empty basket list also gives a null id.
            val remoteData = it.data as RemoteConfig?
            return ScoresViewModel.VideosRemoteConfigData(
                    remoteData?.editorial?.scores?.video?.baskets?.firstOrNull()?.id,
                    remoteData?.credentials,
                    remoteData?.mediaAdTags,
                    remoteData?.videoPlatforms
            ) }
            8 -> { val it = p1 as Selectable<*>
            // Throws ClassCastException if the selectable does not hold a NotificationItem.
            return (it.data as NotificationItem).sectionName }
            9 -> { val it = p1 as Resource<*>
            // The cast to a list of Team is unchecked, so the element types are not verified here.
            return TeamItemMapper.instance.mapResourceList(it as Resource<List<com.welravel.fbscore.domain.entities.Team>>) }
            10 -> { val it = p1 as Resource<*>
            return it.mapData(TeamsMapperFunction(11)) }
            11 -> { val it = p1 as StandingsData?
            return it
                    ?.groups
                    ?.map { Selectable(TableMapper.toTableGroupItem(it), true) } }
            12 -> { val it = p1 as Resource<*>
            return it.mapData(TeamsMapperFunction(13)) }
            13 -> { val it = p1 as List<ConfigCompetition>?
            return it
                    ?.mapIndexed { index, competition -> with(CompetitionItemMapper) { competition.toCompetitionItem(index) } } }
            14 -> { val it = p1 as StandingsData?
            return OptionalValue(it) }
            15 -> { val it = p1 as Resource<*>
            return it.mapData(TeamsMapperFunction(14)) }
            16 -> { val it = p1 as TeamFixturesResultsAdapter.Item
            // The && short-circuit smart-casts to Fixture, so any other item kind is false; only
            // LIVE or FIXTURE statuses are true.
            return it is TeamFixturesResultsAdapter.Item.Fixture &&
                    (it.fixture.matchStatus == MatchStatus.LIVE || it.fixture.matchStatus == MatchStatus.FIXTURE) }
            17 -> { val it = p1 as Resource<*>
            return it.mapData(TeamsMapperFunction(18)) }
            // Reads baskets through editorial.video.video, not the editorial.scores.video path
            // used by kind 0.
            18 -> { val it = p1 as RemoteConfig?
            return it
                    ?.editorial
                    ?.video
                    ?.video
                    ?.baskets
                    ?.mapNotNull { it?.let { VideoPage(it.label, it.id) } } }
            19 -> { val it = p1 as Resource<*>
            val remoteData = it.data as RemoteConfig?
            return Triple(remoteData?.credentials, remoteData?.mediaAdTags, remoteData?.videoPlatforms) }
            20 -> { val it = p1 as Throwable
            return Resource.error(null, it) }
            21 -> { val it = p1 as Resource<*>
            return !it.isLoading() }
            22 -> { val it = p1 as Resource<*>
            val remoteData = it.data as RemoteConfig?
            return OptionalValue(remoteData
                    ?.adverts
                    ?.find { it.feature == AdvertFeature.VIDEO }
                    ?.let { AdConfigItemMapper().map(it) }) }
            23 -> { val it = p1 as Resource<*>
            return !it.isLoading() }
            24 -> { val it = p1 as Event
            // Calling getPlayerDisplayName without ?. means it takes a nullable receiver, so a
            // missing goalDetails or player still reaches it as null.
            return it
                    .goalDetails
                    ?.player.getPlayerDisplayName() }
            25 -> { val it = p1 as Event
            // A booking manager takes precedence over the booking player.
            return if (it.bookingDetails?.manager != null)
                            it.bookingDetails?.manager.getManagerDisplayName()
                        else
                            it.bookingDetails?.player.getPlayerDisplayName() }
            26 -> { val it = p1 as Sequence<*>
            return it.iterator() }
            // This branch always fails with a NullPointerException
            27 -> throw NullPointerException()
            // Safe casts give null instead of throwing, and every kind not matched above uses the
            // ExecutorCoroutineDispatcher cast.
            28 -> return p1 as? CoroutineDispatcher
            else -> return p1 as? ExecutorCoroutineDispatcher
        }
    }
}
