/*
 * Null-tolerant status checks for Resource: a null resource is neither success, loading nor error,
 * while isNullOrLoading counts null as still loading.
 */
@file:JvmName("ResourceKt")

package com.welravel.fbscore.domain.utils

fun Resource<*>?.isSuccess(): Boolean {
    return this?.status == ResourceStatus.SUCCESS
}

fun Resource<*>?.isLoading(): Boolean = hasAnyWithStatus(ResourceStatus.LOADING, this)

/**
 * True if any given resource has the status; nulls are skipped, and no arguments gives false.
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

fun isSettled(
    resource: Resource<*>?
) : Boolean =
    resource.isSuccess() || hasAnyWithStatus(ResourceStatus.ERROR, resource)

fun Resource<*>?.isError(): Boolean = this?.status == ResourceStatus.ERROR
fun Resource<*>?.isNullOrLoading(): Boolean = this == null || isLoading()

/**
 * Status and error carry over unchanged; mapper runs even when data is null.
 */
fun <T, R> Resource<T>.mapData(mapper: (T?) -> R): Resource<R> {
    return Resource(status, mapper(data), error)
}
