package com.welravel.fbscore.features.news

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.match.master.MatchDataMapper
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// wraps a Kotlin function for RxJava; the mode tells the wrapped callbacks apart
class NewsFunctionAdapter(
    private val mode: Int,
    private val function: Function1<*, *>,
) : Function<Any, Resource<*>>,
    Consumer<Any> {
    /**
     * Works only when function is a NewsViewModelObserver, otherwise it throws ClassCastException.
     */
    override fun accept(data: Any) {
        (function as NewsViewModelObserver).invoke(data)
    }

    /**
     * Needs a MatchDataMapper that returns a Resource. A failed cast thrown inside an Rx map ends
     * the stream with onError.
     */
    override fun apply(data: Any): Resource<*> =
        (function as MatchDataMapper).invoke(data) as Resource<*>
}
