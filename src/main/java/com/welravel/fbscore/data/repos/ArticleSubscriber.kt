/*
 * Acts as the creation callback for an Observable of Editorial resources. Each subscribe builds an
 * ArticleSingleResource from that subscriber's emitter and the shared source single.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single

class ArticleSubscriber(private val source: Single<Editorial>) :
    ObservableOnSubscribe<Resource<Editorial>> {
    override fun subscribe(emitter: ObservableEmitter<Resource<Editorial>>) {
        ArticleSingleResource(emitter, source)
    }
}
