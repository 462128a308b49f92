/*
 * Wraps one function as an RxJava Consumer, Predicate or Function, so a single lambda can serve
 * any of those operators. Which result type apply expects depends on kind.
 */
package com.welravel.fbscore.features.main

import com.welravel.fbscore.video.Video
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class RxCallbackAdapter(private val kind: Int, private val function: Function1<Any?, Any?>) :
    Consumer<Any?>,
    Predicate<Any?>,
    Function<Any?, Any?> {

    override fun accept(p0: Any?) {
        function.invoke(p0)
    }

    override fun apply(p0: Any): Any? {
        return when (kind) {
            // Kind 2 casts the result to a Pair, kind 4 to a Video, and any other kind to a
            // Triple. A null result passes through.
            2 -> function.invoke(p0) as Pair<*, *>?
            4 -> function.invoke(p0) as Video?
            else -> function.invoke(p0) as Triple<*, *, *>?
        }
    }

    override fun test(p0: Any): Boolean {
        // The function must return a non-null Boolean here, otherwise the cast throws.
        return function.invoke(p0) as Boolean
    }
}
