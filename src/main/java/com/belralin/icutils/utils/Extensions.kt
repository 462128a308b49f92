/*
 * List helpers that toggle a fixture favourite, find a first index as nullable, and replace
 * matching values, each returning a new list.
 */
package com.belralin.icutils.utils

import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.features.scores.FixtureIdMatcher

/**
 * Removes the items that match [stayingHere], or adds [favourite] when none matched.
 */
fun List<FixtureItem>.addOrRemove(
    favourite: FixtureItem,
    matchesFavourite: FixtureIdMatcher
): List<FixtureItem> {
    val list = toMutableList()
    // removeAll returns false only when nothing matched, which is when the favourite is added;
    // every matching item is removed.
    if (!(list.removeAll { item -> matchesFavourite.invoke(item) as Boolean })) {
        list.add(favourite)
    }
    return list.toList()
}

inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it != -1 }

fun <T> List<T>.replaceWhere(newValue: T, predicate: (T) -> Boolean): ArrayList<T> {
    val result = ArrayList<T>(size)
    for (item in this) {
        val newItem = if (predicate(item)) {
            newValue
        } else {
            item
        }

        result.add(newItem)
    }
    return result
}
