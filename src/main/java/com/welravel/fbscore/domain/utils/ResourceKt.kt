@file:JvmName("ResourceKt")

package com.welravel.fbscore.domain.utils

fun isSuccess(
    resource: Resource<*>?
): Boolean {
    return resource?.status == ResourceStatus.SUCCESS
}

fun isLoading(
    resource: Resource<*>?
): Boolean = hasAnyWithStatus(ResourceStatus.LOADING, resource)

/**
 * Null entries never match, and an empty argument list returns false.
 */
fun hasAnyWithStatus(
    resourceStatus: ResourceStatus,
    vararg resources: Resource<*>?
): Boolean {
    resources.forEach {
        if (it?.status == resourceStatus) return true
    }
    return false
}

/**
 * Null and LOADING are both unsettled.
 */
fun isSettled(
    resource: Resource<*>?
) : Boolean =
    isSuccess(resource) || hasAnyWithStatus(ResourceStatus.ERROR, resource)

fun isError(resource: Resource<*>?): Boolean = resource?.status == ResourceStatus.ERROR
/**
 * A null resource counts as still loading.
 */
fun isNullOrLoading(resource: Resource<*>?): Boolean = resource == null || isLoading(resource)

/**
 * The mapper also receives null data and must handle it. Status and error are kept.
 */
fun <T, R> Resource<T>.mapData(mapper: (T?) -> R): Resource<R> {
    return Resource(status, mapper(data), error)
}
