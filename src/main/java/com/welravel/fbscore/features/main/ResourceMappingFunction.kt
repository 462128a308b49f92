/*
 * A single function object that runs one of many small transforms, chosen by the caseIndex fixed
 * at construction: it pairs a match's teams with card extras, tests whether a Resource has stopped
 * loading, pulls fields out of RemoteConfig, and maps commentary, news, standings, competitions
 * and adverts to item types. Input and output are both Any?, so each case casts p1 to the type it
 * expects. The caller must pass the matching argument type for its index, or the cast fails at
 * runtime. Indices without their own branch fall to else, which is the same not-loading test as
 * most cases.
 */
package com.welravel.fbscore.features.main

import com.welravel.fbscore.data.utils.OptionalValue
import com.welravel.fbscore.domain.entities.AdvertFeature
import com.welravel.fbscore.domain.entities.CommentaryData
import com.welravel.fbscore.domain.entities.CommentaryEntry
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.entities.StandingsData
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.features.match.master.MatchCardExtras
import com.welravel.fbscore.features.match.master.MatchCardExtrasTeam
import com.welravel.fbscore.mappers.AdConfigItemMapper
import com.welravel.fbscore.mappers.CompetitionItemMapper
import com.welravel.fbscore.mappers.FullCommentaryItemMapper
import com.welravel.fbscore.mappers.NewsItemMapper
import com.welravel.fbscore.mappers.TableMapper

/**
 * A single function object that performs one of several resource mappings, selected by [caseIndex].
 */
class ResourceMappingFunction(val caseIndex: Int) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (p1 as Resource<Match>).let {
                    (it.data ?: throw IllegalArgumentException("Required value was null.")).let { match ->
                        match.feedMatchId to MatchCardExtras(
                            MatchCardExtrasTeam(
                                match.homeTeam.shortName ?: "",
                                match.homeTeam.abbreviation,
                                match.homeTeam.imageUrls?.onDark ?: match.homeTeam.imageUrls?.default ?: ""
                            ),
                            MatchCardExtrasTeam(
                                match.awayTeam.shortName ?: "",
                                match.awayTeam.abbreviation,
                                match.awayTeam.imageUrls?.onDark ?: match.awayTeam.imageUrls?.default ?: ""
                            )
                        )
                    }
                }
            }
            // This test is shared by many indices: it yields true whenever isLoading() is false,
            // so success and error results both count.
            1 -> !(p1 as Resource<*>).isLoading()
            2 -> !(p1 as Resource<*>).isLoading()
            3 -> {
                // Null data does not fail here; it yields a Triple whose three values are all
                // null.
                val remoteConfig = (p1 as Resource<RemoteConfig>).data
                Triple(
                    first = remoteConfig?.forceUpdate?.minVersionCode,
                    second = remoteConfig?.credentials,
                    third = remoteConfig?.adverts
                )
            }
            4 -> !(p1 as Resource<*>).isLoading()
            // Unlike most cases, case 5 takes CommentaryData itself rather than a Resource. Null
            // input gives a null result.
            5 -> {
                (p1 as CommentaryData?)?.commentaryEntries
            }
            6 -> !(p1 as Resource<*>).isLoading()
            7 -> {
                // mapData keeps the Resource wrapper and swaps its data for the entry list, so
                // FullCommentaryItemMapper still sees the original status.
                val commentaries =
                    (p1 as Resource<CommentaryData>)
                        .mapData {
                            it?.commentaryEntries
                        }
                FullCommentaryItemMapper.mapResourceList(commentaries as Resource<List<CommentaryEntry>>)
            }
            // kind 8 sets an obfuscated Compose semantics property (SemanticsProperties.i): a
            // library-internal lambda nothing in the app calls.
            9 -> {
                !(p1 as Resource<*>).isLoading()
            }
            10 -> {
                NewsItemMapper.mapResource(p1 as Resource<com.welravel.fbscore.domain.entities.Editorial>)
            }
            11 -> {
                !(p1 as Resource<*>).isLoading()
            }
            12 -> {
                !(p1 as Resource<*>).isLoading()
            }
            // Null data or null competitions both give an empty list. Each competition is mapped
            // with the argument 0.
            13 -> {
                (p1 as Resource<RemoteConfig>).data?.let { remoteConfig ->
                    remoteConfig.competitions?.map { config ->
                        with(CompetitionItemMapper) { config.toCompetitionItem(
                            0
                        ) }
                    }
                } ?: emptyList<Any>()
            }
            14 -> {
                !(p1 as Resource<*>).isLoading()
            }
            15 -> !(p1 as Resource<*>).isLoading()
            16 -> {
                (p1 as Resource<StandingsData>).let {
                    // The Resource is rebuilt with its status and error unchanged. If the table
                    // mapper returns null, the data becomes an empty list instead.
                    Resource(
                        it.status,
                        TableMapper.toTableGroupItems(it.data) ?: emptyList(),
                        it.error
                    )
                }
            }
            // Case 17 takes a bare RemoteConfig. Only the first MATCH_VIDEO advert is mapped. A
            // null config, null adverts or no match each give null.
            17 -> {
                (p1 as RemoteConfig?)?.let { remoteConfig ->
                    remoteConfig.adverts?.run {
                        firstOrNull { it.feature == AdvertFeature.MATCH_VIDEO }?.let {
                            AdConfigItemMapper().map(it)
                        }
                    }
                }
            }
            18 -> !(p1 as Resource<*>).isLoading()
            19 -> {
                (p1 as Resource<RemoteConfig>).data.let {
                    Triple(
                        first = it?.credentials,
                        second = it?.mediaAdTags,
                        third = it?.videoPlatforms
                    )
                }
            }
            20 -> {
                !(p1 as Resource<*>).isLoading()
            }
            21 -> {
                (p1 as Resource<RemoteConfig>).mapData { remoteConfig ->
                    remoteConfig?.adverts?.firstOrNull { advert ->
                        advert.feature == AdvertFeature.MATCH_VIDEO
                    }?.let {
                        AdConfigItemMapper().map(it)
                    }
                }
            }
            22 -> {
                // Case 22 takes a Throwable, not a Resource, and wraps it as an error Resource
                // with no data.
                Resource.error<RemoteConfig>(
                    null,
                    (p1 as Throwable)
                )
            }
            23 -> {
                !(p1 as Resource<*>).isLoading()
            }
            24 -> {
                !(p1 as Resource<*>).isLoading()
            }
            25 -> {
                // Wrapping the data in OptionalValue gives a non-null result even when the data is
                // null.
                OptionalValue((p1 as Resource<*>).data)
            }
            // kind 26 maps through MatchMappingFunction, which is absent, and nothing calls it.
            27 -> {
                !(p1 as Resource<*>).isLoading()
            }
            28 -> {
                OptionalValue((p1 as Resource<*>).data)
            }
            else -> {
                // Any index without its own branch, including 8 and 26, lands here and casts p1 to
                // Resource.
                !(p1 as Resource<*>).isLoading()
            }
        }
    }
}
