/*
 * Generic wrapper around a single value that may be null.
 */
package com.welravel.fbscore.domain.entities

interface Optional<T> {
    val value: T?
}
