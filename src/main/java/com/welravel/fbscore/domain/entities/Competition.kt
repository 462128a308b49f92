/*
 * A competition with a numeric id and an optional name.
 */
package com.welravel.fbscore.domain.entities

interface Competition {
    val id: Int
    val name: String?
}
