/*
 * Turns a remote-config Resource into an Observable of the match's table data. It finds the
 * config's entry for competitionId. It then either streams the table data source's tables for
 * competitionId and seasonId through MatchRxAdapter, or emits the config resource once, passed
 * through mapData. viewModel must be a MatchViewModel and the argument a Resource, or the casts
 * throw ClassCastException.
 */
package com.welravel.fbscore.features.match.master

import com.welravel.fbscore.domain.entities.ConfigCompetition
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.mapData
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

/**
 * Picks the table source of a [MatchViewModel] from the remote config: the standings of
 * competition [competitionId] and season [seasonId].
 */
class MatchStandingsFunction(
    @JvmField val competitionId: Int,
    @JvmField val viewModel: Any?,
    @JvmField val seasonId: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
                val model = viewModel as MatchViewModel
                val resource = o as Resource<*>
                // Null data leaves competition null, so the defaults below apply.
                val config = resource.data as RemoteConfig?
                var competition: ConfigCompetition? = null
                if (config != null) {
                    val competitions = config.competitions
                    if (competitions != null) {
                        for (item in competitions) {
                            val id = item.id
                            // Null ids never match. The first competition with id equal to
                            // competitionId wins.
                            if (id != null && id == competitionId) {
                                competition = item
                                break
                            }
                        }
                    }
                }
                // With no matching entry, or with null flags, showTable is true and hidden is
                // false, so the tables load; for example, showTable true with hidden true takes
                // the single-item branch.
                val showTable = competition?.showTable ?: true
                val hidden = competition?.hidden ?: false
                val observable: Observable<*>
                if (showTable && !hidden) {
                    val tables = model.tableDataSource.getTables(competitionId, seasonId)
                    observable = ObservableMap(tables, MatchRxAdapter(21, MatchDataMapper(9)))
                } else {
                    // Emits exactly one item and then completes.
                    observable = Observable.just((resource as Resource<Any?>).mapData(MatchDataMapper(10)))
                }
                return observable
    }
}
