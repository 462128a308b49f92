/*
 * Adapts a Kotlin function to RxJava's Function interface, passing each applied value to mapper.
 */
package com.welravel.fbscore.features.article

import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.functions.Function

class ResourceMapper(val mapper: kotlin.jvm.functions.Function1<Any, Resource<*>>) : Function<Any, Resource<*>> {
    override fun apply(p0: Any): Resource<*> = mapper.invoke(p0)
}
