/*
 * Wraps one untyped object so it can serve as a swipe-to-refresh listener, an RxJava Function or
 * an RxJava Predicate. The kind fixed at construction picks the casts used for obj and for the
 * result.
 */
package com.welravel.fbscore.features.scores

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.onboarding.teams.TeamsMapperFunction

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class ScoresFunctionAdapter(private val obj: Any?, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener,
    Function<Any?, Any?>,
    Predicate<Any?> {

    /**
     * obj must be the ScoresFragment here, and the reload passes no date.
     */
    override fun onRefresh() {
        (obj as ScoresFragment).viewModel.reload()
    }

    override fun test(scores: Any): Boolean =
        when (kind) {
            4 -> (obj as TeamsMapperFunction).invoke(scores) as Boolean
            7 -> (obj as TeamsMapperFunction).invoke(scores) as Boolean
            else -> (obj as TeamsMapperFunction).invoke(scores) as Boolean
        }

    /**
     * Each branch forwards the value to obj and casts the result to the type its stream expects. A
     * mismatch throws ClassCastException.
     */
    override fun apply(t: Any): Any? =
        when (kind) {
            1 -> (obj as ScoresCallbacks).invoke(t) as ObservableSource<*>
            2 -> (obj as TeamsMapperFunction).invoke(t) as Resource<*>
            3 -> (obj as ScoresCallbacks).invoke(t) as Resource<*>
            5 -> (obj as EditorialVideoMapper).invoke(t) as Resource<*>
            6 -> (obj as TeamsMapperFunction).invoke(t) as Resource<*>
            else -> (obj as TeamsMapperFunction).invoke(t) as ScoresViewModel.VideosRemoteConfigData
        }
}
