/*
 * Lets one Kotlin function serve as an RxJava Consumer, Predicate or Function by forwarding each
 * call to it.
 */
package com.welravel.fbscore.features.match.master

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class MatchRxAdapter(
    private val kind: Int,
    private val function: Function1<*, *>
) : Consumer<Any?>,
    Predicate<Any?>,
    Function<Any?, Any?> {

    override fun accept(arg0: Any?) {
        (function as (Any?) -> Any?).invoke(arg0)
    }

    override fun apply(arg0: Any) = (function as (Any?) -> Any?).invoke(arg0)

    /**
     * A non-Boolean result fails the cast with ClassCastException.
     */
    override fun test(arg0: Any) = (function as (Any?) -> Any?).invoke(arg0) as Boolean
}
