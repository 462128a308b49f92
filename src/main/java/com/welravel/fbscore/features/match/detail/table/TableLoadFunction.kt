package com.welravel.fbscore.features.match.detail.table

import com.welravel.fbscore.features.main.ResourceMappingFunction
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap

/**
 * Loads the table of one competition and season for each poll tick of a [MatchTableViewModel]
 * (moved here from androidx.compose.ui.text.a_2 kind 1).
 */
class TableLoadFunction(
    @JvmField val first: Int,
    @JvmField val target: Any?,
    @JvmField val second: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val model = target as MatchTableViewModel
        val create = model.tableDataSource.getTables(first, second)
        // Items are filtered before mapping, so the map sees only items that passed the
        // filter.
        val filter = ObservableFilter(create, FunctionDelegate(ResourceMappingFunction(15), 2))
        return ObservableMap(filter, FunctionDelegate(ResourceMappingFunction(16), 3))
    }
}
