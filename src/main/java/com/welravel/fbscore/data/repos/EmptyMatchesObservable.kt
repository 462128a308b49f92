package com.welravel.fbscore.data.repos

import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class EmptyMatchesObservable<T> : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        // Resource without a backing request
        object : SimpleResource<T>(null, emitter) {
            /**
             * Returning null means this resource is never given a single to run.
             */
            override fun createSingle() = null
        }
    }
}
