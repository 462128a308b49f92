/*
 * Groups elements into lists by key, with keys in first-seen order. The selector runs twice for
 * the first element of each key.
 */
package com.belralin.icutils.utils

import java.util.LinkedHashMap

fun <T, K> Iterable<T>.groupBy(keySelector: (T) -> K): LinkedHashMap<K, MutableList<T>> {
    val map = LinkedHashMap<K, MutableList<T>>()
    for (element in this) {
        map[keySelector(element)]?.add(element) ?: map.put(keySelector(element), mutableListOf(element))
    }
    return map
}
