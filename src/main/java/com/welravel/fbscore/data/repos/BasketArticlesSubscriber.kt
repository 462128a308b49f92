/*
 * Acts as the creation callback for the basket article Observable. Each subscriber's emitter gets
 * its own BasketArticlesSingleResource over the one shared source single.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single

class BasketArticlesSubscriber(private val source: Single<List<Editorial>>) :
    ObservableOnSubscribe<Resource<List<Editorial>>> {
    override fun subscribe(emitter: ObservableEmitter<Resource<List<Editorial>>>) {
        BasketArticlesSingleResource(emitter, source)
    }
}
