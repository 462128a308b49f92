/*
 * Wraps a value with selected and enabled flags, which default to unselected and enabled.
 */
package com.welravel.fbscore.domain.entities

data class Selectable<T>(
    val data: T,
    val selected: Boolean = false,
    val enabled: Boolean = true
)
