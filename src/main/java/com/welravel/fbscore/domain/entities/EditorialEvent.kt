/*
 * Event reference with a required string id and an optional live flag and description.
 */
package com.welravel.fbscore.domain.entities

interface EditorialEvent {
    val id: String
    val live: Boolean?
    val description: String?
}
