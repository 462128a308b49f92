/*
 * Holds a token response: access and refresh tokens, expiry, scope and type. Only idToken may be
 * null.
 */
package com.welravel.fbscore.domain.entities

interface SkyToken {
    val accessToken: String
    val expiresIn: Int
    val refreshToken: String
    val idToken: String?
    val scope: String
    val tokenType: String
}
