/*
 * Turns a one-shot Single into an Observable of Resource values by handing its emitter to an
 * anonymous SimpleResource whose getData returns the receiving Single, then fills in previousData
 * wherever loading or error carries none.
 */
package com.cysanix.network2.core.resource

import com.cysanix.network2.core.resource.ResourceStatus.ERROR
import com.cysanix.network2.core.resource.ResourceStatus.LOADING
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

inline fun <reified T> Single<T>.toResource(
    previousData: T? = null,
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = Schedulers.io()
) : Observable<Resource<T>> {
    val singleResource = Observable.create<Resource<T>> { emitter ->
        emitter.let {
            object : SimpleResource<T>(previousData, it, subscribeScheduler, observeScheduler) {
                override fun getData(): Single<T> =
                    this@toResource
            }
        }
    }
    return singleResource.subscribeOn(subscribeScheduler)
        .observeOn(observeScheduler)
        .retainDataOnLoadingAndError(previousData)
}

// Loading and error resources without data carry the previous data instead
fun <T> Observable<Resource<T>>.retainDataOnLoadingAndError(
    previousData: T?
) = map {
    // With previousData 5, Resource(LOADING, null, null) becomes Resource(LOADING, 5, null), while
    // a success with null data passes through unchanged.
    return@map if (((it.status == LOADING || it.status == ERROR)
                && it.data == null)
    ) {
        it.copy(data = previousData)
    } else {
        it
    }
}
