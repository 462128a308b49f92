/*
 * A two-step mapper in the table pipeline, where the private kind chosen by the constructor picks
 * the step. The first step pairs a competition name with standings converted to table groups. The
 * second step writes such a pair into the table view model's live data as a new view state.
 */
package com.welravel.fbscore.features.match.detail.table

import com.welravel.fbscore.domain.entities.ConfigCompetition
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.StandingsData
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.TableGroupItem
import com.welravel.fbscore.mappers.TableMapper

class TableCompetitionMapper private constructor(
    private val kind: Int,
    private val match: Match,
    private val payload: Any
) : (Any) -> Any {

    constructor(match: Match, resource: Resource<*>) : this(0, match, resource)
    constructor(model: MatchTableViewModel, match: Match) : this(1, match, model)

    override fun invoke(value: Any): Any {
        return when (kind) {
            // The name falls back to the match's competitionName when no config competition was
            // found. Status and error come from the config resource, and data comes from the
            // standings resource, with a null mapping giving an empty list.
            0 -> (payload as Resource<StandingsData>).let { standingsDataResource ->
                (value as Resource<ConfigCompetition>).run {

                    Pair(
                        data?.shortName ?: match.competitionName, Resource(
                            status,
                            TableMapper.toTableGroupItems(standingsDataResource.data).orEmpty(),

                            error
                        )
                    )


                }
            }
            else -> (payload as MatchTableViewModel).run {
                (value as Pair<String, Resource<List<TableGroupItem>>>).run {
                    // Throws IllegalArgumentException until a view state has been emitted, even
                    // though that value is not used afterwards.
                    requireNotNull(viewStateOutput.value)
                    viewStateLiveData.value = MatchTableViewModel.MatchTableViewState(
                        second,
                        first,
                        match.homeTeam.id,
                        match.awayTeam.id
                    )
                }
            }
        }
    }

}
