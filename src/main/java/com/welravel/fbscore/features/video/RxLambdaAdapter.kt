package com.welravel.fbscore.features.video

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Wraps a Kotlin function so it can be used as an RxJava [Function], [Consumer] or [Predicate].
 */
class LambdaAdapter<T : Any, E>(
    val type: Int,
    val function: Function1<T, @JvmSuppressWildcards E>
) : Function<T, @JvmSuppressWildcards E>, Consumer<T>, Predicate<T> {
    /**
     * type is never read; all three interfaces forward to the same function.
     */
    override fun apply(t: T): E {
        return function.invoke(t)
    }

    override fun accept(t: T) {
        function.invoke(t)
    }

    override fun test(t: T): Boolean {
        // A result that is not a Boolean throws ClassCastException.
        return function.invoke(t) as Boolean
    }
}
