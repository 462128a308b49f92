/*
 * The players in a substitution, coming on and going off. Either may be null.
 */
package com.welravel.fbscore.domain.entities

interface SubstitutionDetails {
    val playerSubOn: Player?
    val playerSubOff: Player?
}
