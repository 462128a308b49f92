/*
 * An Rx helper for the table view model. Kind 0 delays an observable by 30 seconds on
 * compScheduler. Other kinds replace the standings in the current view state and keep its
 * competition name and team ids.
 */
package com.welravel.fbscore.features.match.detail.table

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.TableGroupItem
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class TableViewStateUpdater(
    private val model: MatchTableViewModel,
    private val kind: Int
) : (Any) -> Any {

    override fun invoke(value: Any): Any = when (kind) {
        0 -> (value as Observable<*>).delay(30, TimeUnit.SECONDS, model.compScheduler)
        else -> with(model) {
            val tableData = value as Resource<List<TableGroupItem>>
            // Throws IllegalArgumentException if no view state has been emitted yet.
            with(requireNotNull(viewStateOutput.value)) {
                viewStateLiveData.value = MatchTableViewModel.MatchTableViewState(tableData, competitionName, homeTeamId, awayTeamId)
            }
        }
    }

}
