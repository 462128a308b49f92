/*
 * Lets one wrapped function serve as an RxJava Function, Consumer or Predicate; apply picks its
 * casts by mode, while accept and test ignore the mode.
 */
package com.welravel.fbscore.features.match.detail.commentary.events

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.main.ResourceMappingFunction
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Adapts a Kotlin function to the RxJava function interfaces; the mode picks the result type of [apply].
 */
class FunctionAdapter2(
    private val mode: Int,
    private val function: Function1<*, *>,
) : Function<Any, Any>, Consumer<Any>, Predicate<Any> {

    /**
     * A function of the wrong class, or a result of the wrong type for the mode, fails with
     * ClassCastException.
     */
    override fun apply(event: Any): Any = when (mode) {
        0 -> (function as KeyEventsHandler).invoke(event) as Resource<*>
        1 -> (function as KeyEventsHandler).invoke(event) as ObservableSource<*>
        else -> (function as KeyEventsMatchLoader).invoke(event) as ObservableSource<*>
    }

    override fun accept(event: Any) {
        (function as KeyEventsHandler).invoke(event)
    }

    /**
     * The wrapped function must return a non-null Boolean.
     */
    override fun test(event: Any): Boolean = (function as ResourceMappingFunction).invoke(event) as Boolean
}
