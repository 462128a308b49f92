package com.welravel.fbscore.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object LoginEventHandler {
    /**
     * Hot subject: events sent while nobody subscribes are dropped, not queued.
     */
    val loginEvents = PublishSubject.create<LoginEvent>()

    // Only the login events of type [T]
    inline fun <reified T : LoginEvent> onLoginEvent(): Observable<T> =
        loginEvents.filter { it is T }.map { it as T }
}
