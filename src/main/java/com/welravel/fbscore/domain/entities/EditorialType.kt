/*
 * Editorial type with a nullable EditorialTypeId and a required description.
 */
package com.welravel.fbscore.domain.entities

interface EditorialType {
    val id: EditorialTypeId?
    val description: String
}
