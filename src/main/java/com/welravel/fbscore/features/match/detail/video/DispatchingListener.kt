/*
 * Wraps an untyped target, cast to a one-argument function, so one object can serve as both an Rx
 * Function and an Rx Predicate. The kind number chosen at construction decides which type apply
 * casts the target's result to. test casts the result to Boolean whatever the kind.
 */
package com.welravel.fbscore.features.match.detail.video

import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Adapts a Kotlin function to the Rx interfaces (its refresh-listener kind is MatchVideoRefreshListener)
class DispatchingListener(private val target: Any, private val kind: Int)
 : Function<Any, Any>,
    Predicate<Any> {
    /**
     * Invokes the target with p0 and casts its result to Boolean, so a target returning anything
     * else throws at the cast.
     */
    override fun test(p0: Any) =
        if(kind == 2) (target as (Any?) -> Any?).invoke(p0) as Boolean
        else (target as (Any?) -> Any?).invoke(p0) as Boolean

    /**
     * Kinds 1, 8 and any unlisted kind expect an ObservableSource, 3 a Triple, and 5 to 7 a
     * Resource; a result of another type throws at the cast.
     */
    override fun apply(p0: Any): Any =
        when (kind) {
            1 -> (target as (Any?) -> Any?).invoke(p0) as ObservableSource<*>
            3 -> (target as (Any?) -> Any?).invoke(p0) as Triple<*, *, *>
            5 -> (target as (Any?) -> Any?).invoke(p0) as Resource<*>
            6 -> (target as (Any?) -> Any?).invoke(p0) as Resource<*>
            7 -> (target as (Any?) -> Any?).invoke(p0) as Resource<*>
            8 -> (target as (Any?) -> Any?).invoke(p0) as ObservableSource<*>
            else -> (target as (Any?) -> Any?).invoke(p0) as ObservableSource<*>
        }
}
