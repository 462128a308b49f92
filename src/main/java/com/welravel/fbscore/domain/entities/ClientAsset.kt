/*
 * A media asset pairing a numeric id with an asset id and an optional type.
 */
package com.welravel.fbscore.domain.entities

interface ClientAsset {
    val assetId: String
    val id: Long
    val matchMediaType: MatchMediaType?
}
