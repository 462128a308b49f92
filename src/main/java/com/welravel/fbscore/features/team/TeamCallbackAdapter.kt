/*
 * Wraps a target object so one instance can serve as a SwipeRefreshLayout refresh listener, an
 * RxJava Function or an RxJava Consumer. The kind value only affects apply, where it picks which
 * type the target is cast to and how the result is cast.
 */
package com.welravel.fbscore.features.team

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.onboarding.teams.TeamsMapperFunction
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class TeamCallbackAdapter(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener, Function<Any, Any>, Consumer<Any> {
    /**
     * Ignores kind, so the target must be a TeamFragment here, or the cast throws
     * ClassCastException.
     */
    override fun onRefresh() {
        (target as TeamFragment).viewModel.refreshTeam()
    }

    override fun apply(p1: Any): Any {
        // For example, TeamStateHandler builds kind 4 around a TeamsMapperFunction, which falls to
        // the else branch and must return a Resource.
        return when (kind) {
            1 -> (target as TeamViewModelAction)(p1) as ObservableSource<*>
            2 -> (target as TeamViewModelAction)(p1) as Resource<*>
            3 -> (target as TeamStateHandler)(p1) as ObservableSource<*>
            else -> (target as TeamsMapperFunction)(p1) as Resource<*>
        }
    }

    /**
     * Ignores kind and discards the target's result.
     */
    override fun accept(p1: Any) {
        (target as TeamViewModelAction)(p1)
    }

}
