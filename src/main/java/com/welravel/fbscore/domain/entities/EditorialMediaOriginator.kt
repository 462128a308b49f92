/*
 * Identifies the source of a media item with a required int id and name and an optional handle.
 */
package com.welravel.fbscore.domain.entities

interface EditorialMediaOriginator {
    val id: Int
    val name: String
    val handle: String?
}
