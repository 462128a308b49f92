/*
 * Player counters, each a nullable Int, so null means absent rather than zero, and any sum over
 * them needs a chosen default.
 */
package com.welravel.fbscore.domain.entities

interface PlayerStats {
    val handBalls: Int?
    val goalsConcededInsideBox: Int?
    val goals: Int?
    val started: Int?
    val minutesPlayed: Int?
    val formationPlace: Int?
    val subsOn: Int?
    val subsOff: Int?
    val throwIns: Int?
    val finalThirdFouls: Int?
    val numberOfFouls: Int?
    val shotsOnTargetAssists: Int?
    val goalsConceded: Int?
    val concededShotsOnTargetOutsideBox: Int?
    val concededShotsOnTargetInsideBox: Int?
}
