/*
 * Wraps an untyped Kotlin function so RxJava can call it as a Function or as a Predicate. Casts on
 * its results decide which type each use must return.
 */
package com.welravel.fbscore.features.match.detail.commentary.full

import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Exposes a Kotlin function as an RxJava Function or Predicate
class FunctionAdapter2(
    private val mode: Int,
    private val function: Function1<*, *>,
): Function<Any, Any>, Predicate<Any> {
    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    override fun apply(p0: Any): Any {
        val target = this.function as Function1<Any, Any?>
        // Modes 0 and 1 both require an ObservableSource; any other mode requires a Resource. A
        // result of another type, or null, makes the cast throw.
        return when (this.mode) {
            0 -> target.invoke(p0) as ObservableSource<*>
            1 -> target.invoke(p0) as ObservableSource<*>
            else -> target.invoke(p0) as Resource<*>
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    override fun test(p0: Any): Boolean {
        // The function must return a non-null Boolean here, or the cast throws.
        return (this.function as Function1<Any, Any?>).invoke(p0) as Boolean
    }
}
