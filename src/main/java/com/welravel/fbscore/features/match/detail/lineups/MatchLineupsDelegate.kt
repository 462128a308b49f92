/*
 * Bundles several callback interfaces into one object whose target type depends on the callback
 * used. Refresh needs a MatchLineupsFragment, tab configuration a List of LineupsTab, test a
 * ResourceMappingFunction and accept a LineupsViewModelHandler, while apply depends on kind. A
 * mismatched target fails with ClassCastException only when that callback runs.
 */
package com.welravel.fbscore.features.match.detail.lineups

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.main.ResourceMappingFunction
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class MatchLineupsDelegate(
        val target: Any,
        val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, Function<Any, Any>,
        Consumer<Any>, Predicate<Any> {
    override fun onRefresh() {
        val fragment = target as MatchLineupsFragment
        fragment.matchViewModel.refresh()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabs = target as List<LineupsTab>
        // position must be a valid index into the tab list, which holds when the mediator's pager
        // adapter was built from the same list.
        tab.setText(tabs[position].name)
    }


    override fun apply(t: Any): Any {
        // Kinds 2 and 3 need a LineupsViewModelHandler target. Kind 2 yields a Resource, kind 3 an
        // ObservableSource, and any other kind casts target to MatchTabPollLoader.
        return when (kind) {
            2 -> {
                val handler = target as LineupsViewModelHandler
                handler.invoke(t) as Resource<*>
            }
            3 -> {
                val handler = target as LineupsViewModelHandler
                handler.invoke(t) as ObservableSource<*>
            }
            else -> {
                val loader = target as androidx.compose.foundation.lazy.layout.MatchTabPollLoader
                loader.invoke(t) as ObservableSource<*>
            }
        }


    }

    override fun test(t: Any): Boolean {
        val mappingFunction = target as ResourceMappingFunction
        // A result that is not a Boolean throws ClassCastException.
        return mappingFunction.invoke(t) as Boolean
    }
    override fun accept(t: Any) {
        val handler = target as LineupsViewModelHandler
        // The handler's return value is discarded, so only the state-setting handler kinds have an
        // effect here.
        handler.invoke(t)

    }


}
