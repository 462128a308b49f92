/*
 * Adapts Kotlin function objects to the RxJava Function and Predicate interfaces and to the
 * swipe-refresh listener. The kind code passed to the constructor picks the behaviour. apply casts
 * target to the class that its kind expects, invokes it and casts the result to the type the
 * calling operator needs. test and onRefresh ignore kind. A mismatched target or result type is
 * only detected at call time, where it throws ClassCastException.
 */
package com.welravel.fbscore.features.match.detail.stats

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.main.ResourceMappingFunction
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class StatsCallbacks(
    val target: Any,
    val kind: Int
) : SwipeRefreshLayout.OnRefreshListener, Function<Any, Any>, Predicate<Any> {

    /**
     * Kinds 5 and 6 go only to filter in these files, which calls test, not apply. Any kind other
     * than 1 to 4 or 7 to 9 falls to the else branch.
     */
    override fun apply(obj: Any): Any {
        return when (kind) {
            1 -> {
                val f = target as StatsLoader
                f.invoke(obj) as ObservableSource<*>
            }
            2 -> {
                val f = target as StatsLoader
                f.invoke(obj) as ObservableSource<*>
            }
            3 -> {
                val f = target as StatsLoader
                f.invoke(obj) as ObservableSource<*>
            }
            4 -> {
                val f = target as StatsItemFunction
                f.invoke(obj) as Resource<*>
            }
            7 -> {
                val f = target as StatsViewStateMapper
                f.invoke(obj) as Pair<*, *>
            }
            8 -> {
                val f = target as ResourceMappingFunction
                f.invoke(obj) as List<*>
            }
            9 -> {
                val f = target as StatsItemFunction
                f.invoke(obj) as MatchStatsItem
            }
            else -> {
                val f = target as StatsFetchFunction
                // The argument must be a Long, but StatsFetchFunction ignores it and uses its own
                // stored matchId.
                f.invoke(obj as Long) as ObservableSource<*>
            }
        }
    }

    /**
     * The wrapped function must return a Boolean, or the cast throws.
     */
    override fun test(obj: Any): Boolean {
        val f = target as ResourceMappingFunction
        return f.invoke(obj) as Boolean
    }

    /**
     * Pull-to-refresh reloads through the parent match view model, read from the fragment's
     * matchViewModel property.
     */
    override fun onRefresh() {
        val f = target as MatchStatsFragment
        val viewModel = f.matchViewModel.value
        viewModel.refresh()
    }
}
