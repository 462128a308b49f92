/*
 * A content basket with a required id and an optional label.
 */
package com.welravel.fbscore.domain.entities

interface ConfigBasket {
    val id: String
    val label: String?
}
