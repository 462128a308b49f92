/*
 * News config: a nullable list of baskets whose entries may also be null.
 */
package com.welravel.fbscore.domain.entities

interface ConfigNews {
    val baskets: List<ConfigBasket?>?
}
