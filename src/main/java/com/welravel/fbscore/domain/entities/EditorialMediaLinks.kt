/*
 * Media links in which fileReference is required and self may be null.
 */
package com.welravel.fbscore.domain.entities

interface EditorialMediaLinks {
    val self: String?
    val fileReference: String
}
