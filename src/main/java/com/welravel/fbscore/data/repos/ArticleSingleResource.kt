/*
 * Pairs one subscriber's emitter with a single that yields one Editorial, and passes both to
 * SimpleResource with null as the first argument.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.ObservableEmitter
import io.reactivex.Single

class ArticleSingleResource(
    emitter: ObservableEmitter<Resource<Editorial>>,
    private val singleMap: Single<Editorial>
) : SimpleResource<Editorial>(null, emitter, singleMap) {
    /**
     * Returns the single given at construction, so every call hands back that same instance.
     */
    override fun createSingle(): Single<Editorial> = singleMap
}
