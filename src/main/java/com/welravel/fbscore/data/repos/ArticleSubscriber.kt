package com.welravel.fbscore.data.repos

import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.Single

class ArticleSubscriber(private val source: Single<Editorial>) :
    ObservableOnSubscribe<Resource<Editorial>> {
    /**
     * Called once per subscription; builds a new resource around the shared source for that
     * emitter.
     */
    override fun subscribe(emitter: ObservableEmitter<Resource<Editorial>>) {
        // Built inline so that source is readable while the resource's constructor subscribes
        // (a ArticleSingleResource field is still unset at that point).
        object : SimpleResource<Editorial>(null, emitter) {
            override fun createSingle(): Single<Editorial> = source
        }
    }
}
