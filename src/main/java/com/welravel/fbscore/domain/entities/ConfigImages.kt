/*
 * Three optional image URLs: mono, primary and secondary.
 */
package com.welravel.fbscore.domain.entities

interface ConfigImages {
    val monoUrl: String?
    val primaryUrl: String?
    val secondaryUrl: String?
}
