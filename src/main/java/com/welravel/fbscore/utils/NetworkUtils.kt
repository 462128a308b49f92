/*
 * Wraps a suspend request as a Flow that emits loading first, then success with its result, or
 * error with the thrown cause.
 */
package com.welravel.fbscore.utils

import com.welravel.fbscore.domain.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

inline fun <reified T> toResource(crossinline request: suspend () -> T): Flow<Resource<T>> = flow {
    emit(Resource.success(request()))
}.onStart {
    emit(Resource.loading(null))
}.catch {
    emit(Resource.error(null, it))
}
