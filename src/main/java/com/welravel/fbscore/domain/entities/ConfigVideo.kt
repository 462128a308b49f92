/*
 * Holds an optional list whose entries may also be null.
 */
package com.welravel.fbscore.domain.entities

interface ConfigVideo {
    val baskets: List<ConfigBasket?>?
}
