/*
 * Builds the match screen's view state as an Observable. Mode 1 is the entry point: it watches the
 * match and switchMaps each emission into mode 0. Mode 0 combines the first leg, commentary,
 * standings, form, news and video streams through createMatchViewState. When the match data is
 * null, it instead emits a copy of the current view state. Any other mode only starts match card
 * polling and returns Unit. MatchDataMapper supplies the filter and mapping steps by mode.
 */
package com.welravel.fbscore.features.match.master

import com.welravel.fbscore.data.utils.OptionalValue
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.utils.debounce
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function6
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

/**
 * Steps of the match view state stream, chosen by [mode]: 0 builds the view state for a match
 * resource, 1 reloads the match and builds its state, any other mode starts polling the match.
 */
class MatchViewStateFunction(
    val model: MatchViewModel,
    val matchId: Long,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The result is an Observable for modes 0 and 1 and Unit for every other mode.
        when (mode) {
            0 -> {
                val scheduler = model.scheduler
                val matchResource = value as Resource<*>
                val match = matchResource.data as Match?
                val observable: Observable<*>
                if (match != null) {
                    val firstLegStream: Observable<*> = model.getFirstLegStream(matchResource)
                    val remoteConfigDataSource = model.remoteConfigDataSource
                    val commentaryStream: Observable<*> = model.commentaryDataSource.getCommentary(matchId).debounce()
                    val competitionId = match.competitionId
                    val seasonId = match.seasonId
                    // Only remote configs that are not loading reach the standings request,
                    // through the mode 2 predicate.
                    val configStream = ObservableFilter(
                        remoteConfigDataSource.getRemoteConfig(false),
                        MatchRxAdapter(8, MatchDataMapper(2))
                    )
                    // flatMap starts a standings stream for every such config and merges them all.
                    // A config that emits again therefore adds another standings source.
                    val standingsStream: Observable<*> = configStream
                        .flatMap(MatchRxAdapter(9, MatchStandingsFunction(competitionId, model, seasonId)) as Function<Any, Observable<Any>>)
                        .debounce()
                    val formStream: Observable<*> = model.formDataSource
                        .getForm(listOf(match.homeTeam.id, match.awayTeam.id))
                        .debounce()
                    val skyId = match.skyId
                    val newsStream: Observable<*>
                    if (skyId != null) {
                        // News resources are kept once they are not loading, and mode 0 wraps
                        // their list data in OptionalValue. This matches the shape of the
                        // no-sky-id pair below.
                        val newsResources = ObservableMap(
                            ObservableFilter(
                                model.editorialDataSource.getMatchNews(skyId).debounce(scheduler = scheduler),
                                MatchRxAdapter(10, MatchDataMapper(2))
                            ),
                            MatchRxAdapter(11, MatchDataMapper(0))
                        )
                        // Every config emission, loading ones included, is mapped by mode 5 to the
                        // MATCH_NEWS advert config.
                        val advertResources = ObservableMap(
                            remoteConfigDataSource.getRemoteConfig(false).debounce(scheduler = scheduler),
                            MatchRxAdapter(7, { r: Any? -> (r as Resource<Any?>).mapData(MatchDataMapper(5)) })
                        )
                        // Emits a news and advert pair only after both sides have emitted, then
                        // again on each new value from either side.
                        newsStream = Observable.combineLatest(
                            newsResources,
                            advertResources,
                            BiFunction { news: Any?, advert: Any? -> Pair(news, advert) }
                        )
                    } else {
                        // Without a sky id there is no news to load, so a single success pair of
                        // empty news and null advert is emitted. combineLatest below waits for
                        // every source to emit at least once.
                        newsStream = Observable.just(
                            Pair(
                                Resource.success(OptionalValue<List<*>>(null)),
                                Resource.success<Any?>(null)
                            )
                        )
                    }
                    val videoStream: Observable<*>
                    if (skyId != null) {
                        // Only configs that finished loading feed the video request
                        val configResources = ObservableMap(
                            ObservableFilter(
                                remoteConfigDataSource.getRemoteConfig(true),
                                MatchRxAdapter(13, MatchDataMapper(2))
                            ),
                            MatchRxAdapter(14, MatchDataMapper(3))
                        )
                        // Mode 4 turns an error from the config or video requests into an error
                        // Resource. That error then reaches the view state instead of ending the
                        // combined stream.
                        videoStream = ObservableOnErrorReturn(
                            configResources.flatMap(MatchRxAdapter(16, MatchNewsStreamFunction(model, skyId)) as Function<Any?, Observable<Any>>),
                            MatchRxAdapter(17, MatchDataMapper(4))
                        )
                    } else {
                        // A success with an empty list lets the combined stream emit for matches
                        // without a sky id.
                        videoStream = Observable.just(Resource.success(emptyList<Any>()))
                    }
                    // Function6 receives the latest value of each stream and passes them, with the
                    // match resource, to createMatchViewState. Nothing is emitted until all six
                    // streams have emitted.
                    observable = Observable.combineLatest(
                        firstLegStream,
                        commentaryStream,
                        standingsStream,
                        formStream,
                        newsStream,
                        videoStream,
                        Function6 { firstLeg: Any?, commentary: Any?, standings: Any?, form: Any?, news: Any?, videos: Any? ->
                            model.createMatchViewState(
                                matchId,
                                matchResource,
                                firstLeg,
                                commentary,
                                standings,
                                form,
                                news,
                                videos
                            )
                        }
                    )
                } else {
                    val state = model.currentViewState()
                    // Keeps everything else in the current view state and swaps in the new match
                    // resource, with the id the error state's retry reloads.
                    observable = Observable.just(state.copy(matchId = matchId, matchResource = matchResource))
                }
                return observable
            }
            1 -> {
                // Each match emission runs mode 0 on it; switchMap replaces the earlier state
                // stream with the one for the newest match.
                return model.matchesDataSource.getMatch(matchId)
                    .debounce()
                    .switchMap(MatchRxAdapter(6, MatchViewStateFunction(model, matchId, 0)) as Function<Any, Observable<Any>>)
            }
            else -> {
                // Starts polling for this match card and returns no stream.
                model.pollMatchCard(matchId)
                return Unit
            }
        }
    }
}
