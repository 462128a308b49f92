/*
 * A starred fixture record: its optaId and the optional date string given to starFixture.
 */
package com.welravel.fbscore.domain.entities

interface StarredFixture {
    val optaId: Long
    val date: String?
}
