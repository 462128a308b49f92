/*
 * For each poll tick, asks the view model's table source for the tables of one competition and
 * season. It returns that stream filtered, then mapped, by two ResourceMappingFunction steps.
 */
package com.welravel.fbscore.features.match.detail.table

import com.welravel.fbscore.features.main.ResourceMappingFunction
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap

/**
 * Loads the table of one competition and season for each poll tick of a [MatchTableViewModel].
 */
class TableLoadFunction(
    @JvmField val competitionId: Int,
    @JvmField val viewModel: Any?,
    @JvmField val seasonId: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val model = viewModel as MatchTableViewModel
        val tables = model.tableDataSource.getTables(competitionId, seasonId)
        // The tick itself is ignored. Only items the filter keeps reach the map step.
        val filter = ObservableFilter(tables, FunctionDelegate(ResourceMappingFunction(15), 2))
        return ObservableMap(filter, FunctionDelegate(ResourceMappingFunction(16), 3))
    }
}
