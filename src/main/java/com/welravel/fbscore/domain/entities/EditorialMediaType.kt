/*
 * Pairs a numeric media type id with its required description.
 */
package com.welravel.fbscore.domain.entities

interface EditorialMediaType {
    val id: Int
    val description: String
}
