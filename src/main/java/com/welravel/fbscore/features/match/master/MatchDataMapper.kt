/*
 * Maps single values for the match, news and team Rx streams, picking the step by mode in one when
 * block. Several modes unwrap a Resource and run this class again with an inner mode on its data
 * through mapData: 0 pairs with 6, 1 with 7, 9 with 11, 12 with 13, 14 with 16 and 17 with 19.
 * Modes 2, 8 and 26 return the not-loading test used as a filter predicate, and mode 4 turns a
 * Throwable into an error Resource for onErrorReturn. Each mode casts its input unchecked, so a
 * value of the wrong type throws ClassCastException.
 */
package com.welravel.fbscore.features.match.master

import com.welravel.fbscore.data.utils.OptionalValue
import com.welravel.fbscore.domain.entities.AdvertFeature
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.Team
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.entities.StandingsData
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.entities.NewsPage
import com.welravel.fbscore.entities.TeamCompetitionSeasonItem
import com.welravel.fbscore.entities.TeamItem
import com.welravel.fbscore.mappers.AdConfigItemMapper
import com.welravel.fbscore.mappers.CompetitionItemMapper
import com.welravel.fbscore.mappers.NewsItemMapper
import com.welravel.fbscore.mappers.TeamItemMapper
import com.welravel.fbscore.utils.toLowerSnakeCase

/**
 * Small mapping and filtering steps used by the match, news and team streams, chosen by [mode].
 */
class MatchDataMapper(val mode: Int) : (Any?) -> Any? {
    /**
     * Returns a mapped value or, for the filter modes, a Boolean. An unknown mode falls to the
     * else branch, which needs a Resource and is true unless its status is LOADING.
     */
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> (value as Resource<Any?>).mapData(MatchDataMapper(6))
            1 -> (value as Resource<Any?>).mapData(MatchDataMapper(7))
            2 -> !(value as Resource<*>).isLoading()
            3 -> {
                // A config with null data still gives a Triple, holding three nulls.
                // MatchNewsStreamFunction destructures this Triple.
                val config = (value as Resource<*>).data as RemoteConfig?
                Triple(config?.credentials, config?.mediaAdTags, config?.videoPlatforms)
            }
            4 -> Resource.error(null, value as Throwable)
            5 -> {
                // Picks the first advert whose feature is MATCH_NEWS and maps it. No config, no
                // adverts or no matching advert all give null.
                val config = value as RemoteConfig?
                config?.adverts
                    ?.firstOrNull { it.feature == AdvertFeature.MATCH_NEWS }
                    ?.let { AdConfigItemMapper().map(it) }
            }
            6 -> OptionalValue(value as List<*>?)
            7 -> OptionalValue(value as Match?)
            8 -> !(value as Resource<*>).isLoading()
            9 -> (value as Resource<Any?>).mapData(MatchDataMapper(11))
            10 -> OptionalValue<Any>(null)
            11 -> OptionalValue(value as StandingsData?)
            12 -> (value as Resource<Any?>).mapData(MatchDataMapper(13))
            13 -> {
                // Null baskets are dropped, and each remaining basket becomes a NewsPage of its
                // label and id. A null anywhere along the chain gives null, not an empty list.
                val config = value as RemoteConfig?
                config?.editorial?.news?.news?.baskets?.filterNotNull()?.map { NewsPage(it.label, it.id) }
            }
            14 -> (value as Resource<Any?>).mapData(MatchDataMapper(16))
            15 -> NewsItemMapper.mapResourceList(value as Resource<List<Editorial>>)
            16 -> {
                val config = value as RemoteConfig?
                config?.adverts
                    ?.firstOrNull { it.feature == AdvertFeature.NEWS }
                    ?.let { AdConfigItemMapper().map(it) }
            }
            17 -> (value as Resource<Any?>).mapData(MatchDataMapper(19))
            18 -> {
                // Uses shortName when it is set, else name, in lower snake case.
                val item = value as CompetitionItem
                (item.shortName ?: item.name).toLowerSnakeCase()
            }
            19 -> {
                val config = value as RemoteConfig?
                val competitionItems = config?.competitions
                    ?.filter { it.hidden == false }
                    ?.mapIndexed { index, competition -> with(CompetitionItemMapper) { competition.toCompetitionItem(index) } }
                    ?: emptyList()
                // Ids of the visible competitions that are selected by default
                val defaultIds = config?.competitions
                    ?.filter { it.hidden == false && it.shownByDefault == true }
                    ?.mapNotNull { it.id }
                    ?: emptyList()
                // Example: visible A (id 1, shown by default) and visible C (id 3, not shown by
                // default), plus B with hidden null. A null hidden is treated as hidden, so B is
                // dropped. The result is items for A at index 0 and C at index 1, and the pair
                // ([A, C], [A]).
                Pair(competitionItems, competitionItems.filter { defaultIds.contains(it.id) })
            }
            20 -> TeamItemMapper.instance.mapResource(value as Resource<Team>)
            21 -> {
                val item = value as TeamItem
                (item.shortName ?: item.name).toLowerSnakeCase()
            }
            22 -> {
                // Only competitions whose hidden is exactly false pass. A missing id or current
                // season becomes an empty string.
                val config = value as RemoteConfig?
                val competitions = config?.competitions ?: emptyList()
                competitions.filter { it.hidden == false }.map { competition ->
                    TeamCompetitionSeasonItem(
                        competition.id?.toString() ?: "",
                        competition.season?.current?.toString() ?: ""
                    )
                }
            }
            23 -> (value as TeamCompetitionSeasonItem).seasonId
            24 -> TeamItemMapper.instance.mapList(value as List<Team>)
            // Flattens the array's team lists and keeps the first team seen for each id, in order
            // of appearance.
            25 -> (value as Array<*>)
                .map { it as List<TeamItem> }
                .flatten()
                .distinctBy { it.id }
            26 -> !(value as Resource<*>).isLoading()
            27 -> (value as Resource<*>).data as List<*>?
            28 -> (value as List<List<TeamItem>>).flatten().sortedBy { it.name }
            else -> (value as Resource<*>).status != ResourceStatus.LOADING
        }
    }
}
