/*
 * Pairs one subscriber's emitter with a single that yields a basket's video list, and passes both
 * to SimpleResource with null as the first argument.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.ObservableEmitter
import io.reactivex.Single

class BasketVideosSingleResource(
    emitter: ObservableEmitter<Resource<List<Editorial>>>,
    private val singleMap: Single<List<Editorial>>
) : SimpleResource<List<Editorial>>(null, emitter, singleMap) {
    /**
     * Returns the single given at construction, not a new one per call.
     */
    override fun createSingle(): Single<List<Editorial>> = singleMap
}
