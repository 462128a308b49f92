/*
 * Optional self and external link strings for an editorial item.
 */
package com.welravel.fbscore.domain.entities

interface EditorialLinks {
    val self: String?
    val external: String?
}
