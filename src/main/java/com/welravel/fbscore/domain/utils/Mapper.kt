/*
 * Converts one type into another through a single abstract map, then reuses it to convert lists
 * and Resource wrappers while keeping their status and error unchanged.
 */
package com.welravel.fbscore.domain.utils

abstract class Mapper<FROM, TO> {

    abstract fun map(value: FROM): TO

    /**
     * A null list gives an empty list, not null.
     */
    fun mapList(list: List<FROM>?): List<TO> = list?.map { map(it) } ?: emptyList()

    fun mapResource(resource: Resource<FROM>): Resource<TO> {
        return Resource(
            status = resource.status,
            data = resource.data?.let { map(it) },
            error = resource.error
        )
    }

    fun mapResourceList(resource: Resource<List<FROM>>): Resource<List<TO>> {
        return Resource(
            status = resource.status,
            data = mapList(resource.data),
            error = resource.error
        )
    }
}
