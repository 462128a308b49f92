/*
 * A credential made of a single ready-made authorization header value.
 */
package com.welravel.fbscore.domain.entities

interface ConfigBasicCredentials {
    val authHeader: String
}
