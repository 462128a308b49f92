package com.welravel.fbscore.features.match.master

import com.welravel.fbscore.features.main.ResourceMappingFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Lets one Kotlin function serve as an RxJava Consumer, Predicate or Function. kind chooses the
 * cast, so the wrapped function must be the type that kind expects, or a ClassCastException is
 * thrown.
 */
class MatchRxAdapter(
    private val kind: Int,
    private val function: Function1<*, *>
) : Consumer<Any?>,
    Predicate<Any?>,
    Function<Any?, Any?> {

    override fun accept(arg0: Any?) =
        when (kind) {
            0 -> {
                (function as MatchViewModelHandler).invoke(arg0)
                Unit
            }
            else -> {
                (function as MatchViewStateFunction).invoke(arg0)
                Unit
            }
        }

    override fun apply(arg0: Any?) =
        when (kind) {
            2 -> (function as ResourceMappingFunction).invoke(arg0)
            3 -> (function as MatchViewModelHandler).invoke(arg0)
            5 -> (function as MatchViewModelHandler).invoke(arg0)
            6 -> (function as MatchViewStateFunction).invoke(arg0)
            7 -> (function as ResourceMappingFunction).invoke(arg0)
            9 -> (function as androidx.compose.ui.text.a_2).invoke(arg0)
            11 -> (function as MatchDataMapper).invoke(arg0)
            12 -> (function as MatchDataMapper).invoke(arg0)
            14 -> (function as MatchDataMapper).invoke(arg0)
            15 -> (function as ResourceMappingFunction).invoke(arg0)
            16 -> (function as MatchNewsStreamFunction).invoke(arg0)
            17 -> (function as MatchDataMapper).invoke(arg0)
            18 -> (function as androidx.compose.foundation.gestures.d).invoke(arg0)
            20 -> (function as EditorialVideoMapper).invoke(arg0)
            21 -> (function as MatchDataMapper).invoke(arg0)
            else -> (function as MatchViewStateFunction).invoke(arg0)
        }

    /**
     * The result is cast to Boolean, so any function used for filtering must return a Boolean.
     */
    override fun test(arg0: Any?) =
        when (kind) {
            1 -> (function as ResourceMappingFunction).invoke(arg0)
            4 -> (function as ResourceMappingFunction).invoke(arg0)
            8 -> (function as ResourceMappingFunction).invoke(arg0)
            10 -> (function as ResourceMappingFunction).invoke(arg0)
            13 -> (function as MatchDataMapper).invoke(arg0)
            else -> (function as MatchDataMapper).invoke(arg0)
        } as Boolean
}
