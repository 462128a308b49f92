package com.welravel.fbscore.domain.utils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Cancellable
import io.reactivex.internal.functions.Functions

/**
 * Emits LOADING, then one SUCCESS or ERROR, then completes.
 */
abstract class SimpleResource<T>(data: T?, emitter: ObservableEmitter<Resource<T>>, single: Single<T>? = null) {

    protected val emitter: ObservableEmitter<Resource<T>> = emitter

    private val disposables = CompositeDisposable()

    /**
     * Data emitted with the loading and error states
     */
    val data: T? = data

    private fun emitResource(resource: Resource<T>) {
        emitter.onNext(resource)
        // Any status other than LOADING ends the stream.
        if (resource.status != ResourceStatus.LOADING) {
            emitter.onComplete()
        }
    }

    abstract fun createSingle(): Single<T>

    /**
     * This runs from the constructor, so createSingle must not rely on subclass state set after
     * it; a subclass that keeps its single in a property hands it in as single instead.
     */
    init {
        disposables.add(
            (single ?: createSingle())
                .map { Resource(ResourceStatus.SUCCESS, it as T?, null) }
                .onErrorReturn { t ->
                    Resource(ResourceStatus.ERROR, data, t)
                }
                .doOnSubscribe { emitResource(Resource(ResourceStatus.LOADING, data, null)) }
                .doOnSuccess { res: Resource<T> -> emitResource(res) }
                .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING)
        )
        // The Cancellable disposes the inner subscription.
        emitter.setCancellable(Cancellable { disposables.dispose() })
    }
}

/**
 * Wraps this [Single] into an [Observable] emitting a loading [Resource], then a success or error one.
 */
inline fun <reified T> Single<T>.toResource(): Observable<Resource<T>> =
    Observable.create<Resource<T>> { emitter ->
        object : SimpleResource<T>(null, emitter) {
            override fun createSingle(): Single<T> = this@toResource
        }
    }
