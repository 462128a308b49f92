/*
 * Significance of an editorial item: the id may be null, but the description never is.
 */
package com.welravel.fbscore.domain.entities

interface EditorialSignificance {
    val id: SignificanceId?
    val description: String
}
