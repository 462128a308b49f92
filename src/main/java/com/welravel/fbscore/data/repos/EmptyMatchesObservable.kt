package com.welravel.fbscore.data.repos

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.Single
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class EmptyMatchesObservable<T> : ObservableOnSubscribe<Resource<T>> {

    override fun subscribe(emitter: ObservableEmitter<Resource<T>>) {
        // Resource without a backing request
        object : SimpleResource<T>(null, emitter) {
            /**
             * A Single that never emits: this resource is never given a request to run, so it
             * stays at its loading state.
             */
            override fun createSingle(): Single<T> = Single.never()
        }
    }
}
