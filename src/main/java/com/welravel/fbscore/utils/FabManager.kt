/*
 * Broadcasts FAB states through one shared hot subject; publish accepts only onboarding states,
 * and subscribers that join late miss earlier states.
 */
package com.welravel.fbscore.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object FabManager {

    val stateSubject = PublishSubject.create<FABState>()

    fun publish(state: OnboardingFABState) {
        stateSubject.onNext(state)
    }

    // Only the updates of type [T]
    inline fun <reified T : FABState> onFabUpdate(): Observable<T> =
        stateSubject.filter { it is T }.map { it as T }
}
