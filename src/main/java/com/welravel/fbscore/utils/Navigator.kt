package com.welravel.fbscore.utils

import android.app.Activity
import com.belralin.icutils.utils.openWebLink
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object Navigator {
    /**
     * Hot and unbuffered: events sent before anyone subscribes are lost.
     */
    val eventSubject = PublishSubject.create<NavigationEvent>()
    fun navigate(event: NavigationEvent) {
        eventSubject.onNext(event)
    }

    // Opens [url] outside the app, as the router opens a web link
    fun openUrl(activity: Activity, url: String) = openWebLink(activity, url)

    // Only the navigation events of type [T]
    inline fun <reified T : NavigationEvent> onNavigationEvent(): Observable<T> =
        eventSubject.filter { it is T }.map { it as T }
}
