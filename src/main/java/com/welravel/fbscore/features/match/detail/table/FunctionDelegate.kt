/*
 * Wraps a target object and a kind number so that one instance can act as an Rx Function, an Rx
 * Predicate or a swipe-refresh listener. Each method casts target to the class it expects and
 * forwards the value to it. A target of the wrong class throws ClassCastException.
 */
package com.welravel.fbscore.features.match.detail.table

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.main.ResourceMappingFunction
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Adapts the wrapped Kotlin function to the Rx and refresh interfaces; kind selects the target type.
class FunctionDelegate(
    private val target: Any,
    private val kind: Int
) : Function<Any, Any>,
    Predicate<Any>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kind 1 and any unlisted kind return an ObservableSource. Kinds 3 and 5 return a Resource,
     * and kind 6 returns a Pair.
     */
    override fun apply(value: Any): Any {
        return when (kind) {
            1 -> (target as TableViewStateUpdater).invoke(value) as ObservableSource<*>
            3 -> (target as ResourceMappingFunction).invoke(value) as Resource<*>
            5 -> (target as MatchViewStateHandler).invoke(value) as Resource<*>
            6 -> (target as TableCompetitionMapper).invoke(value) as Pair<*, *>
            else -> (target as TableLoadFunction).invoke(value) as ObservableSource<*>
        }
    }

    /**
     * Whatever the kind, target must be a MatchTableFragment; a pull to refresh asks its match
     * view model to refresh.
     */
    override fun onRefresh() = with(target as com.welravel.fbscore.features.match.detail.table.MatchTableFragment) { matchViewModel.value.refresh() }

    /**
     * Every kind casts target to ResourceMappingFunction and needs a Boolean back, as kind 4 does
     * in the remote-config filter.
     */
    override fun test(value: Any): Boolean = when (kind) {
        2 -> (target as ResourceMappingFunction).invoke(value) as Boolean
        else -> (target as ResourceMappingFunction).invoke(value) as Boolean
    }

}
